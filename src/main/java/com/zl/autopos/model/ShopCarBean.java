/*
 * Holds one commodity's display and sale fields as strings, plus a boolean flag_state. Unlike the
 * neighbouring beans that default to "", these getters return fields exactly as stored. Any field
 * never set therefore reads as null, and callers must check it before calling methods on it.
 * Setters overwrite without checks, and nothing here keeps related fields consistent, such as the
 * numbered 01 to 03 spec fields.
 */
package com.zl.autopos.model;

public class ShopCarBean {

    /**
     * Returns the primitive flag directly, so it can never be null, unlike every other field here.
     */
    public boolean isFlag_state() {
        return flag_state;
    }

    public void setFlag_state(boolean flag_state) {
        this.flag_state = flag_state;
    }

    /**
     * Explicitly false at construction; a true value comes only from setFlag_state.
     */
    private boolean flag_state = false;

    private String barcode;
    private String updownstatus;
    /**
     * The specvalue, specname and speccode fields are independent strings. Setting one does not
     * set or clear the others.
     */
    private String specvalue03;
    private String specvalue02;
    private String specvalue01;
    private String extbarcodes;
    private String speclevel;
    private String currentpriceflag;
    private String unitlevel;
    private String commoditytype;
    private String commoditystatus;
    /**
     * Held as text exactly as set, so values such as "12.50" and "12.5" stay distinct strings.
     */
    private String saleprice;
    private String commoditypic;
    private String specname03;
    private String unitname;
    private String specname02;
    private String commodityname;
    private String specname01;
    private String unitcode;
    private String speccode03;
    private String speccode02;
    private String speccode01;

    /**
     * The quantity is held as a string. Code that adds to or compares quantities must parse it
     * first, and an unset quantity is null rather than zero.
     */
    private String nums;

    /**
     * Returns null when no quantity was set; there is no default of "" or "0" here.
     */
    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getCommodityname() {
        return commodityname;
    }

    public void setCommodityname(String commodityname) {
        this.commodityname = commodityname;
    }

    public String getCommoditypic() {
        return commoditypic;
    }

    public void setCommoditypic(String commoditypic) {
        this.commoditypic = commoditypic;
    }

    public String getSpecname01() {
        return specname01;
    }

    public void setSpecname01(String specname01) {
        this.specname01 = specname01;
    }

    public String getSpecname02() {
        return specname02;
    }

    public void setSpecname02(String specname02) {
        this.specname02 = specname02;
    }

    public String getSpecname03() {
        return specname03;
    }

    public void setSpecname03(String specname03) {
        this.specname03 = specname03;
    }

    public String getUnitcode() {
        return unitcode;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    /**
     * Returns the stored barcode or null, with no trimming or format check applied.
     */
    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getExtbarcodes() {
        return extbarcodes;
    }

    public void setExtbarcodes(String extbarcodes) {
        this.extbarcodes = extbarcodes;
    }

    public String getSpeccode01() {
        return speccode01;
    }

    public void setSpeccode01(String speccode01) {
        this.speccode01 = speccode01;
    }

    public String getSpeccode02() {
        return speccode02;
    }

    public void setSpeccode02(String speccode02) {
        this.speccode02 = speccode02;
    }

    public String getSpeccode03() {
        return speccode03;
    }

    public void setSpeccode03(String speccode03) {
        this.speccode03 = speccode03;
    }

    public String getSpecvalue01() {
        return specvalue01;
    }

    public void setSpecvalue01(String specvalue01) {
        this.specvalue01 = specvalue01;
    }

    public String getSpecvalue02() {
        return specvalue02;
    }

    public void setSpecvalue02(String specvalue02) {
        this.specvalue02 = specvalue02;
    }

    public String getSpecvalue03() {
        return specvalue03;
    }

    public void setSpecvalue03(String specvalue03) {
        this.specvalue03 = specvalue03;
    }

    /**
     * May return null, so callers converting to a number need to handle that case first.
     */
    public String getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getCurrentpriceflag() {
        return currentpriceflag;
    }

    public void setCurrentpriceflag(String currentpriceflag) {
        this.currentpriceflag = currentpriceflag;
    }

    public String getCommoditytype() {
        return commoditytype;
    }

    public void setCommoditytype(String commoditytype) {
        this.commoditytype = commoditytype;
    }

    public String getCommoditystatus() {
        return commoditystatus;
    }

    public void setCommoditystatus(String commoditystatus) {
        this.commoditystatus = commoditystatus;
    }

    public String getUpdownstatus() {
        return updownstatus;
    }

    public void setUpdownstatus(String updownstatus) {
        this.updownstatus = updownstatus;
    }

    public String getSpeclevel() {
        return speclevel;
    }

    public void setSpeclevel(String speclevel) {
        this.speclevel = speclevel;
    }

    public String getUnitlevel() {
        return unitlevel;
    }

    public void setUnitlevel(String unitlevel) {
        this.unitlevel = unitlevel;
    }
}
