package com.zl.autopos.utils.print.printmodel;

import java.util.List;

/**
 * 小票打印的内容模型：ModelBuilder 按段（base、commodity、subtotal、member、footer）把这些值填进打印模板。
 * 未设置的字段为 null，Builder 会跳过空值
 */
public class ModelProduct {

    private BaseInfo baseInfo;
    private List<CommodityInfo> commodityInfos;
    private SubTotalInfo subTotalInfo;
    private MemberInfo memberInfo;
    private FooterInfo footerInfo;

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public List<CommodityInfo> getCommodityInfos() {
        return commodityInfos;
    }

    public void setCommodityInfos(List<CommodityInfo> commodityInfos) {
        this.commodityInfos = commodityInfos;
    }

    public SubTotalInfo getSubTotalInfo() {
        return subTotalInfo;
    }

    public void setSubTotalInfo(SubTotalInfo subTotalInfo) {
        this.subTotalInfo = subTotalInfo;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public FooterInfo getFooterInfo() {
        return footerInfo;
    }

    public void setFooterInfo(FooterInfo footerInfo) {
        this.footerInfo = footerInfo;
    }

    /**
     * 小票头：标题、门店、logo、单号、时间、收银员
     */
    public static class BaseInfo {
        private String header;//标题
        private String shopname;//门店名称
        private String shoplogo;//门店logo
        private String orderno;//订单号
        private String saletime;//销售时间
        private String cashiername;//收银员
        private String operator;//操作员

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShoplogo() {
            return shoplogo;
        }

        public void setShoplogo(String shoplogo) {
            this.shoplogo = shoplogo;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getSaletime() {
            return saletime;
        }

        public void setSaletime(String saletime) {
            this.saletime = saletime;
        }

        public String getCashiername() {
            return cashiername;
        }

        public void setCashiername(String cashiername) {
            this.cashiername = cashiername;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }
    }

    /**
     * 商品行，一个商品一个对象
     */
    public static class CommodityInfo {
        private String commodityName;//商品名称
        private String barcode;//条码
        private String spucode;//商品编码
        private String saleNums;//数量
        private String salePrice;//售价
        private String memberPrice;//会员价
        private String totalPrice;//小计
        private String commodityDiscount;//商品优惠
        private String serialNumber;//序号
        private String unit;//单位
        private String brand;//品牌
        private String serviceName;//导购/服务人员

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getSpucode() {
            return spucode;
        }

        public void setSpucode(String spucode) {
            this.spucode = spucode;
        }

        public String getSaleNums() {
            return saleNums;
        }

        public void setSaleNums(String saleNums) {
            this.saleNums = saleNums;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(String memberPrice) {
            this.memberPrice = memberPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCommodityDiscount() {
            return commodityDiscount;
        }

        public void setCommodityDiscount(String commodityDiscount) {
            this.commodityDiscount = commodityDiscount;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }

    /**
     * 合计信息
     */
    public static class SubTotalInfo {
        private String orderSubtotal;//订单小计
        private String originalPrice;//原价
        private String allNum;//总数量
        private String receivable;//应收
        private String paid;//实收
        private String discount;//优惠
        private String totalDiscount;//总优惠
        private String payDetails;//支付明细
        private String totalNumber;//总件数
        private String totalAmount;//总金额

        public String getOrderSubtotal() {
            return orderSubtotal;
        }

        public void setOrderSubtotal(String orderSubtotal) {
            this.orderSubtotal = orderSubtotal;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getAllNum() {
            return allNum;
        }

        public void setAllNum(String allNum) {
            this.allNum = allNum;
        }

        public String getReceivable() {
            return receivable;
        }

        public void setReceivable(String receivable) {
            this.receivable = receivable;
        }

        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getTotalDiscount() {
            return totalDiscount;
        }

        public void setTotalDiscount(String totalDiscount) {
            this.totalDiscount = totalDiscount;
        }

        public String getPayDetails() {
            return payDetails;
        }

        public void setPayDetails(String payDetails) {
            this.payDetails = payDetails;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(String totalNumber) {
            this.totalNumber = totalNumber;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    /**
     * 会员信息
     */
    public static class MemberInfo {
        private String mebername;//会员名称
        private String mebercode;//会员编号
        private String currentCredit;//本次积分
        private String accumulatedPoints;//累计积分
        private String pointsBalance;//积分余额
        private String accountBalance;//账户余额

        public String getMebername() {
            return mebername;
        }

        public void setMebername(String mebername) {
            this.mebername = mebername;
        }

        public String getMebercode() {
            return mebercode;
        }

        public void setMebercode(String mebercode) {
            this.mebercode = mebercode;
        }

        public String getCurrentCredit() {
            return currentCredit;
        }

        public void setCurrentCredit(String currentCredit) {
            this.currentCredit = currentCredit;
        }

        public String getAccumulatedPoints() {
            return accumulatedPoints;
        }

        public void setAccumulatedPoints(String accumulatedPoints) {
            this.accumulatedPoints = accumulatedPoints;
        }

        public String getPointsBalance() {
            return pointsBalance;
        }

        public void setPointsBalance(String pointsBalance) {
            this.pointsBalance = pointsBalance;
        }

        public String getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }
    }

    /**
     * 小票尾
     */
    public static class FooterInfo {
        private String footer;//页脚
        private String qrcode;//二维码内容
        private String remark;//备注

        public String getFooter() {
            return footer;
        }

        public void setFooter(String footer) {
            this.footer = footer;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
