/*
 * Defines three activity audience codes, "0" all members, "1" selected levels and "2" non-members,
 * each with a description from getDesc.
 */
package com.zl.enums;

/**
 * 活动适用人群（activitycrowd）
 */
public enum ActivityMemberLeverEnum {

    /**
     * 全部会员
     */
    ALL("0","全部会员"),
    /**
     * 指定会员等级，等级编码在 activitymemberleveldetail 的 levelcode 中
     */
    SELECT("1","指定会员等级"),
    /**
     * 非会员
     */
    NORMAL("2","非会员"),
    ;

    private String code;
    private String desc;

    ActivityMemberLeverEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }

}
