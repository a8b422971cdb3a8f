/*
 * Fills a print template with receipt data. initBuilder indexes the template beans by key and
 * starts an empty result. Each build method then looks up the bean for every non-empty field,
 * writes the value into it with setCases, and stores the beans under a fixed section name: base,
 * commodity, subtotal, member or footer. Every section except commodity becomes a single row;
 * commodity gets one row per item, built from fresh copies of the template. initBuilder must run
 * before any build method, because both fields start null.
 */
package com.zl.autopos.utils.print.printmodel;

import com.google.gson.reflect.TypeToken;
import com.ls.basic.util.StringUtils;
import com.zl.autopos.model.PrintModelJsonBean;
import com.zl.autopos.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 打印模板内容的实例 Builder
 */
public class ModelContentBuilder extends ModelBuilder {

    //修改的 Module 的数据源
    private HashMap<String, PrintModelJsonBean.ModelContentBean> modelDate = null;
    //最终返回的 Module 模型
    private HashMap<String, List<List<PrintModelJsonBean.ModelContentBean>>> date = null;

    /**
     * Returns this so calls can be chained. Calling it again rebuilds the index from the new list
     * and discards every section built before. Every key that a later build step looks up must be
     * present in the list.
     */
    public ModelContentBuilder initBuilder(List<PrintModelJsonBean.ModelContentBean> modelDate) {
        // The index holds the caller's bean objects, not copies. setCases in the build steps
        // changes them in place; only the commodity rows fill copies.
        this.modelDate = transformDate(modelDate);
        // A new map is made on each call, so a map returned by an earlier create is not touched by
        // builds made after re-initialising.
        this.date = new HashMap<>();
        return this;
    }

    @Override
    public void buildBaseInfo(ModelProduct.BaseInfo baseInfo) {
        // A null section adds nothing, so create then has no "base" key at all rather than an
        // empty row.
        if (baseInfo != null) {
            // The order of the checks below fixes the order of beans within the row: header,
            // shopName, shopLogo, orderno, saletime, cashierName, operator.
            List<PrintModelJsonBean.ModelContentBean> baseDate = new ArrayList<>();
            if (!StringUtils.isEmpty(baseInfo.getHeader())) {
                // The looked-up bean is used without a null check, so the template must contain
                // this key. Keys are matched exactly, case included.
                PrintModelJsonBean.ModelContentBean headerInfo = modelDate.get("header");
                headerInfo.setCases(baseInfo.getHeader());
                baseDate.add(headerInfo);
            }
            if (!StringUtils.isEmpty(baseInfo.getShopname())) {
                PrintModelJsonBean.ModelContentBean shopnameInfo = modelDate.get("shopName");
                shopnameInfo.setCases(baseInfo.getShopname());
                baseDate.add(shopnameInfo);
            }
            if (!StringUtils.isEmpty(baseInfo.getShoplogo())) {
                PrintModelJsonBean.ModelContentBean shoplogoInfo = modelDate.get("shopLogo");
                shoplogoInfo.setCases(baseInfo.getShoplogo());
                baseDate.add(shoplogoInfo);
            }
            if (!StringUtils.isEmpty(baseInfo.getOrderno())) {
                PrintModelJsonBean.ModelContentBean ordernoInfo = modelDate.get("orderno");
                ordernoInfo.setCases(baseInfo.getOrderno());
                baseDate.add(ordernoInfo);
            }
            if (!StringUtils.isEmpty(baseInfo.getSaletime())) {
                PrintModelJsonBean.ModelContentBean saletimeInfo = modelDate.get("saletime");
                saletimeInfo.setCases(baseInfo.getSaletime());
                baseDate.add(saletimeInfo);
            }
            if (!StringUtils.isEmpty(baseInfo.getCashiername())) {
                PrintModelJsonBean.ModelContentBean cashiernameInfo = modelDate.get("cashierName");
                cashiernameInfo.setCases(baseInfo.getCashiername());
                baseDate.add(cashiernameInfo);
            }
            if (!StringUtils.isEmpty(baseInfo.getOperator())) {
                PrintModelJsonBean.ModelContentBean operatorInfo = modelDate.get("operator");
                operatorInfo.setCases(baseInfo.getOperator());
                baseDate.add(operatorInfo);
            }
            List<List<PrintModelJsonBean.ModelContentBean>> baseList = new ArrayList<>();
            // Wrapped as a single-row list so that this section has the same list-of-rows shape as
            // the multi-row commodity section.
            baseList.add(baseDate);
            // Replaces any earlier "base" entry.
            date.put("base", baseList);
        }
    }

