/*
 * Holds one lookup table from fixed code strings to Chinese text labels. The table is filled once,
 * in a static initializer, when the class loads.
 */
package com.zl.autopos.utils;

import java.util.HashMap;

public class MapConstants {

    /**
     * The map is mutable, unsynchronized and shared. Two distinct keys map to the same label, so
     * inverting the map would lose one of them.
     */
    public final static HashMap<String,String> AUTH_TYPE_NAMES = new HashMap<>();
    static {
        AUTH_TYPE_NAMES.put("YXL0D37360EF9","登录");
        AUTH_TYPE_NAMES.put("YXL6B4D45D7B6","交接班");
        AUTH_TYPE_NAMES.put("YXL3E605F57D1","重打小票");
        AUTH_TYPE_NAMES.put("YXL1F79997A43","减商品/删行");
        AUTH_TYPE_NAMES.put("YXL5078EB255B","手动完成支付");
        AUTH_TYPE_NAMES.put("YXL336DE1002F","设备管理");
        AUTH_TYPE_NAMES.put("YXL4D2D5FA767","商品销售报表");
        AUTH_TYPE_NAMES.put("YXLC5E3A873BE","交班并登出");
        AUTH_TYPE_NAMES.put("YXLB20888FE4F","收银");
        AUTH_TYPE_NAMES.put("YXL192B4E7BB6","交接班");
    }

}
