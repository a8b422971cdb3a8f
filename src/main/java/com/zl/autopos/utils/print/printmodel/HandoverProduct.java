/*
 * Holds the data printed on a shift-handover slip, split into five sections that
 * HandoverContentBuilder sets one at a time. The section types are non-static inner classes, so
 * each instance must be created through an enclosing HandoverProduct, as in product.new
 * BaseInfo(). All values are kept as strings. Several getters add a fixed label, a count suffix or
 * a currency sign when read, so callers should store bare values. The detail and commodity
 * sections each group a list or map of row objects with their own total and count.
 */
package com.zl.autopos.utils.print.printmodel;

import java.util.List;
import java.util.Map;

/**
 * 交班打印的内容模型
 */
@SuppressWarnings("ALL")
public class HandoverProduct {

    //打印头的交班信息，一般是固定的商户信息或者门店信息等等
    private BaseInfo baseInfo;
    //支付统计信息：是一个对象
    private PayStatisticsInfo payStatisticsInfo;
    //销售统计信息：一个对象
    private SaleStatisticsInfo saleStatisticsInfo;
    //支付明细列表：是一 List
    private PayDetailInfo payDetailMap;
    //商品列表：是一个 List
    private CommodityInfo commodityInfo;


    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public PayStatisticsInfo getPayStatisticsInfo() {
        return payStatisticsInfo;
    }

    public void setPayStatisticsInfo(PayStatisticsInfo payStatisticsInfo) {
        this.payStatisticsInfo = payStatisticsInfo;
    }

    public SaleStatisticsInfo getSaleStatisticsInfo() {
        return saleStatisticsInfo;
    }

    public void setSaleStatisticsInfo(SaleStatisticsInfo saleStatisticsInfo) {
        this.saleStatisticsInfo = saleStatisticsInfo;
    }

    /**
     * The getter and setter keep the name payDetailMap although they hold a PayDetailInfo object;
     * HandoverContentBuilder.buildPayList calls this setter.
     */
    public PayDetailInfo getPayDetailMap() {
        return payDetailMap;
    }

    public void setPayDetailMap(PayDetailInfo payDetailMap) {
        this.payDetailMap = payDetailMap;
    }

    public CommodityInfo getCommodityInfo() {
        return commodityInfo;
    }

