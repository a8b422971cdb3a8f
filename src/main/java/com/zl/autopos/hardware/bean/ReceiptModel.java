/*
 * One row of a receipt template, bound by Gson from the JSON keys in its annotations.
 * AbstractTemplate reads these fields to decide what to print and how. The alignment and label
 * getters supply defaults when the JSON leaves them out.
 */
package com.zl.autopos.hardware.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 小票模型
 */

public class ReceiptModel {

    @SerializedName("key")
    private String key; // key

    @SerializedName("label")
    private String label; // 标题

    @SerializedName("value")
    private String value; // 填充的值

    @SerializedName("resolve")
    private String resolve; //用于处理

    /**
     * Only the string "1" makes isShow true; null or any other value gives false.
     */
    @SerializedName("show")
    private String show; // 是否显示 1显示 其他不显示

    @SerializedName("alignStyle")
    private String alignStyle; //对齐的方式

    @SerializedName("group")
    private String group; // 组

    /**
     * Mapped from the JSON key "case", which cannot be a Java field name, and exposed through
     * getCaseX.
     */
    @SerializedName("case")
    private String caseType;
    
    /**
     * AbstractTemplate parses this as the number of dashed divider lines printed after the row.
     */
    @SerializedName("line")
    private String line; // 分割线
    
    /**
     * Parsed as the number of blank lines printed before the row.
     */
    @SerializedName("empty")
    private String empty; // 空行

    @SerializedName("fontStyle")
    private String fontStyle; // 字体大小

    @SerializedName("bold")
    private String bold; // 字体加粗

    public String getAlignStyle() {
        // Defaults to "00" when the template gives no alignment.
        return alignStyle == null ? "00" : alignStyle;
    }

    public void setAlignStyle(String alignStyle) {
        this.alignStyle = alignStyle;
    }

    public String getCaseX() {
        return caseType;
    }

    public void setCaseX(String caseType) {
        this.caseType = caseType;
    }

    public String getEmpty() {
        return empty;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        // Returning "" keeps "label:value" lines from printing the word null.
        return label==null?"":label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public boolean isShow() {
        return "1".equals(this.show);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getResolve() {
        return resolve;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public ReceiptModel setResolve(String content) {
        this.resolve = content;
        return this;
    }

    public String getBold() {
        return bold;
    }

    public void setBold(String bold) {
        this.bold = bold;
    }
}
