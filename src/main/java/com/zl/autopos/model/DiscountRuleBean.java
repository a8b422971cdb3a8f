/*
 * Wraps one discount rule string, and its getter returns an empty string rather than null when
 * unset.
 */
package com.zl.autopos.model;

/**
 * 营销规则
 */
public class DiscountRuleBean {
    private String pos_discount_rule;

    public String getPos_discount_rule() {
        return null == pos_discount_rule ? "" : pos_discount_rule;
    }

    public void setPos_discount_rule(String pos_discount_rule) {
        this.pos_discount_rule = pos_discount_rule;
    }
}
