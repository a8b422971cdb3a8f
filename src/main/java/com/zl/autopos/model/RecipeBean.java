/*
 * Holds three string fields, with each getter returning an empty string in place of null.
 */
package com.zl.autopos.model;

public class RecipeBean {

    private String contentcode;
    private String contentname;
    private String contentprice;

    public String getContentcode() {
        return contentcode == null ? "" : contentcode;
    }

    public void setContentcode(String contentcode) {
        this.contentcode = contentcode;
    }

    public String getContentname() {
        return contentname == null ? "" : contentname;
    }

    public void setContentname(String contentname) {
        this.contentname = contentname;
    }

    /**
     * The price stays text and is never checked as numeric. An unset one reads as "", which
     * callers must handle before any arithmetic.
     */
    public String getContentprice() {
        return contentprice == null ? "" : contentprice;
    }

    public void setContentprice(String contentprice) {
        this.contentprice = contentprice;
    }
}
