/*
 * Wraps a list of PrinterModel entries, read and replaced through its accessors.
 */
package com.zl.autopos.hardware.bean;

import java.util.List;

public class PrinterTemplateJsonBean {

    private List<PrinterModel> list;

    public List<PrinterModel> getList() {
        return list;
    }

    public void setList(List<PrinterModel> list) {
        this.list = list;
    }
}
