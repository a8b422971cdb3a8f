/*
 * Holds a single pos_price_confirm_limit setting as text; its getter returns an empty string when
 * the field is null.
 */
package com.zl.autopos.model;

public class ConfigInfoBean {
    private String pos_price_confirm_limit;

    public String getPos_price_confirm_limit() {
        return pos_price_confirm_limit == null ? "" : pos_price_confirm_limit;
    }

    public void setPos_price_confirm_limit(String pos_price_confirm_limit) {
        this.pos_price_confirm_limit = pos_price_confirm_limit;
    }
}