    public void setCommodityInfo(CommodityInfo commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    /*******
     * 交班打印头的交班信息，一般是固定的商户信息或者门店信息等等
     * 示例:
     * 商户号：xxxxxxxxxxxx
     * 门店号：xxxxxxxxxxxx
     * 设 备 号：xxxxxxxxxxxx
     * 收 银 员：xxxxxxxxxxxx
     * 汇总时间：2019-04-03 15:00:00
     * 打印时间：2019-04-03 15:30:23
     *******/
    public class BaseInfo {
        //商户名称
        private String shopName;
        //门店名称
        private String branchName;
        //设备号
        private String deviceNum;
        //收银员
        private String cashierName;
        //汇总时间
        private String collectTime;
        //打印时间
        private String printTime;

        /**
         * Each BaseInfo getter puts its label in front of the raw field. An unset field reads as
         * the label followed by the text null, because string concatenation turns a null reference
         * into "null".
         */
        public String getShopName() {
            return "商户号: " + shopName;
        }

        /**
         * Setters store the bare value, so passing a string that already carries the label would
         * print the label twice.
         */
        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getBranchName() {
            return "门店号: " + branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public String getDeviceNum() {
            return "设备号: " + deviceNum;
        }

        public void setDeviceNum(String deviceNum) {
            this.deviceNum = deviceNum;
        }

        public String getCashierName() {
            return "收银员: " + cashierName;
        }

        public void setCashierName(String cashierName) {
            this.cashierName = cashierName;
        }

        public String getCollectTime() {
            return "汇总时间: " + collectTime;
        }

        public void setCollectTime(String collectTime) {
            this.collectTime = collectTime;
        }

        public String getPrintTime() {
            return "打印时间: " + printTime;
        }

        public void setPrintTime(String printTime) {
            this.printTime = printTime;
        }
    }

    /*******
     * 支付统计信息：是一个对象
     * 示例:
     * =======支付统计=======
     * 微信支付  1笔  ￥0.01
     * 现金          0笔  ￥0.00
     * 支付合计  12笔  ￥0.12
     *******/
    public class PayStatisticsInfo {
        //支付列表
        private List<PayInfoBean> list;
        //支付合计笔数
        private String payCount;
        //支付合计金额
        private String payTotal;

        /**
         * Returns the stored list itself, so a caller that adds to it changes this section.
         */
        public List<PayInfoBean> getList() {
            return list;
        }

        public void setList(List<PayInfoBean> list) {
            this.list = list;
        }

        /**
         * Adds the count suffix when read, so a stored "12" reads as "12笔".
         */
        public String getPayCount() {
            return payCount + "笔";
        }

        public void setPayCount(String payCount) {
            this.payCount = payCount;
        }

        /**
         * Adds the currency sign in front, so a stored "0.12" reads as "￥0.12". No rounding or
         * number formatting happens; the string is used exactly as given.
         */
        public String getPayTotal() {
            return "￥" + payTotal;
        }

        public void setPayTotal(String payTotal) {
            this.payTotal = payTotal;
        }
    }

    /**
     * 支付信息： 是一个 List
     */
    public class PayInfoBean {
        //支付类型
        private String payname;
        //支付笔数
        private String paynums;
        //支付金额
        private String paytotal;

        /**
         * Returns the raw payment name with no label. The count and amount getters below follow
         * the same suffix and sign rules as PayStatisticsInfo, so "1" reads as "1笔".
         */
        public String getPayname() {
            return payname;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public String getPaynums() {
            return paynums + "笔";
        }

        public void setPaynums(String paynums) {
            this.paynums = paynums;
        }

        public String getPaytotal() {
            return "￥" + paytotal;
        }

        public void setPaytotal(String paytotal) {
            this.paytotal = paytotal;
        }
    }

    /*******
     * 销售统计信息：一个对象
     * 示例:
     * =======销售统计=======
     * 销售笔数   1笔
     * 实收金额   ￥0.01
     *******/
    public class SaleStatisticsInfo {
        //销售笔数
        private String salenums;
        //实收金额
        private String saletotal;

        /**
         * Unlike the other sections, the label, the fixed padding and the currency sign are all
         * built in with String.format, so a stored "0.01" yields a whole print line ending in
         * ￥0.01. A null value is formatted as the text null.
         */
        public String getSaletotal() {
            return String.format("实收金额:       ￥%s", saletotal);
        }

        public void setSaletotal(String saletotal) {
            this.saletotal = saletotal;
        }

        /**
         * Also returns a whole line: salenums "1" gives the label, the padding and then "1笔".
         */
        public String getSalenums() {
            return String.format("销售笔数:       %s笔", salenums);
        }

        public void setSalenums(String salenums) {
            this.salenums = salenums;
        }
    }

    /*******
     * 支付明细列表：是一个 List
     * 示例:
     * =========支付明细=====
     * 微信支付:
     * 流水号     支付时间
     * ---------支付金额--------
     * 1111111   11-28 17:04
     * ￥0.01
     * ---------支付金额--------
     * 123123   11-28 14:38
     * ￥0.01
     * ----------------------
     * ￥0.12
     * =========支付明细=========
     *
     * [
     * ---------支付金额--------
     * 1111111   11-28 17:04
     * ￥0.01
     * ---------支付金额--------
     * 123123   11-28 14:38
     * ￥0.01
     * ----------------------
     * ￥0.12
     * ]
     *******/
    public class PayDetailInfo {
        /**
         * Maps each payment name to its detail rows. The order in which names come out depends on
         * the Map implementation the caller supplies.
         */
        private Map<String, List<PayDetail>> payDetailinfo;
        /**
         * total and allnums are returned exactly as stored, with no label or currency sign added,
         * unlike PayStatisticsInfo.
         */
        private String total;
        private String allnums;

        public Map<String, List<PayDetail>> getPayDetailinfo() {
            return payDetailinfo;
        }

        public void setPayDetailinfo(Map<String, List<PayDetail>> payDetailinfo) {
            this.payDetailinfo = payDetailinfo;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getAllnums() {
            return allnums;
        }

        public void setAllnums(String allnums) {
            this.allnums = allnums;
        }
    }

    /**
     * One row of a payment detail listing. All three getters return the raw values, so any
     * currency sign or time layout must already be in the stored string.
     */
    public class PayDetail {
        //支付账户
        private String payAccount;
        //支付时间
        private String payTime;
        //支付金额
        private String payMoney;

        public String getPayAccount() {
            return payAccount;
        }

        public void setPayAccount(String payAccount) {
            this.payAccount = payAccount;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }
    }

    /*******
     * 商品销售列表：是一个 List
     * 示例:
     * ========商品销售列表=====
     * 商品名称   单价
     *    数量      总价
     * ---------------------
     * 犀牛宝莓   ￥0.01
     *    12        ￥0.12
     *    12        ￥0.12
     * ---------------------
     * 合计: ￥1.00 共100件
     * ---------------------
     *
     * [
     *    12        ￥0.12
     *    12        ￥0.12
     * ]
     *******/

    public class CommodityInfo {
        /**
         * Commodity rows, returned as the stored list itself.
         */
        private List<Commodity> list;
        /**
         * total and allnums hold the summary amount and the item count as plain strings, which are
         * read back unformatted.
         */
        private String total;
        private String allnums;

        public List<Commodity> getList() {
            return list;
        }

        public void setList(List<Commodity> list) {
            this.list = list;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getAllnums() {
            return allnums;
        }

        public void setAllnums(String allnums) {
            this.allnums = allnums;
        }
    }

    /**
     * One commodity row. Every getter passes the stored value through with no label or unit added.
     */
    public class Commodity {
        //商品名称
        private String commodityName;
        //商品数量
        private String commodityCount;
        //商品总价
        private String commodityTotal;

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCommodityCount() {
            return commodityCount;
        }

        public void setCommodityCount(String commodityCount) {
            this.commodityCount = commodityCount;
        }

        public String getCommodityTotal() {
            return commodityTotal;
        }

        public void setCommodityTotal(String commodityTotal) {
            this.commodityTotal = commodityTotal;
        }
    }
}
