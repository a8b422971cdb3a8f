/*
 * Holds one sku code, amount and unit code, set together by the constructor or one at a time by
 * setters. Each getter turns a null field into an empty string, so callers never receive null, and
 * the amount stays text rather than a number.
 */
package com.zl.autopos.model;

public class CheckStorageComodityParams {


    private String skucode;
    private String amount;
    private String unitCode;

    public CheckStorageComodityParams(String skucode, String amount, String unitCode) {
        this.skucode = skucode;
        this.amount = amount;
        this.unitCode = unitCode;
    }

    public String getSkucode() {
        return skucode == null ? "" : skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnitCode() {
        return unitCode == null ? "" : unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }
}
