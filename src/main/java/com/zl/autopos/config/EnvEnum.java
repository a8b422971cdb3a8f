/*
 * Declares ten named environment constants; their declaration order sets their ordinal values.
 */
package com.zl.autopos.config;

public enum EnvEnum {
    prod,
    sit,
    pre,
    dev,
    uat,
    yapi,
    sim,
    pet,
    vip,
    fat,
}