    @Override
    public void buildCommodityInfo(ModelProduct.CommodityInfo... body) {
        // Null or zero-length varargs leave no "commodity" key. A call with no arguments passes a
        // zero-length array, not null.
        if (body != null && body.length > 0) {
            List<List<PrintModelJsonBean.ModelContentBean>> commodityDate = new ArrayList<>();
            PrintModelJsonBean.ModelContentBean template;
            List<PrintModelJsonBean.ModelContentBean> commodityItemDate;
            // Null entries are skipped, so there can be fewer rows than body.length. An item whose
            // fields are all empty still adds an empty row.
            for (ModelProduct.CommodityInfo entity : body) {
                // The copy is made by serialising every template bean to JSON with Gson, parsing
                // the JSON back into new beans and indexing them again. The local modelDate
                // shadows the field, so the lookups below reach only this item's copies. For two
                // items, each takes its own "commodityName" bean, so the first row keeps its name
                // while the second is filled.
                if (entity != null) {
                    // Each row fills its own copies of the template beans, so a later row does not
                    // overwrite the values an earlier row holds.
                    HashMap<String, PrintModelJsonBean.ModelContentBean> modelDate = transformDate(GsonUtil.creatSipmleGson().fromJson(
                            GsonUtil.creatSipmleGson().toJson(this.modelDate.values()), new TypeToken<List<PrintModelJsonBean.ModelContentBean>>() {}.getType()));
                    commodityItemDate = new ArrayList<>();
                    if (!StringUtils.isEmpty(entity.getCommodityName())) {
                        // template is reassigned for each field, each time pointing at a bean from
                        // this item's copy, so the beans already added are not overwritten.
                        template = modelDate.get("commodityName");
                        template.setCases(entity.getCommodityName());
                        commodityItemDate.add(template);
                    }
                    if (!StringUtils.isEmpty(entity.getBarcode())) {
                        template = modelDate.get("barcode");
                        template.setCases(entity.getBarcode());
                        commodityItemDate.add(template);
                    }
                    if (!StringUtils.isEmpty(entity.getSpucode())) {
                        template = modelDate.get("spucode");
                        template.setCases(entity.getSpucode());
                        commodityItemDate.add(template);
                    }
                    if (!StringUtils.isEmpty(entity.getSaleNums())) {
                        template = modelDate.get("saleNums");
                        template.setCases(entity.getSaleNums());
                        commodityItemDate.add(template);
                    }
                    if (!StringUtils.isEmpty(entity.getSalePrice())) {
                        template = modelDate.get("salePrice");
                        template.setCases(entity.getSalePrice());
                        commodityItemDate.add(template);
                    }
                    if (!StringUtils.isEmpty(entity.getMemberPrice())) {
                        template = modelDate.get("memberPrice");
                        template.setCases(entity.getMemberPrice());
                        commodityItemDate.add(template);
                    }
                    if (!StringUtils.isEmpty(entity.getTotalPrice())) {
                        template = modelDate.get("totalPrice");
                        template.setCases(entity.getTotalPrice());
                        commodityItemDate.add(template);
                    }
                    if (!StringUtils.isEmpty(entity.getCommodityDiscount())) {
                        template = modelDate.get("commodityDiscount");
                        template.setCases(entity.getCommodityDiscount());
                        commodityItemDate.add(template);
                    }
                    if (!StringUtils.isEmpty(entity.getSerialNumber())) {
                        template = modelDate.get("serialNumber");
                        template.setCases(entity.getSerialNumber());
                        commodityItemDate.add(template);
                    }
                    if (!StringUtils.isEmpty(entity.getUnit())) {
                        template = modelDate.get("unit");
                        template.setCases(entity.getUnit());
                        commodityItemDate.add(template);
                    }
                    if (!StringUtils.isEmpty(entity.getBrand())) {
                        template = modelDate.get("brand");
                        template.setCases(entity.getBrand());
                        commodityItemDate.add(template);
                    }
                    if (!StringUtils.isEmpty(entity.getServiceName())) {
                        template = modelDate.get("serviceName");
                        template.setCases(entity.getServiceName());
                        commodityItemDate.add(template);
                    }
                    // Rows follow the order of body.
                    commodityDate.add(commodityItemDate);
                }
            }
            // Replaces any earlier "commodity" entry rather than adding to it, so every item must
            // be passed in one call.
            date.put("commodity", commodityDate);
        }
    }

