/*
 * Groups three sections, receipts, commodity and detail, into one mutable holder whose getters and
 * setters only store and hand back references, with no checks or defaults. Every leaf value,
 * including amount-like ones such as subtotal, paysubtotal and salenums, is kept as a String, so
 * any parsing or arithmetic happens in callers. Getters here return null for any section or list
 * never set, so readers must check each level before going deeper; for example
 * getDetail().getCountdetail() throws a NullPointerException when detail was never set. The nested
 * classes are static, so each can be built on its own and attached with its setter.
 */
package com.zl.autopos.model;

import java.util.List;

public class ChangeDutyDataJsonBean {

    /**
     * All three sections start null on a new instance and stay null until their setter runs;
     * nothing here creates them.
     */
    private ReceiptsBean receipts;
    private CommodityBean commodity;
    private DetailBean detail;

    public ReceiptsBean getReceipts() {
        return receipts;
    }

    public void setReceipts(ReceiptsBean receipts) {
        this.receipts = receipts;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public CommodityBean getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityBean commodity) {
        this.commodity = commodity;
    }

    /**
     * Holds a num and a subtotal as text, plus a list of HandOverInfo entries, with no link
     * checked between the subtotal and the list.
     */
    public static class ReceiptsBean {
        private String num;
        private String subtotal;
        /**
         * The setter keeps the caller's list and the getter returns that same list, so changes
         * made through either side show up in both.
         */
        private List<HandOverInfo> prepaydetails;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }


        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public List<HandOverInfo> getPrepaydetails() {
            return prepaydetails;
        }

        public void setPrepaydetails(List<HandOverInfo> prepaydetails) {
            this.prepaydetails = prepaydetails;
        }
    }

    /**
     * Pairs a list of SaleTableItemBean rows with one SalereporttotalBean; nothing here keeps the
     * totals in step with the list, so they are only as accurate as whatever set them.
     */
    public static class CommodityBean {
        private List<SaleTableItemBean> salereportlist;
        private SalereporttotalBean salereporttotal;

        public SalereporttotalBean getSalereporttotal() {
            return salereporttotal;
        }

        public void setSalereporttotal(SalereporttotalBean salereporttotal) {
            this.salereporttotal = salereporttotal;
        }

        public List<SaleTableItemBean> getSalereportlist() {
            return salereportlist;
        }

        public void setSalereportlist(List<SaleTableItemBean> salereportlist) {
            this.salereportlist = salereportlist;
        }

        /**
         * Describes one row by sku code, commodity name, spec values and category code and name,
         * with its paid subtotal and sale count, all kept as text.
         */
        public static class SalereportlistBean {
            private String skucode;
            private String commodityname;
            private String specvalues;
            private String categorycode;
            private String categoryname;
            private String paysubtotal;
            private String salenums;

            public String getSkucode() {
                return skucode;
            }

            public void setSkucode(String skucode) {
                this.skucode = skucode;
            }

            public String getCommodityname() {
                return commodityname;
            }

            public void setCommodityname(String commodityname) {
                this.commodityname = commodityname;
            }

            public String getCategorycode() {
                return categorycode;
            }

            public void setCategorycode(String categorycode) {
                this.categorycode = categorycode;
            }

            public String getCategoryname() {
                return categoryname;
            }

            public void setCategoryname(String categoryname) {
                this.categoryname = categoryname;
            }

            public String getSpecvalues() {
                return specvalues;
            }

            public void setSpecvalues(String specvalues) {
                this.specvalues = specvalues;
            }


            public String getPaysubtotal() {
                return paysubtotal;
            }

            public void setPaysubtotal(String paysubtotal) {
                this.paysubtotal = paysubtotal;
            }

            public String getSalenums() {
                return salenums;
            }

            public void setSalenums(String salenums) {
                this.salenums = salenums;
            }
        }

        /**
         * Carries the two totals as strings; no code in this class sums anything, so for rows with
         * salenums "2" and "3" the value "5" must be set by the caller.
         */
        public static class SalereporttotalBean {
            private String sumpaysubtotal;
            private String sumsalenums;

            public String getSumpaysubtotal() {
                return sumpaysubtotal;
            }

            public void setSumpaysubtotal(String sumpaysubtotal) {
                this.sumpaysubtotal = sumpaysubtotal;
            }

            public String getSumsalenums() {
                return sumsalenums;
            }

            public void setSumsalenums(String sumsalenums) {
                this.sumsalenums = sumsalenums;
            }
        }
    }

    /**
     * Wraps only the countdetail list, which reads as null until setCountdetail is called.
     */
    public static class DetailBean {
        private List<CountdetailBean> countdetail;

        public List<CountdetailBean> getCountdetail() {
            return countdetail;
        }

        public void setCountdetail(List<CountdetailBean> countdetail) {
            this.countdetail = countdetail;
        }

        /**
         * Top of a three-level tree: each CountdetailBean holds a businessname and ordernum, its
         * childrenPaydetail groups entries by payname, and each group's list holds ListBean
         * entries.
         */
        public static class CountdetailBean {
            private String businessname;
            private String ordernum;
            private List<ChildrenPaydetailBean> childrenPaydetail;

            public String getBusinessname() {
                return businessname;
            }

            public void setBusinessname(String businessname) {
                this.businessname = businessname;
            }

            public String getOrdernum() {
                return ordernum;
            }

            public void setOrdernum(String ordernum) {
                this.ordernum = ordernum;
            }

            public List<ChildrenPaydetailBean> getChildrenPaydetail() {
                return childrenPaydetail;
            }

            public void setChildrenPaydetail(List<ChildrenPaydetailBean> childrenPaydetail) {
                this.childrenPaydetail = childrenPaydetail;
            }

            /**
             * The payname here labels the whole group; its ListBean entries carry their own
             * payname field as well.
             */
            public static class ChildrenPaydetailBean {
                private String payname;
                private List<ListBean> list;

                public String getPayname() {
                    return payname;
                }

                public void setPayname(String payname) {
                    this.payname = payname;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                /**
                 * Its payname is a separate field from the parent group's payname, and nothing
                 * here keeps the two equal.
                 */
                public static class ListBean {
                    private String tradetype;

                    public String getTradetype() {
                        return tradetype;
                    }

                    public void setTradetype(String tradetype) {
                        this.tradetype = tradetype;
                    }

                    /**
                     * These fields sit after the tradetype accessors, but Java field order has no
                     * effect on behaviour, so all seven fields belong to the same object alike.
                     */
                    private String paytotal;
                    private String paycode;
                    private String businesscode;
                    private String payname;
                    private String paytime;
                    private String ordertype;

                    public String getPaytotal() {
                        return paytotal;
                    }

                    public void setPaytotal(String paytotal) {
                        this.paytotal = paytotal;
                    }

                    public String getPaycode() {
                        return paycode;
                    }

                    public void setPaycode(String paycode) {
                        this.paycode = paycode;
                    }

                    public String getBusinesscode() {
                        return businesscode;
                    }

                    public void setBusinesscode(String businesscode) {
                        this.businesscode = businesscode;
                    }

                    public String getPayname() {
                        return payname;
                    }

                    public void setPayname(String payname) {
                        this.payname = payname;
                    }

                    public String getPaytime() {
                        return paytime;
                    }

                    public void setPaytime(String paytime) {
                        this.paytime = paytime;
                    }

                    public String getOrdertype() {
                        return ordertype;
                    }

                    public void setOrdertype(String ordertype) {
                        this.ordertype = ordertype;
                    }
                }
            }
        }
    }
}
