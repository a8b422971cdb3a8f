/*
 * Holds the process-wide list of known barcode styles in a single enum instance. It answers
 * lookups by exact style string, or by total length and department number. init must run before
 * getBarcodeStyle, which loops over the list without a null check.
 */
package com.zl.autopos.hardware.barcodescale;

import com.zl.autopos.hardware.bean.BarcodeStyleEntity;

import java.util.ArrayList;
import java.util.List;

public enum BarcodeStyleLinkMap {

    INSTANCE;

    private final String TAG = BarcodeStyleLinkMap.class.getSimpleName();

    private List<BarcodeStyleEntity> barcodeStyleList;

    public void init(List<BarcodeStyleEntity> barcodeStyleList) {
        // Keeps the caller's list reference, so later changes to that list are seen here.
        this.barcodeStyleList = barcodeStyleList;

    }

    public List<BarcodeStyleEntity> getBarcodeStyleList() {
        // Before init, each call returns a new empty list, so anything added to it is not kept.
        return barcodeStyleList == null ? new ArrayList<>() : barcodeStyleList;
    }

    public BarcodeStyleEntity getBarcodeStyle(String key) {
        for (BarcodeStyleEntity style : barcodeStyleList) {
            if (style.getStyle().equals(key)) {
                return style;
            }
        }
        return null;
    }

    public boolean hasBarcodeStyle(String key) {
        if (barcodeStyleList != null && barcodeStyleList.size() > 0) {
            for (BarcodeStyleEntity style : barcodeStyleList) {
                if (style.getStyle().equals(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否有条码位数和部门号等属性相同的，只是具体的编码不同
     *
     * @param Length          0.位数
     * @param Departmentnum   1.部门号
     * @return 是否包含
     */
    public boolean HasSimilarStyle(String Length, String Departmentnum) {
        if (barcodeStyleList != null && barcodeStyleList.size() > 0) {
            for (BarcodeStyleEntity style : barcodeStyleList) {
                // Both values are compared as strings, so they must match exactly as Resolvestyle
                // formats them, e.g. length "13" and department "21".
                if (style.getDepartmentnum().equals(Departmentnum) && style.getLength().equals(Length)) {
                    return true;
                }
            }
        }
        return false;
    }

}
