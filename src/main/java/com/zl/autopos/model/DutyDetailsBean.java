/*
 * Models a shift-handover report as nested plain objects: a list of settlement lines (PayDetail)
 * each with its own breakdown rows, a receipt summary with per-payment-method rows, overall trade
 * totals, and a list of count rows with child payment rows. Every amount and count is a String, so
 * sums and comparisons need parsing by the caller. Most getters replace null with an empty string
 * or a new empty list, so readers can iterate and print without null checks. The Receipts and
 * TotalData getters are the exceptions and may return null. No method here computes or
 * cross-checks totals.
 */
package com.zl.autopos.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 交接班明细
 */
public class DutyDetailsBean {
    /**
     * Null until set, but getPaydetail hides that by returning an empty list.
     */
    private List<PayDetail> paydetail;//结算流水
    private String startTime;//上班时间
    private String endTime;//下班时间
    private Receipts receipts;
    private TotalData totaldata;
    private List<CountDetail> countdetail;
    /**
     * Kept apart from the settlement and count lists, and nothing here recomputes it from them.
     */
    private String cash;//现金最终

    public List<PayDetail> getPaydetail() {
        // When the field is null this returns a new ArrayList that is never stored, so items added
        // to the returned list are lost. Call setPaydetail to attach a list that persists.
        return null == paydetail ? (new ArrayList()) : paydetail;
    }

    public void setPaydetail(List<PayDetail> paydetail) {
        this.paydetail = paydetail;
    }

