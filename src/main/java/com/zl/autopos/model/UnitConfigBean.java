/*
 * Holds eight string fields for a unit: code, name, type, flag, buy price, sale price, rule and
 * barcode. Every getter turns null into "", so numeric fields such as the prices arrive as text to
 * be parsed by the caller, and an unset price reads as "" rather than "0".
 */
package com.zl.autopos.model;

public class UnitConfigBean {

    /**
     * unitcode : string
     * unitname : string
     * unittype : 0
     * unitflag : 0
     * buyprice : 0
     * saleprice : 0
     */

    private String unitcode;
    private String unitname;
    private String unittype;
    private String unitflag;
    private String buyprice;
    private String saleprice;
    private String unitrule;
    private String barcode;

    public String getUnitrule() {
        return unitrule==null?"":unitrule;
    }

    public void setUnitrule(String unitrule) {
        this.unitrule = unitrule;
    }

    public String getBarcode() {
        return barcode==null?"":barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getUnitcode() {
        return unitcode==null?"":unitcode;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public String getUnitname() {
        return unitname==null?"":unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getUnittype() {
        return unittype==null?"":unittype;
    }

    public void setUnittype(String unittype) {
        this.unittype = unittype;
    }

    public String getUnitflag() {
        return unitflag==null?"":unitflag;
    }

    public void setUnitflag(String unitflag) {
        this.unitflag = unitflag;
    }

    /**
     * A caller that parses this result directly fails on an unset price, since "" is not a number;
     * for example, Double.parseDouble("") throws NumberFormatException.
     */
    public String getBuyprice() {
        return buyprice==null?"":buyprice;
    }

    public void setBuyprice(String buyprice) {
        this.buyprice = buyprice;
    }

    public String getSaleprice() {
        return saleprice==null?"":saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }
}