    @Override
    public void buildSubtotalInfo(ModelProduct.SubTotalInfo subTotalInfo) {
        // Follows the same steps as buildBaseInfo: a null section is skipped, and each non-empty
        // field fills and adds the template bean with the matching key, in the order written.
        if (subTotalInfo != null) {
            List<PrintModelJsonBean.ModelContentBean> subTotalDate = new ArrayList<>();
            if (!StringUtils.isEmpty(subTotalInfo.getOrderSubtotal())) {
                // Every key used in this method must exist in the template, because each looked-up
                // bean is used directly.
                PrintModelJsonBean.ModelContentBean orderSubtotalInfo = modelDate.get("orderSubtotal");
                orderSubtotalInfo.setCases(subTotalInfo.getOrderSubtotal());
                subTotalDate.add(orderSubtotalInfo);
            }
            if (!StringUtils.isEmpty(subTotalInfo.getOriginalPrice())) {
                PrintModelJsonBean.ModelContentBean originalPriceInfo = modelDate.get("originalPrice");
                originalPriceInfo.setCases(subTotalInfo.getOriginalPrice());
                subTotalDate.add(originalPriceInfo);
            }
            if (!StringUtils.isEmpty(subTotalInfo.getAllNum())) {
                PrintModelJsonBean.ModelContentBean allNumInfo = modelDate.get("allNum");
                allNumInfo.setCases(subTotalInfo.getAllNum());
                subTotalDate.add(allNumInfo);
            }
            if (!StringUtils.isEmpty(subTotalInfo.getReceivable())) {
                PrintModelJsonBean.ModelContentBean receivableInfo = modelDate.get("receivable");
                receivableInfo.setCases(subTotalInfo.getReceivable());
                subTotalDate.add(receivableInfo);
            }
            if (!StringUtils.isEmpty(subTotalInfo.getPaid())) {
                PrintModelJsonBean.ModelContentBean paidInfo = modelDate.get("paid");
                paidInfo.setCases(subTotalInfo.getPaid());
                subTotalDate.add(paidInfo);
            }
            if (!StringUtils.isEmpty(subTotalInfo.getDiscount())) {
                PrintModelJsonBean.ModelContentBean discountInfo = modelDate.get("discount");
                discountInfo.setCases(subTotalInfo.getDiscount());
                subTotalDate.add(discountInfo);
            }
            if (!StringUtils.isEmpty(subTotalInfo.getTotalDiscount())) {
                PrintModelJsonBean.ModelContentBean totalDiscountInfo = modelDate.get("totalDiscount");
                totalDiscountInfo.setCases(subTotalInfo.getTotalDiscount());
                subTotalDate.add(totalDiscountInfo);
            }
            if (!StringUtils.isEmpty(subTotalInfo.getPayDetails())) {
                PrintModelJsonBean.ModelContentBean payDetailsInfo = modelDate.get("payDetails");
                payDetailsInfo.setCases(subTotalInfo.getPayDetails());
                subTotalDate.add(payDetailsInfo);
            }
            if (!StringUtils.isEmpty(subTotalInfo.getTotalNumber())) {
                PrintModelJsonBean.ModelContentBean totalNumberInfo = modelDate.get("totalNumber");
                totalNumberInfo.setCases(subTotalInfo.getTotalNumber());
                subTotalDate.add(totalNumberInfo);
            }
            if (!StringUtils.isEmpty(subTotalInfo.getTotalAmount())) {
                PrintModelJsonBean.ModelContentBean totalAmountInfo = modelDate.get("totalAmount");
                totalAmountInfo.setCases(subTotalInfo.getTotalAmount());
                subTotalDate.add(totalAmountInfo);
            }
            List<List<PrintModelJsonBean.ModelContentBean>> subTotalList = new ArrayList<>();
            subTotalList.add(subTotalDate);
            // Overwrites any earlier "subtotal" entry.
            date.put("subtotal", subTotalList);
        }
    }

