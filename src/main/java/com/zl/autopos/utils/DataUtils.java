/*
 * App-level data helpers: a build type check, a device id kept in the xUtils database, and the
 * last bill stored per change-duty code in MMKV as Gson JSON. A sorted key=value string can also
 * be built from a parameter map. saveLastBill and getLastBill share the key from
 * getKeyByChangeDutyCode, so both must receive the same code.
 */
package com.zl.autopos.utils;

import android.text.TextUtils;

import com.example.mylibrary.utils.L;
import com.example.mylibrary.utils.MD5;
import com.tencent.mmkv.MMKV;
import com.zl.autopos.BuildConfig;
import com.zl.autopos.model.BillBean;
import com.zl.autopos.model.UuidEntity;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * @功能描述 数据工具类
 */
public class DataUtils {

    public static boolean isDebug() {
        return Constants.BUILD_TYPE.DEBUG.equals(BuildConfig.BUILD_TYPE);
    }

    public static String getDeviceUniqueCode() {
        String uuid = "";
        try {
            // The first stored UuidEntity is reused, so after the first call the same random UUID
            // comes back on every run; if none exists, one is generated and saved. A DbException
            // is only printed, and uuid then keeps its initial value.
            DbManager zldbManager = DBUtils.getInstance().creatZLDBManger();
            UuidEntity zluuidEntity = zldbManager.selector(UuidEntity.class).findFirst();
            if (zluuidEntity != null) {
                uuid = zluuidEntity.getUuid();
            } else {
                uuid = UUID.randomUUID().toString();
                zluuidEntity = new UuidEntity();
                zluuidEntity.setUuid(uuid);
                zldbManager.saveOrUpdate(zluuidEntity);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        L.i("设备UUID:" + uuid);
        // The caller gets the MD5.parseStrToMd5L32 result, not the raw UUID.
        String uuid_md5 = MD5.parseStrToMd5L32(uuid);
        L.i("设备UUID,MD5:" + uuid_md5);
        return uuid_md5;
    }

    /**
     * 按换班编码生成存储key
     */
    public static String getKeyByChangeDutyCode(String code, String key) {
        // Code "A1" with key "last_bill" gives "A1_last_bill".
        return code + "_" + key;
    }

    public static void saveLastBill(String code, BillBean bill) {
        String json = GsonUtil.creatSipmleGson().toJson(bill);
        MMKV.defaultMMKV().encode(getKeyByChangeDutyCode(code, Constants.KEY.LAST_BILL), json);
    }

    public static BillBean getLastBill(String code) {
        String json = MMKV.defaultMMKV().decodeString(getKeyByChangeDutyCode(code, Constants.KEY.LAST_BILL), "");
        // If nothing is stored the default empty string comes back, and the method returns null
        // rather than an empty bill.
        if (!TextUtils.isEmpty(json)) {
            return GsonUtil.creatSipmleGson().fromJson(json, BillBean.class);
        }
        return null;
    }

    public static String sort(Map<String, Object> params) {
        // The TreeMap orders keys ascending by String natural order. Entries with a non-String
        // value, or with an empty key or value, are skipped, and "&" goes only between kept pairs:
        // {b="2", a="1", c=3} gives "a=1&b=2".
        Map<String, Object> sortMap = new TreeMap<>(params);
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<String, Object>> entrys = sortMap.entrySet();
        String k;
        String v;
        for (Map.Entry<String, Object> entry : entrys) {
            if (!(entry.getKey() instanceof String) || !(entry.getValue() instanceof String)) continue;
            k = (String) entry.getKey();
            v = (String) entry.getValue();
            if (TextUtils.isEmpty(k) || TextUtils.isEmpty(v)) continue;
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.append("&");
            }
            sb.append(k);
            sb.append("=");
            sb.append(v);
        }
        return sb.toString();
    }
}
