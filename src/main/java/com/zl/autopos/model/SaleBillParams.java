/*
 * Wraps one BillBean, set through the constructor or setter and returned as stored, null included.
 */
package com.zl.autopos.model;

public class SaleBillParams {
    private BillBean salebill;

    public SaleBillParams(BillBean salebill) {
        this.salebill = salebill;
    }

    public BillBean getSalebill() {
        return salebill;
    }

    public void setSalebill(BillBean salebill) {
        this.salebill = salebill;
    }
}
