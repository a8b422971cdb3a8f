/*
 * Groups string constants for the app's system name, MMKV storage keys and a push message code.
 */
package com.zl.autopos.config;

public interface Config {

    interface AppConfig {
        String system = "autopos";
    }

    /**
     * MMKV存储key
     */
    interface MMKV_KEY{
        String KEY_PRINT_CONFIG="print_config";
        String KEY_PORT_PAY_CONFIG="port_pay_config";
    }

    interface PUSH_MSG_CODE {
        //上传日志
        String UPLOAD_LOG = "devicelog";
    }
}
