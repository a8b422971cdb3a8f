/*
 * Holds receipt content in five nested groups: header, one object per goods line, totals, member
 * data and footer. Each group has private String fields and getters only, with no setters or
 * constructors, so values can only be filled by something that writes fields directly, such as
 * reflection-based JSON mapping. Amounts, counts and times are kept as text, so no parsing or
 * arithmetic happens here, and any field not supplied stays null.
 */
package com.zl.autopos.utils.print.printmodel;

/**
 * 小票打印的内容模型：ModelBuilder 按段（base、commodity、subtotal、member、footer）把这些值填进打印模板（如由 Gson 从 JSON 填充）。
 * 未设置的字段为 null，Builder 会跳过空值
 */
public class ModelProduct {

    /**
     * 小票头：标题、门店、logo、单号、时间、收银员
     */
    public static class BaseInfo {
        /**
         * Getters return these strings unchanged; callers must handle null for any field the
         * source data did not include.
         */
        private String header;//标题
        private String shopname;//门店名称
        /**
         * The logo is held as text, not as image data.
         */
        private String shoplogo;//门店logo
        private String orderno;//订单号
        /**
         * Kept as supplied text; no date parsing or formatting is done here.
         */
        private String saletime;//销售时间
        private String cashiername;//收银员
        private String operator;//操作员

        public String getHeader() {
            return header;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getSaletime() {
            return saletime;
        }

        public String getCashiername() {
            return cashiername;
        }

        public String getOperator() {
            return operator;
        }

    }

    /**
     * 商品行，一个商品一个对象
     */
    public static class CommodityInfo {
        /**
         * Quantity and price fields are strings, so decimal places print exactly as supplied, and
         * nothing checks that totalPrice matches quantity times price.
         */
        private String commodityName;//商品名称
        private String barcode;//条码
        private String spucode;//商品编码
        private String saleNums;//数量
        private String salePrice;//售价
        private String memberPrice;//会员价
        private String totalPrice;//小计
        private String commodityDiscount;//商品优惠
        /**
         * The serial number is supplied with the data, not derived from the goods line's position
         * in a list.
         */
        private String serialNumber;//序号
        private String unit;//单位
        private String brand;//品牌
        private String serviceName;//导购/服务人员

        public String getCommodityName() {
            return commodityName;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getSpucode() {
            return spucode;
        }

        public String getSaleNums() {
            return saleNums;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getMemberPrice() {
            return memberPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getCommodityDiscount() {
            return commodityDiscount;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getUnit() {
            return unit;
        }

        public String getBrand() {
            return brand;
        }

        public String getServiceName() {
            return serviceName;
        }

    }

    /**
     * 合计信息
     */
    public static class SubTotalInfo {
        /**
         * The totals are independent strings; nothing here checks that receivable, paid and
         * discount agree.
         */
        private String orderSubtotal;//订单小计
        private String originalPrice;//原价
        private String allNum;//总数量
        private String receivable;//应收
        private String paid;//实收
        private String discount;//优惠
        private String totalDiscount;//总优惠
        /**
         * Payment details are a single string, not a list of payments.
         */
        private String payDetails;//支付明细
        private String totalNumber;//总件数
        private String totalAmount;//总金额

        public String getOrderSubtotal() {
            return orderSubtotal;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getAllNum() {
            return allNum;
        }

        public String getReceivable() {
            return receivable;
        }

        public String getPaid() {
            return paid;
        }

        public String getDiscount() {
            return discount;
        }

        public String getTotalDiscount() {
            return totalDiscount;
        }

        public String getPayDetails() {
            return payDetails;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

    }

    /**
     * 会员信息
     */
    public static class MemberInfo {
        /**
         * When filled by reflection-based mapping, field names serve as the keys, so renaming any
         * field changes which key fills it.
         */
        private String mebername;//会员名称
        private String mebercode;//会员编号
        private String currentCredit;//本次积分
        private String accumulatedPoints;//累计积分
        private String pointsBalance;//积分余额
        private String accountBalance;//账户余额

        public String getMebername() {
            return mebername;
        }

        public String getMebercode() {
            return mebercode;
        }

        public String getCurrentCredit() {
            return currentCredit;
        }

        public String getAccumulatedPoints() {
            return accumulatedPoints;
        }

        public String getPointsBalance() {
            return pointsBalance;
        }

        public String getAccountBalance() {
            return accountBalance;
        }

    }

    /**
     * 小票尾
     */
    public static class FooterInfo {
        /**
         * Each footer field can be null independently of the others.
         */
        private String footer;//页脚
        private String qrcode;//二维码内容
        private String remark;//备注

        public String getFooter() {
            return footer;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getRemark() {
            return remark;
        }

    }
}
