/*
 * Declares the steps for filling a print template: each build method takes one section of data,
 * the commodity step takes several rows at once, and create returns the filled template beans
 * keyed by section name.
 */
package com.zl.autopos.utils.print.printmodel;

import com.zl.autopos.model.PrintModelJsonBean;

import java.util.HashMap;
import java.util.List;

/**
 * 打印模板的抽象 Builder
 */
public abstract class ModelBuilder {
    public abstract void buildBaseInfo(ModelProduct.BaseInfo baseInfo);

    public abstract void buildCommodityInfo(ModelProduct.CommodityInfo... body);

    public abstract void buildSubtotalInfo(ModelProduct.SubTotalInfo subTotalInfo);

    public abstract void buildMemberInfo(ModelProduct.MemberInfo memberInfo);

    public abstract void buildFooterInfo(ModelProduct.FooterInfo footerInfo);

    public abstract HashMap<String, List<List<PrintModelJsonBean.ModelContentBean>>> create();
}
