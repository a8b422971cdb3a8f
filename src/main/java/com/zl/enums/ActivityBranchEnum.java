/*
 * Maps activity-branch code "0" to all branches, the only constant defined here; other codes match
 * no constant.
 */
package com.zl.enums;

/**
 * 活动适用门店（activitybranch）；非全部门店时按 activitybranchdetail 中的门店编码匹配
 */
public enum ActivityBranchEnum {

    /**
     * 全部门店
     */
    ALL("0","全部门店"),
    ;

    private String code;
    private String desc;

    ActivityBranchEnum(String code, String desc){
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
