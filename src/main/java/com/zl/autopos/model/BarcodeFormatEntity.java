/*
 * Extends BillBean with a barcode format, a status and a barcode type, all kept as plain strings
 * with getters and setters.
 */
package com.zl.autopos.model;

public class BarcodeFormatEntity extends BillBean{

    /**
     * branchcode : 门店编码
     * barcodetype : Float/FixedPrice浮动价格/固定价格
     * barcodeformat : Barcode/Barcode_Na条码/NA编码
     * status : Normal/ForbidNormal/Abandoned启用/停用/废弃
     */

    private String barcodeformat;
    private String status;
    private String barcodetype;


    /**
     * Unlike the BillBean getters that map null to an empty string, the three getters here return
     * null when their field was never set.
     */
    public String getBarcodeformat() {
        return barcodeformat;
    }

    public void setBarcodeformat(String barcodeformat) {
        this.barcodeformat = barcodeformat;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBarcodetype() {
        return barcodetype;
    }

    public void setBarcodetype(String barcodetype) {
        this.barcodetype = barcodetype;
    }
}
