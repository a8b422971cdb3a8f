package com.zl.enums;

import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 会员权益策略（benefitstrategy）："0" 不享受会员优惠，"1" 会员折扣（discount 为百分比），
 * 其他（如 "2" 或空）按会员价等级取商品会员价
 */
public enum MemberBenefitStrategyEnum {

    /**
     * 会员折扣
     */
    MEMBER_DISCOUNT("1","会员折扣"),
    ;

    /**
     * 不享受会员优惠的权益策略
     */
    private static final String NO_BENEFIT = "0";

    private String code;
    private String desc;

    MemberBenefitStrategyEnum(String code, String desc){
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
     * 判断会员是否享受会员价优惠
     * SaleActivityUtil.filterCommodityPrice 也按此判断：无会员信息、会员无等级（LocalServiceImpl 只给出 identitytype，
     * 没有 memberdiscounttype 与 discount），或权益策略为 "0" 时，会员价即当前价，不享受；
     * 其余情况（会员折扣、会员价等级，策略为空时按等级价）均享受
     * @param member 会员信息
     * @return true 整单按会员价计算
     */
    public static boolean checkMemberEnjoy(Map<String, Object> member) {
        if (MapUtils.isEmpty(member) || StringUtils.isBlank(MapUtils.getString(member, "memberdiscounttype"))) {
            return false;
        }
        String benefitStrategy = MapUtils.getString(member, "benefitstrategy");
        return !StringUtils.equals(NO_BENEFIT, benefitStrategy);
    }

}
