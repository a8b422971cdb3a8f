/*
 * Shared constants grouped by use: flag strings, storage and argument keys, log tags and build
 * type names. STR.FALSE and STR.ZERO hold the same text, and DataUtils compares BUILD_TYPE.DEBUG
 * with the build's type.
 */
package com.zl.autopos.utils;

/**
 * 存放固定的String
 */
public interface Constants {

    //String常量
    interface STR {
        String ZERO = "0";
        String TRUE = "1";
        String FALSE = "0";
    }

    //int常量
    interface INT {
        int NONE = -1;
    }

    interface KEY {
        String LOG_COLLECT_DATE = "log_collect_date";
        String SHOW_BTN = "show_btn";
        String GRAVITY = "gravity";
        String CAN_CLOSE = "can_close";
        String TITLE = "title";
        String BARCODE = "barcode";

        String AUTH_DATA = "auth_data";
        String MEMBER_DATA = "member_data";
        String IS_MEMBER = "IS_MEMBER";
        String APPCODE = "stableposv5_h5-1";
        String MENUCODE = "menucode";
        /**
         * DataUtils prefixes this key with a change-duty code before it stores a bill.
         */
        String LAST_BILL = "last_bill";
    }

    interface TAG {
        String LOG_OPERATION = "LOG_OPERATION";
        String LOG_MAIN_PROCESS = "LOG_MAIN_PROCESS";
        String REMOTE = "RESPONSE_REMOTE";
        String LOCAL = "RESPONSE_LOCAL";
    }

    interface BUILD_TYPE {
        String DEBUG = "debug";
        String RELEASE = "release";
    }

}