    @Override
    public void buildMemberInfo(ModelProduct.MemberInfo memberInfo) {
        if (memberInfo != null) {
            List<PrintModelJsonBean.ModelContentBean> memberDate = new ArrayList<>();
            if (!StringUtils.isEmpty(memberInfo.getMebername())) {
                // The member name fills the template key "memberInfo", so the template must use
                // that key for the name field.
                PrintModelJsonBean.ModelContentBean memberInfoInfo = modelDate.get("memberInfo");
                memberInfoInfo.setCases(memberInfo.getMebername());
                memberDate.add(memberInfoInfo);
            }
            if (!StringUtils.isEmpty(memberInfo.getMebercode())) {
                PrintModelJsonBean.ModelContentBean memberCodeInfo = modelDate.get("memberCode");
                memberCodeInfo.setCases(memberInfo.getMebercode());
                memberDate.add(memberCodeInfo);
            }
            if (!StringUtils.isEmpty(memberInfo.getCurrentCredit())) {
                PrintModelJsonBean.ModelContentBean currentCreditInfo = modelDate.get("currentCredit");
                currentCreditInfo.setCases(memberInfo.getCurrentCredit());
                memberDate.add(currentCreditInfo);
            }
            if (!StringUtils.isEmpty(memberInfo.getAccumulatedPoints())) {
                PrintModelJsonBean.ModelContentBean accumulatedPointsInfo = modelDate.get("accumulatedPoints");
                accumulatedPointsInfo.setCases(memberInfo.getAccumulatedPoints());
                memberDate.add(accumulatedPointsInfo);
            }
            if (!StringUtils.isEmpty(memberInfo.getPointsBalance())) {
                PrintModelJsonBean.ModelContentBean pointsBalanceInfo = modelDate.get("pointsBalance");
                pointsBalanceInfo.setCases(memberInfo.getPointsBalance());
                memberDate.add(pointsBalanceInfo);
            }
            if (!StringUtils.isEmpty(memberInfo.getAccountBalance())) {
                PrintModelJsonBean.ModelContentBean accountBalanceInfo = modelDate.get("accountBalance");
                accountBalanceInfo.setCases(memberInfo.getAccountBalance());
                memberDate.add(accountBalanceInfo);
            }
            List<List<PrintModelJsonBean.ModelContentBean>> memberList = new ArrayList<>();
            memberList.add(memberDate);
            // Overwrites any earlier "member" entry.
            date.put("member", memberList);
        }
    }

    @Override
    public void buildFooterInfo(ModelProduct.FooterInfo footerInfo) {
        if (footerInfo != null) {
            List<PrintModelJsonBean.ModelContentBean> footerDate = new ArrayList<>();
            if (!StringUtils.isEmpty(footerInfo.getQrcode())) {
                // The key "Qrcode" starts with a capital letter, unlike the other keys. HashMap
                // lookup is case-sensitive, so the template key must match it exactly.
                PrintModelJsonBean.ModelContentBean qrcodeInfo = modelDate.get("Qrcode");
                qrcodeInfo.setCases(footerInfo.getQrcode());
                footerDate.add(qrcodeInfo);
            }
            if (!StringUtils.isEmpty(footerInfo.getRemark())) {
                PrintModelJsonBean.ModelContentBean remarkInfo = modelDate.get("remark");
                remarkInfo.setCases(footerInfo.getRemark());
                footerDate.add(remarkInfo);
            }
            if (!StringUtils.isEmpty(footerInfo.getFooter())) {
                PrintModelJsonBean.ModelContentBean footerInfoInfo = modelDate.get("footer");
                footerInfoInfo.setCases(footerInfo.getFooter());
                footerDate.add(footerInfoInfo);
            }
            List<List<PrintModelJsonBean.ModelContentBean>> footerList = new ArrayList<>();
            footerList.add(footerDate);
            // Overwrites any earlier "footer" entry.
            date.put("footer", footerList);
        }
    }

    @Override
    public HashMap<String, List<List<PrintModelJsonBean.ModelContentBean>>> create() {
        // Returns the live map, not a copy. A section is absent if its build method was never
        // called or was given null.
        return date;
    }


    /**
     * 将 List 转换为 Map
     */
    private HashMap<String, PrintModelJsonBean.ModelContentBean> transformDate(List<PrintModelJsonBean.ModelContentBean> contentList) {
        // When a key repeats, the later bean replaces the earlier one, so only the last bean for
        // that key gets filled. A null or empty list gives an empty map.
        HashMap<String, PrintModelJsonBean.ModelContentBean> date = new HashMap<>();
        if (contentList != null && contentList.size() > 0)
            for (PrintModelJsonBean.ModelContentBean entity : contentList)
                date.put(entity.getKey(), entity);
        return date;
    }

    /**
     * 根据属性字段 group 分组
     */
    private HashMap<String, List<PrintModelJsonBean.ModelContentBean>> groupBy(List<PrintModelJsonBean.ModelContentBean> modelContentBeans) {
        // Groups beans by getGroup and keeps each bean's original order within its group. A null
        // group value becomes a null key, which HashMap allows. Unlike transformDate, this method
        // needs a non-null list, because the loop reads it directly.
        HashMap<String, List<PrintModelJsonBean.ModelContentBean>> groupList = new HashMap<>();
        String key;
        List<PrintModelJsonBean.ModelContentBean> middleList = null;
        for (PrintModelJsonBean.ModelContentBean entity : modelContentBeans) {
            key = entity.getGroup();
            // The first bean of a group creates and registers the group's list; later beans are
            // added to that same list.
            middleList = groupList.get(key);
            if (middleList == null) {
                middleList = new ArrayList<>();
                groupList.put(key, middleList);
            }
            middleList.add(entity);
        }
        return groupList;
    }


}
