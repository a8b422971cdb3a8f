/*
 * Holds the Android-side application code as a single static string constant.
 */
package com.zl.autopos.config;

public class SampleConfig {
    public static final  String app_code="stableautoposv5_android"; //android 端应用编码
}
