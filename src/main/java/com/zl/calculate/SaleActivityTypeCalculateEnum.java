/*
 * Maps activity type codes to their calculators. Each enum constant holds a code and a label and
 * overrides calculate from ActivityCalculateService by delegating to a static calculator class.
 * calculateAmount reads "saleactivitytypecode" from the activity map, finds the constant with that
 * code and runs it, returning false when no constant matches.
 */
package com.zl.calculate;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;

public enum SaleActivityTypeCalculateEnum implements ActivityCalculateService {

    CALCULATE_TIME_DISCOUNT("001", "限时折扣"){
        @Override
        public boolean calculate(Map<String, Object> activityInfo, List<Map<String, Object>> commodities, boolean isMember, Map<String, Object> branchPayType) {
            return CalculateTimeDiscount.calculate(activityInfo,commodities, isMember, branchPayType);
        }
    },
    CALCULATE_TIME_SPECIAL("002", "限时特价"){
        @Override
        public boolean calculate(Map<String, Object> activityInfo, List<Map<String, Object>> commodities, boolean isMember, Map<String, Object> branchPayType) {
            return CalculateTimeSpecial.calculate(activityInfo,commodities, isMember, branchPayType);
        }
    },
    /**
     * The full-reduction, full-fold, N-item and low-price-gift calculators are not given
     * branchPayType; only codes "001" and "002" pass it on.
     */
    CALCULATE_FULL_REDUCTION("003", "满减"){
        @Override
        public boolean calculate(Map<String, Object> activityInfo, List<Map<String, Object>> commodities, boolean isMember, Map<String, Object> branchPayType) {
            return CalculateFullReduction.calculate(activityInfo,commodities, isMember);
        }
    },
    CALCULATE_FULL_FOLD("004", "满折"){
        @Override
        public boolean calculate(Map<String, Object> activityInfo, List<Map<String, Object>> commodities, boolean isMember, Map<String, Object> branchPayType) {
            return CalculateFullFold.calculate(activityInfo,commodities, isMember);
        }
    },
    CALCULATE_HOW_NUM("005", "N件"){
        @Override
        public boolean calculate(Map<String, Object> activityInfo, List<Map<String, Object>> commodities, boolean isMember, Map<String, Object> branchPayType) {
            return CalculateHowNum.calculate(activityInfo,commodities, isMember);
        }
    },
    CALCULATE_LOW_PRICE_GIFT("008", "低价赠"){
        @Override
        public boolean calculate(Map<String, Object> activityInfo, List<Map<String, Object>> commodities, boolean isMember, Map<String, Object> branchPayType) {
            return CalculateLowPriceGift.calculate(activityInfo,commodities, isMember);
        }
    };

    /**
     * code is the key compared against "saleactivitytypecode"; desc is only a label.
     */
    private String code;

    private String desc;

    SaleActivityTypeCalculateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each enum constant is a single shared instance, so setCode changes the code that every later
     * calculateAmount lookup in the process sees.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 营销中心 - 商品活动
     * 扩展新活动的时候，就在枚举中新增对象，然后在枚举对象上重写抽象方法
     * @param activityInfo 活动方案
     * @param commodities 活动商品
     * @param isMember 是否会员
     * @param branchPayType 支付方式
     * @return 当前活动是否已经参与了当前商品的计算
     */
    public static boolean calculateAmount(Map<String, Object> activityInfo, List<Map<String, Object>> commodities, boolean isMember, Map<String, Object> branchPayType){
        String saleActivityTypeCode = MapUtils.getString(activityInfo,"saleactivitytypecode");
        // Linear scan over the constants, where the first equal code wins; codes such as "006" and
        // "007" have no constant here and fall through to false.
        for (SaleActivityTypeCalculateEnum saleActivityTypeCalculateEnum : SaleActivityTypeCalculateEnum.values()) {
            if(StringUtils.equals(saleActivityTypeCalculateEnum.getCode(),saleActivityTypeCode)){
                return saleActivityTypeCalculateEnum.calculate(activityInfo, commodities, isMember,branchPayType);
            }
        }
        // false means no calculator ran, which is also the value a calculator returns when no
        // commodity joined, so callers cannot tell the two cases apart.
        return false;
    }
}
