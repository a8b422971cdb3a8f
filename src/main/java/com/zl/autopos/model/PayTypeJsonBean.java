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

    /**
     * 支付方式：名称、类型、支付类型编码与店铺编码同 PayTypeBean，另有 id 与创建时间
     */
    public static class PayTypes extends PayTypeBean {
        private String id;
        private String createtime;

        public String getId() {
            return id;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
