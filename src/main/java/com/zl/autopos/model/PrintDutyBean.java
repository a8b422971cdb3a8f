/*
 * Models a duty printout as a time range plus a three-level tree: each ListBean carries order-type
 * fields and a list of PayStyleBean, each PayStyleBean carries pay-method fields and a list of
 * PayStyleListBean, and the leaf holds six strings. Every count, amount and sort number is kept as
 * a String. The nested getters and getList turn null into the empty string or a new empty list, so
 * code walking the tree needs no null checks. getStartTime and getEndTime return whatever was set,
 * null included.
 */
package com.zl.autopos.model;

import java.util.ArrayList;
import java.util.List;

public class PrintDutyBean {

    private String startTime;
    private String endTime;
    private List<ListBean> list;

    /**
     * The empty list returned for a null field is new on every call and is never stored, so adding
     * to it leaves this bean unchanged.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Unlike the nested getters, this one has no null default, so an unset start time reads as
     * null.
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns this so the two time setters can be chained, as in new
     * PrintDutyBean().setStartTime(a).setEndTime(b); setList returns void and cannot join such a
     * chain.
     */
    public PrintDutyBean setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public PrintDutyBean setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Static nested, so it can be built without an outer instance; a null payStyle reads as a new,
     * unstored list.
     */
    public static class ListBean {

        private String orderType;
        private String countCash;
        private String count;
        private String sortNum;
        private List<PayStyleBean> payStyle;
        private String orderTypeName;

        public String getOrderType() {
            return orderType == null ? "" : orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getCountCash() {
            return countCash == null ? "" : countCash;
        }

        public void setCountCash(String countCash) {
            this.countCash = countCash;
        }

        public String getCount() {
            return count == null ? "" : count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * sortNum is text, so ordering by it without parsing puts "10" before "9"; parse it first
         * for numeric order.
         */
        public String getSortNum() {
            return sortNum == null ? "" : sortNum;
        }

        public void setSortNum(String sortNum) {
            this.sortNum = sortNum;
        }

        public List<PayStyleBean> getPayStyle() {
            return payStyle == null ? new ArrayList<>() : payStyle;
        }

        public void setPayStyle(List<PayStyleBean> payStyle) {
            this.payStyle = payStyle;
        }

        public String getOrderTypeName() {
            return orderTypeName == null ? "" : orderTypeName;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        /**
         * The middle level has its own sortNum beside paycode and payMethodName, and payStyleList
         * holds the rows below it; it follows the same null-to-empty rule as its parent.
         */
        public static class PayStyleBean {

            private String paycode;
            private String payMethodName;
            private List<PayStyleListBean> payStyleList;
            private String sortNum;

            public String getPaycode() {
                return paycode == null ? "" : paycode;
            }

            public void setPaycode(String paycode) {
                this.paycode = paycode;
            }

            public String getPayMethodName() {
                return payMethodName == null ? "" : payMethodName;
            }

            public void setPayMethodName(String payMethodName) {
                this.payMethodName = payMethodName;
            }

            public List<PayStyleListBean> getPayStyleList() {
                return payStyleList == null ? new ArrayList<>() : payStyleList;
            }

            public void setPayStyleList(List<PayStyleListBean> payStyleList) {
                this.payStyleList = payStyleList;
            }

            public String getSortNum() {
                return sortNum == null ? "" : sortNum;
            }

            public void setSortNum(String sortNum) {
                this.sortNum = sortNum;
            }

            /**
             * The leaf level has no further nesting; createtime and payamount are held as text and
             * are neither parsed nor validated.
             */
            public static class PayStyleListBean {

                private String tradestyle;
                private String paycode;
                private String payname;
                private String createtime;
                private String payamount;
                private String payaccount;

                public String getTradestyle() {
                    return tradestyle == null ? "" : tradestyle;
                }

                public void setTradestyle(String tradestyle) {
                    this.tradestyle = tradestyle;
                }

                public String getPaycode() {
                    return paycode == null ? "" : paycode;
                }

                public void setPaycode(String paycode) {
                    this.paycode = paycode;
                }

                public String getPayname() {
                    return payname == null ? "" : payname;
                }

                public void setPayname(String payname) {
                    this.payname = payname;
                }

                public String getCreatetime() {
                    return createtime == null ? "" : createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                /**
                 * Returns the stored text as it is, so a missing amount reads as "" rather than
                 * "0"; summing rows must treat the empty string separately.
                 */
                public String getPayamount() {
                    return payamount == null ? "" : payamount;
                }

                public void setPayamount(String payamount) {
                    this.payamount = payamount;
                }

                public String getPayaccount() {
                    return payaccount == null ? "" : payaccount;
                }

                public void setPayaccount(String payaccount) {
                    this.payaccount = payaccount;
                }
            }
        }
    }
}
