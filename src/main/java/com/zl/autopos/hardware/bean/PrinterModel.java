package com.zl.autopos.hardware.bean;

/**
 * 打印模板（queryPrintMode 的 data）。model 是 ReceiptModel 数组的 JSON 文本，
 * 由 PrintModeManager 再解析
 */
public class PrinterModel {

    private String model;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
