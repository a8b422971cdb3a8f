package com.zl.autopos.model;

/**
 * 升级检测结果，交给 LaunchActivityView.upgrade 展示，字段即 UpdateEntity 的字段
 */
public class UpgradeBean extends UpdateEntity {
}