    public String getStartTime() {
        // Times are plain strings with no format checked here. An empty result means the time was
        // unset or set to "".
        return null == startTime ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return null == endTime ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Receipts getReceipts() {
        // Unlike the list and text getters, this returns null when unset, so check it before
        // reading subtotal or prepaydetails.
        return receipts;
    }

    public void setReceipts(Receipts receipts) {
        this.receipts = receipts;
    }

    public TotalData getTotaldata() {
        // Also returns null when unset, with no empty-object fallback, so guard it the same way as
        // getReceipts.
        return totaldata;
    }

    public void setTotaldata(TotalData totaldata) {
        this.totaldata = totaldata;
    }

    public List<CountDetail> getCountdetail() {
        // Follows the same rule as getPaydetail: the fallback empty list is fresh on each call and
        // is not kept.
        return null == countdetail ? (new ArrayList()) : countdetail;
    }

    public void setCountdetail(List<CountDetail> countdetail) {
        this.countdetail = countdetail;
    }

    public String getCash() {
        return null == cash ? "" : cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    /**
     * 收款概况
     */
    public static class Receipts {
        /**
         * The receipt summary stores a store-wide amount and count here, with prepaydetails
         * splitting them by payment method. Nothing checks that the per-method rows add up to
         * these totals.
         */
        private String subtotal;//门店合计金额
        private String subnum;//门店合计笔数
        private List<PrepayDetails> prepaydetails;

        public String getSubnum() {
            return null == subnum ? "" : subnum;
        }

        public void setSubnum(String subnum) {
            this.subnum = subnum;
        }

        public String getSubtotal() {
            return null == subtotal ? "" : subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public List<PrepayDetails> getPrepaydetails() {
            // The fallback list is not stored, so adding to it while the field is null has no
            // lasting effect.
            return null == prepaydetails ? (new ArrayList()) : prepaydetails;
        }

        public void setPrepaydetails(List<PrepayDetails> prepaydetails) {
            this.prepaydetails = prepaydetails;
        }

        /**
         * One row per payment method inside the receipt summary. paycode identifies the method and
         * payname is its display text. All four getters return "" for unset fields.
         */
        public static class PrepayDetails {
            private String paycode;//支付方式编码
            private String payname;//支付名称
            private String subnum;//合计笔数
            private String subtotal;//合计金额

            public String getPaycode() {
                return null == paycode ? "" : paycode;
            }

            public void setPaycode(String paycode) {
                this.paycode = paycode;
            }

            public String getPayname() {
                return null == payname ? "" : payname;
            }

            public void setPayname(String payname) {
                this.payname = payname;
            }

            public String getSubnum() {
                return null == subnum ? "" : subnum;
            }

            public void setSubnum(String subnum) {
                this.subnum = subnum;
            }

            public String getSubtotal() {
                return null == subtotal ? "" : subtotal;
            }

            public void setSubtotal(String subtotal) {
                this.subtotal = subtotal;
            }
        }


    }

    /**
     * 交易统计
     */
    public static class TotalData {
        /**
         * Overall trade totals for the shift, split into sale and return amounts and counts. The
         * class keeps whatever it is given and does not derive subtotal from saleamount and
         * returnamount.
         */
        private String subtotal;//合计
        private String saleamount;//售卖合计
        private String salenum;//销售笔数
        private String returnamount;//销退合计
        private String returnnum;//销退笔数

        public String getSubtotal() {
            return null == subtotal ? "" : subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public String getSaleamount() {
            return null == saleamount ? "" : saleamount;
        }

        public void setSaleamount(String saleamount) {
            this.saleamount = saleamount;
        }

        public String getSalenum() {
            return null == salenum ? "" : salenum;
        }

        public void setSalenum(String salenum) {
            this.salenum = salenum;
        }

        public String getReturnamount() {
            return null == returnamount ? "" : returnamount;
        }

        public void setReturnamount(String returnamount) {
            this.returnamount = returnamount;
        }

        public String getReturnnum() {
            return null == returnnum ? "" : returnnum;
        }

        public void setReturnnum(String returnnum) {
            this.returnnum = returnnum;
        }
    }

    /**
     * 交易总数
     */
    public static class CountDetail {
        /**
         * A count row carries a row total in subtotal and subnum beside its sale and return split,
         * and what the row stands for is set by ordertype.
         */
        private String subtotal;
        private String subnum;
        private String saleamount;//售卖金额UomAmount
        private String salenum;//售卖数量
        private String returnamount;//退货金额
        private String returnnum;//退货数量
        private String businessname;//-结算名称（只传结算流水的这项,包含会员储值卡）
        /**
         * The codes are held as text such as "-1" or "4", so compare them with String.equals, not
         * numerically.
         */
        private String ordertype;//  -2：抹零金额,-1：结算合计，0：交易合计，不存数据库。1：线下交易 2：会员卡流水，3：券实收，4：有优惠的结算流水，5：返档流水，6：其他流水
        private String ordernum;
        /**
         * The field and its element type share the name childrenPaydetail, so the getter and
         * setter spell the type out in full. The field is null until set.
         */
        private List<childrenPaydetail> childrenPaydetail;//结算流水复用下面类

        public List<DutyDetailsBean.CountDetail.childrenPaydetail> getChildrenPaydetail() {
            // The fallback empty list is created on each call and not stored, so add items through
            // setChildrenPaydetail.
            return null == childrenPaydetail ? (new ArrayList()) : childrenPaydetail;
        }

        public void setChildrenPaydetail(List<DutyDetailsBean.CountDetail.childrenPaydetail> childrenPaydetail) {
            this.childrenPaydetail = childrenPaydetail;
        }

        public String getSubtotal() {
            return null == subtotal ? "" : subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public String getSubnum() {
            return null == subnum ? "" : subnum;
        }

        public void setSubnum(String subnum) {
            this.subnum = subnum;
        }

        public String getSaleamount() {
            return null == saleamount ? "" : saleamount;
        }

        public void setSaleamount(String saleamount) {
            this.saleamount = saleamount;
        }

        public String getSalenum() {
            return null == salenum ? "" : salenum;
        }

        public void setSalenum(String salenum) {
            this.salenum = salenum;
        }

        public String getReturnamount() {
            return null == returnamount ? "" : returnamount;
        }

        public void setReturnamount(String returnamount) {
            this.returnamount = returnamount;
        }

        public String getReturnnum() {
            return null == returnnum ? "" : returnnum;
        }

        public void setReturnnum(String returnnum) {
            this.returnnum = returnnum;
        }

        public String getBusinessname() {
            return null == businessname ? "" : businessname;
        }

        public void setBusinessname(String businessname) {
            this.businessname = businessname;
        }

        public String getOrdertype() {
            // Returns "" when unset, which equals none of the listed codes, so a row without a
            // type matches no code check.
            return null == ordertype ? "" : ordertype;
        }

        public void setOrdertype(String ordertype) {
            this.ordertype = ordertype;
        }

        public String getOrdernum() {
            return null == ordernum ? "" : ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }


        /**
         * A child payment row under a CountDetail, holding a payment name with sale, return and
         * subtotal amounts and an order count. All fields are text and read as "" when unset.
         */
        public static class childrenPaydetail {
            private String payname;
            private String saleamount;//售卖金额UomAmount
            private String returnamount;//退货金额
            private String subtotal;//小计
            private String ordernum;//笔数


            public String getPayname() {
                return null == payname ? "" : payname;
            }

            public void setPayname(String payname) {
                this.payname = payname;
            }

            public String getSaleamount() {
                return null == saleamount ? "" : saleamount;
            }

            public void setSaleamount(String saleamount) {
                this.saleamount = saleamount;
            }

            public String getReturnamount() {
                return null == returnamount ? "" : returnamount;
            }

            public void setReturnamount(String returnamount) {
                this.returnamount = returnamount;
            }

            public String getSubtotal() {
                return null == subtotal ? "" : subtotal;
            }

            public void setSubtotal(String subtotal) {
                this.subtotal = subtotal;
            }

            public String getOrdernum() {
                return null == ordernum ? "" : ordernum;
            }

            public void setOrdernum(String ordernum) {
                this.ordernum = ordernum;
            }
        }
    }


    //结算流水
    public static class PayDetail {
        /**
         * One settlement line per payment method, identified by paycode with payname for display,
         * holding sale and return counts and amounts. Nothing here sums the nested prepaydetails
         * rows into these figures.
         */
        private String payname;//结算名称
        private String paycode;
        private String saleamount;//销售金额
        private String salenum;//销售数量
        private String returnnum;//退货数量
        private String subnum;//小计数量
        private String returnamount;//退货金额
        private String subtotal;
        /**
         * The real* fields form a second set of figures beside salenum, returnnum, saleamount and
         * returnamount. This class stores both sets independently and never compares them.
         */
        private String realsubtotalnum;//实际小计数量
        private String realreturnamount;//实际退货金额
        private String realsaleamount;//实际销售金额
        private String realreturnnum;//实际退货数量
        private String ordernum;

        public String getRealsubtotalnum() {
            return null == realsubtotalnum ? "" : realsubtotalnum;
        }

        public void setRealsubtotalnum(String realsubtotalnum) {
            this.realsubtotalnum = realsubtotalnum;
        }

        public String getRealreturnamount() {
            return null == realreturnamount ? "" : realreturnamount;
        }

        public void setRealreturnamount(String realreturnamount) {
            this.realreturnamount = realreturnamount;
        }

        public String getRealsaleamount() {
            return null == realsaleamount ? "" : realsaleamount;
        }

        public void setRealsaleamount(String realsaleamount) {
            this.realsaleamount = realsaleamount;
        }

        public String getRealreturnnum() {
            return null == realreturnnum ? "" : realreturnnum;
        }

        public void setRealreturnnum(String realreturnnum) {
            this.realreturnnum = realreturnnum;
        }


        /**
         * Breakdown rows for this settlement line use the nested prepaydetails type, which is a
         * different type from Receipts.PrepayDetails.
         */
        private List<prepaydetails> prepaydetails;

        public String getPayname() {
            return null == payname ? "" : payname;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public String getPaycode() {
            return null == paycode ? "" : paycode;
        }

        public void setPaycode(String paycode) {
            this.paycode = paycode;
        }

        public String getSaleamount() {
            return null == saleamount ? "" : saleamount;
        }

        public void setSaleamount(String saleamount) {
            this.saleamount = saleamount;
        }

        public String getSalenum() {
            return null == salenum ? "" : salenum;
        }

        public void setSalenum(String salenum) {
            this.salenum = salenum;
        }

        public String getReturnnum() {
            return null == returnnum ? "" : returnnum;
        }

        public void setReturnnum(String returnnum) {
            this.returnnum = returnnum;
        }

        public String getSubnum() {
            return null == subnum ? "" : subnum;
        }

        public void setSubnum(String subnum) {
            this.subnum = subnum;
        }

        public String getReturnamount() {
            return null == returnamount ? "" : returnamount;
        }

        public void setReturnamount(String returnamount) {
            this.returnamount = returnamount;
        }

        public String getSubtotal() {
            return null == subtotal ? "" : subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public String getOrdernum() {
            return null == ordernum ? "" : ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public List<PayDetail.prepaydetails> getPrepaydetails() {
            // The fallback list is not kept, so call setPrepaydetails before adding breakdown
            // rows.
            return null == prepaydetails ? (new ArrayList()) : prepaydetails;
        }

        public void setPrepaydetails(List<PayDetail.prepaydetails> prepaydetails) {
            this.prepaydetails = prepaydetails;
        }

        /**
         * A breakdown row under a PayDetail, carrying sale, return and subtotal fields plus the
         * ordertype and businessname labels also found on CountDetail. It is a separate type from
         * Receipts.PrepayDetails, so rows must be copied field by field to move between the two
         * lists.
         */
        public static class prepaydetails {
            private String saleamount;
            private String salenum;
            private String returnamount;
            private String subnum;
            private String returnnum;
            private String subtotal;
            /**
             * Uses the same text codes as CountDetail.ordertype. Compare with String.equals, and
             * expect "" from the getter when unset.
             */
            private String ordertype;//-2：抹零金额,-1：结算合计，0：交易合计，不存数据库。1：线下交易 2：会员卡流水，3：券实收，4：有优惠的结算流水，5：返档流水，6：其他流水
            private String businessname;//-结算名称（只传结算流水的这项,包含会员储值卡）

            public String getOrdertype() {
                return null == ordertype ? "" : ordertype;
            }

            public void setOrdertype(String ordertype) {
                this.ordertype = ordertype;
            }

            public String getBusinessname() {
                return null == businessname ? "" : businessname;
            }

            public void setBusinessname(String businessname) {
                this.businessname = businessname;
            }

            public String getSaleamount() {
                return null == saleamount ? "" : saleamount;
            }

            public void setSaleamount(String saleamount) {
                this.saleamount = saleamount;
            }

            public String getSalenum() {
                return null == salenum ? "" : salenum;
            }

            public void setSalenum(String salenum) {
                this.salenum = salenum;
            }

            public String getReturnamount() {
                return null == returnamount ? "" : returnamount;
            }

            public void setReturnamount(String returnamount) {
                this.returnamount = returnamount;
            }


            public String getReturnnum() {
                return null == returnnum ? "" : returnnum;
            }

            public void setReturnnum(String returnnum) {
                this.returnnum = returnnum;
            }

            public String getSubtotal() {
                return null == subtotal ? "" : subtotal;
            }

            public void setSubtotal(String subtotal) {
                this.subtotal = subtotal;
            }

            public String getSubnum() {
                return null == subnum ? "" : subnum;
            }

            public void setSubnum(String subnum) {
                this.subnum = subnum;
            }


        }
    }


}
