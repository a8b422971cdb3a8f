/*
 * Pairs an order number and a ticket code with an optional bill; both strings read as empty when
 * unset, while getBill returns null until a bill is set.
 */
package com.zl.autopos.model;

public class OrderNoBean {
    /**
     * 订单号
     */
    private String orderno;
    /**
     * 凭条号
     */
    private String ticketcode;

    private BillBean bill;

    public String getTicketcode() {
        return ticketcode == null ? "" : ticketcode;
    }

    public void setTicketcode(String ticketcode) {
        this.ticketcode = ticketcode;
    }

    public String getOrderno() {
        return orderno == null ? "" : orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public BillBean getBill() {
        return bill;
    }

    public void setBill(BillBean bill) {
        this.bill = bill;
    }
}
