/*
 * Holds one printable line: its text or image content, size levels, alignment, bold and image
 * flags, and whether it belongs to a table. The static factories fill the fields from string
 * settings. Each parses alignment and size with Double.parseDouble and casts to int, so "2.7"
 * becomes 2, a string that StringUtils.isEmpty accepts becomes 0, and non-numeric text throws
 * NumberFormatException. Fields a factory does not set keep their Java defaults.
 */
package com.zl.autopos.utils.print.printmodel;

import com.ls.basic.util.StringUtils;

public class PrintEntity {
    private String content;
    private int heightLevel;
    private int widthLevel;
    private String isQRCode;
    private String isLogo;
    private String isImg;
    private String categorycode;
    private int layout;  //对齐方式
    private String bold;  //是否加粗
    /**
     * Only the newTable factories set this to true.
     */
    private boolean table = false;

    /**
     * Both size levels are 0; bold and both image flags stay null.
     */
    public static PrintEntity newLine(String content,String aligemnt){
        PrintEntity line = new PrintEntity();
        line.setContent(content);
        line.setLayout((int)Double.parseDouble(StringUtils.isEmpty(aligemnt)?"0":aligemnt));
        line.setHeightLevel(0);
        line.setWidthLevel(0);
        return line;
    }

    /**
     * Layout is always 0 here; size sets both height and width, so "1" gives 1 and 1.
     */
    public static PrintEntity newTable(String content,String size){
        PrintEntity line = new PrintEntity();
        line.setContent(content);
        line.setLayout(0);
        line.setHeightLevel((int)Double.parseDouble(StringUtils.isEmpty(size)?"0":size));
        line.setWidthLevel((int)Double.parseDouble(StringUtils.isEmpty(size)?"0":size));
        line.setTable(true);
        return line;
    }

    /**
     * Table line with layout and both size levels at 0.
     */
    public static PrintEntity newTable(String content){
        PrintEntity line = new PrintEntity();
        line.setContent(content);
        line.setLayout(0);
        line.setHeightLevel(0);
        line.setWidthLevel(0);
        line.setTable(true);
        return line;
    }

    /**
     * Marks the line as a logo with "1"; isQRCode stays null and the size levels are 0.
     */
    public static PrintEntity addLogo(String content,String aligemnt){
        PrintEntity line = new PrintEntity();
        line.setContent(content);
        line.setIsLogo("1");
        line.setLayout((int)Double.parseDouble(StringUtils.isEmpty(aligemnt)?"0":aligemnt));
        line.setHeightLevel(0);
        line.setWidthLevel(0);
        return line;
    }

    /**
     * Marks the line as a QR code with "1"; isLogo stays null.
     */
    public static PrintEntity addQrcode(String content,String aligemnt){
        PrintEntity line = new PrintEntity();
        line.setContent(content);
        line.setIsQRCode("1");
        line.setLayout((int)Double.parseDouble(StringUtils.isEmpty(aligemnt)?"0":aligemnt));
        line.setHeightLevel(0);
        line.setWidthLevel(0);
        return line;
    }

    /**
     * Delegates with an empty bold string.
     */
    public static PrintEntity newLine(String content,String aligemnt,String size){
        return newLine(content,aligemnt,size,"");
    }

    /**
     * The bold string is stored as given, without parsing.
     */
    public static PrintEntity newLine(String content,String aligemnt,String size,String bold){
        PrintEntity line = new PrintEntity();
        line.setContent(content);
        line.setLayout((int)Double.parseDouble(StringUtils.isEmpty(aligemnt)?"0":aligemnt));
        line.setHeightLevel((int)Double.parseDouble(StringUtils.isEmpty(size)?"0":size));
        line.setWidthLevel((int)Double.parseDouble(StringUtils.isEmpty(size)?"0":size));
        line.setBold(bold);
        return line;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHeightLevel() {
        return heightLevel;
    }

    public void setHeightLevel(int heightLevel) {
        this.heightLevel = heightLevel;
    }

    public int getWidthLevel() {
        return widthLevel;
    }

    public void setWidthLevel(int widthLevel) {
        this.widthLevel = widthLevel;
    }

    public String getIsQRCode() {
        return isQRCode;
    }

    public void setIsQRCode(String isQRCode) {
        this.isQRCode = isQRCode;
    }

    public String getIsLogo() {
        return isLogo;
    }

    public void setIsLogo(String isLogo) {
        this.isLogo = isLogo;
    }

    public String getIsImg() {
        return isImg;
    }

    public void setIsImg(String isImg) {
        this.isImg = isImg;
    }

    public String getCategorycode() {
        return categorycode;
    }

    public void setCategorycode(String categorycode) {
        this.categorycode = categorycode;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public String getBold() {
        return bold;
    }

    public void setBold(String bold) {
        this.bold = bold;
    }

    public boolean isTable() {
        return table;
    }

    public void setTable(boolean table) {
        this.table = table;
    }
}
