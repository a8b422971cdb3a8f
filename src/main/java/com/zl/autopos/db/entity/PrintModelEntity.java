package com.zl.autopos.db.entity;

/**
 * 打印模板（旧接口 queryByModeltype 返回的列表元素）：模板类型、状态，
 * model 为 PrintModelJsonBean.ModelContentBean 数组的 JSON 文本
 */
public class PrintModelEntity {

    private String modeltype;
    private String status;
    private String model;

    public String getModeltype() {
        return modeltype;
    }

    public void setModeltype(String modeltype) {
        this.modeltype = modeltype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
