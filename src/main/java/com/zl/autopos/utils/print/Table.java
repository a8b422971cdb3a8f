/*
 * Holds table rows as raw, unsplit strings, the first being the header passed to the constructor.
 * It also keeps the regular expression that separates columns, the per-column widths and a flag
 * for drawing separators.
 */
package com.zl.autopos.utils.print;

import java.util.ArrayList;
import java.util.List;

public class Table {

    private List<String> table = new ArrayList<>();
    private String tableReg;
    private boolean mHasSeparator;
    private int[] tableColWidth;

    public Table(String columns, String regularExpression, int[] columnWidth) {
        table.add(columns);
        this.tableReg = regularExpression;
        if (columnWidth == null) {
            // Without widths, every column gets 8, with the column count taken from splitting the
            // header. Header "Name#Qty#Price" with regex "#" gives {8, 8, 8}.
            tableColWidth = new int[columns.split(regularExpression).length];
            for (int i = 0; i < tableColWidth.length; i++) {
                tableColWidth[i] = 8;
            }
        } else {
            // The given array is kept by reference, not copied.
            tableColWidth = columnWidth;
        }
    }

    /**
     * Returns the live list, so a caller's changes alter the table, header included.
     */
    public List<String> getTableData() {
        return table;
    }

    public void add(String row) {
        if (table != null)
            table.add(row);
    }

    public void get(int location) {
        if (table != null)
            table.get(location);
    }

    public String getRegularExpression() {
        return tableReg;
    }

    /**
     * 设置是否绘制分割线
     */
    public void setHasSeparator(boolean hasSeparator) {
        mHasSeparator = hasSeparator;
    }

    /**
     * 是否绘制分隔线，默认没有
     */
    public boolean hasSeparator() {
        return mHasSeparator;
    }

    /**
     * 获取列宽
     */
    public int[] getColumnWidth() {
        return tableColWidth;
    }

    /**
     * 表格内容
     */
    public String getTableText() {
        return null;
    }
}
