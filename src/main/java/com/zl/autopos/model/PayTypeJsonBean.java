package com.zl.autopos.model;

import java.util.List;

/**
 * 旧版支付方式列表（payTypeList 的 data）：{list:[{id, name, type, paytypecode, shopcode, createtime}]}
 */
public class PayTypeJsonBean {

    private List<PayTypes> list;

    /**
     * May be null when the reply carries no list.
     */
    public List<PayTypes> getList() {
        return list;
    }

    public void setList(List<PayTypes> list) {
        this.list = list;
    }

    public static class PayTypes {
        private String id;
        /**
         * 支付名称
         */
        private String name;
        /**
         * 类型
         */
        private String type;
        /**
         * 支付类型编码
         */
        private String paytypecode;
        /**
         * 店铺编码
         */
        private String shopcode;
        private String createtime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getPaytypecode() {
            return paytypecode;
        }

        public String getShopcode() {
            return shopcode;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
