/*
 * Ranks sales activities by type so they are calculated in a fixed order: the declaration order of
 * the six constants is the priority. getSortByTypeCode turns a saleactivitytypecode into that
 * rank, and compareActivityList sorts a list of activity maps in place by it. Codes not listed
 * here, including null, rank after all listed ones.
 */
package com.zl.enums;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 线下商品活动的计算优先级：先单品活动（限时折扣、限时特价），再订单级活动（满减、满折、第N件、低价赠）。
 * 商品在 SaleActivityUtil.filterCommodityCanJoinActivity 中按此顺序参与活动，参与第一个订单级活动后不再参与后续活动，
 * 且 checkCommodityCanJoinOrderActivity 以已参与的第一个活动作为单品活动，所以单品活动必须排在前面。
 */
public enum SaleActivityDiscountSortEnum {

    /**
     * 001 限时折扣
     */
    LIMIT_TIME_DISCOUNT("001", "限时折扣"),
    /**
     * 002 限时特价
     */
    LIMIT_TIME_SPECIAL("002", "限时特价"),
    /**
     * 003 满减
     */
    FULL_REDUCTION("003", "满减"),
    /**
     * 004 满折
     */
    FULL_FOLD("004", "满折"),
    /**
     * 005 第N件
     */
    HOW_NUM("005", "第N件"),
    /**
     * 008 低价赠
     */
    LOW_PRICE_GIFT("008", "低价赠"),
    ;

    /**
     * 声明顺序即优先级，越靠前越先计算；code 对应活动的 saleactivitytypecode（SaleActivityTypeEnum 的类型编码）
     */
    private String code;
    private String desc;

    SaleActivityDiscountSortEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 活动类型的优先级；本地不计算的类型（006 加价购、007 套餐、009 满赠、010 打包一口价）及未知类型排在最后，
     * 以免它们挡住商品参与可计算的订单级活动
     */
    private static int getSortByTypeCode(String saleActivityTypeCode) {
        for (SaleActivityDiscountSortEnum sortEnum : SaleActivityDiscountSortEnum.values()) {
            if (StringUtils.equals(sortEnum.getCode(), saleActivityTypeCode)) {
                // The rank is the constant's ordinal, so reordering the declarations changes
                // priority; for example, "003" ranks 2.
                return sortEnum.ordinal();
            }
        }
        // Unknown or null codes get the largest int, so Integer.compare places them after every
        // known type.
        return Integer.MAX_VALUE;
    }

    /**
     * 按活动类型优先级对活动列表原地排序；同一类型的活动保持原有顺序（稳定排序）
     * @param activityList 活动列表
     */
    public static void compareActivityList(List<Map<String, Object>> activityList) {
        if (CollectionUtils.isEmpty(activityList)) {
            return;
        }
        // Collections.sort is stable, so activities of equal rank keep their input order; the list
        // must be modifiable. A missing key reads as null and ranks last.
        Collections.sort(activityList, (o1, o2) -> Integer.compare(
                getSortByTypeCode(MapUtils.getString(o1, "saleactivitytypecode")),
                getSortByTypeCode(MapUtils.getString(o2, "saleactivitytypecode"))));
    }

}
