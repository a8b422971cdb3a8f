/*
 * Plain holders for a scale barcode format and for one barcode decoded with it. The outer class
 * keeps the format string with what was derived from it: department number, total length, a
 * whole-code regex with its capture-group names, and decimal places for amount, weight, count and
 * unit price. The nested BarcodeEntity keeps one decoded result. Every value is a String and every
 * setter stores it unchecked, nulls included, so numbers such as length or the decimal counts stay
 * text here.
 */
package com.zl.autopos.hardware.bean;

/**
 * 条码秤条码格式，由 BarcodeResolver.Resolvestyle 从格式串（如 F221W500E520C100）解析得到。
 * *dev 为对应字段的小数位数，regex 按 group 中的名称顺序给出捕获组
 */
public class BarcodeStyleEntity {

    private String style;//格式串
    private String departmentnum;//部门号
    private String length;//条码总位数
    private String regex;//整码匹配的正则
    /**
     * The names line up with the regex's capture groups by position, so changing one of regex or
     * group without the other mismatches the decoded fields.
     */
    private String group;//捕获组名称，逗号分隔
    /**
     * A value of "2" means that amount digits 1234 stand for 12.34; the other three decimal fields
     * work the same way for their own values.
     */
    private String amountdev;//金额小数位
    private String weightdev;//重量小数位
    private String countdev;//数量小数位
    private String unitpricedev;//单价小数位

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getDepartmentnum() {
        return departmentnum;
    }

    public void setDepartmentnum(String departmentnum) {
        this.departmentnum = departmentnum;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getAmountdev() {
        return amountdev;
    }

    public void setAmountdev(String amountdev) {
        this.amountdev = amountdev;
    }

    public String getWeightdev() {
        return weightdev;
    }

    public void setWeightdev(String weightdev) {
        this.weightdev = weightdev;
    }

    public String getCountdev() {
        return countdev;
    }

    public void setCountdev(String countdev) {
        this.countdev = countdev;
    }

    public String getUnitpricedev() {
        return unitpricedev;
    }

    public void setUnitpricedev(String unitpricedev) {
        this.unitpricedev = unitpricedev;
    }

    /**
     * 一个条码按格式解析出的结果：商品码（已去前导 0）、重量、数量、金额、单价，未解析到的为 null
     */
    public static class BarcodeEntity {
        private String barcode;
        private String weight;
        private String count;
        private String amount;
        private String unitprice;

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(String unitprice) {
            this.unitprice = unitprice;
        }
    }
}
