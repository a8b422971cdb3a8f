/*
 * Static helpers used across the app: null-safe emptiness checks, number and JSON validation by
 * trial parsing, zero padding, clipboard copy, a RenderScript blur, a 32-character random id,
 * resource URI building, keyboard hiding and phone masking. No method keeps state. The validators
 * report failure by catching whatever the parser throws, and toBigdecimal builds on isNumber so
 * bad input becomes zero instead of an exception.
 */
package com.zl.autopos.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ls.basic.util.ToastUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @描述 公共使用的工具类
 */
public class CommUtil {

    /**
     * List是否为空
     *
     * @param srcList 要操作的List
     * @return 是否为空
     */
    public static boolean isListEmpty(List srcList) {
        return srcList == null || srcList.isEmpty();
    }

    /**
     * @return List是否不为空
     */
    public static boolean isListNotEmpty(List srcList) {
        return !isListEmpty(srcList);
    }

    /**
     * @return Map是否不为空
     */
    public static boolean isMapNotEmpty(Map map) {
        return map != null && !map.isEmpty();
    }

    /**
     * @描述 复制 到剪切板
     */
    public static void copyToClipboard(Context context, String data) {
        // Any failure, including a null context, is caught and only printed, so the caller gets no
        // signal. The success toast shows only after setPrimaryClip has returned.
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", data);
            cmb.setPrimaryClip(clipData);
            ToastUtil.show(context, "复制成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @描述 判断所有字符串是否都能解析为数字
     */
    public static boolean isNumber(String... numStr) {
        // Every argument must parse as a BigDecimal, and a null, empty or malformed string makes
        // the constructor throw, so the result is false. With no arguments the loop never runs and
        // the result is true. Example: "12.50" and "-3e2" pass, "12a" fails.
        try {
            for (String str : numStr) {
                new BigDecimal(str);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isJson(String content) {
        // The object parse is tried first; text such as "[1,2]" fails it and is then accepted by
        // the array parse.
        return isJsonObj(content) || isJsonArray(content);
    }

    private static boolean isJsonObj(String content) {
        try {
            new JSONObject(content);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    private static boolean isJsonArray(String content) {
        try {
            new JSONArray(content);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * @描述 前补零
     */
    public static String zeroFormat(int value) {
        // Pads to two digits only: 7 gives "07", 12 stays "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * @param maxValue 左补0至与maxValue相同的位数
     */
    public static String zeroFormat(int value, int maxValue) {
        // The width is the digit count of maxValue: value 7 with maxValue 999 gives "007"; value
        // 1234 with maxValue 99 is returned as "1234".
        String valueStr = String.valueOf(value);
        int len = valueStr.length();
        int maxLen = String.valueOf(maxValue).length();

        if (len >= maxLen) { //超出范围直接返回
            return valueStr;
        }

        StringBuilder ret = new StringBuilder();
        for (int i = len; i < maxLen; i++) {
            ret.append("0");
        }
        ret.append(value);
        return ret.toString();
    }

    /**
     * @param maxValue 左补0至与maxValue相同的位数
     */
    public static String zeroFormat(String value, int maxValue) {
        // Same padding, measured by string length, so "5" with maxValue 100 becomes "005"; value
        // must not be null.
        int len = value.length();
        int maxLen = String.valueOf(maxValue).length();

        if (len >= maxLen) { //超出范围直接返回
            return value;
        }

        StringBuilder ret = new StringBuilder();
        for (int i = len; i < maxLen; i++) {
            ret.append("0");
        }
        ret.append(value);
        return ret.toString();
    }

    /**
     * @描述 模糊bitmap
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap) {
        // The blur writes into this new same-sized ARGB_8888 bitmap, so the input bitmap is only
        // read.
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

        //设定模糊度(注：Radius最大只能设置25.f)
        blurScript.setRadius(15.f);
        // Perform the Renderscript
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        // Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);

        // After finishing everything, we destroy the Renderscript.
        rs.destroy();

        return outBitmap;
    }

    public static BigDecimal toBigdecimal(String numberStr) {
        // Null or non-numeric text yields BigDecimal.ZERO, so "abc" gives 0 instead of throwing.
        if (isNumber(numberStr)) {
            return new BigDecimal(numberStr);
        }
        return BigDecimal.ZERO;
    }

    public static String randomUUID() {
        // A UUID string has 36 characters including four hyphens; removing them leaves 32 hex
        // characters.
        String uuid = UUID.randomUUID().toString().replaceAll("-", "");
        return uuid.length() > 32 ? uuid.substring(0, 32) :uuid;
    }

    public static Uri getResourceUri(int resourceId, String packageName) {
        return Uri.parse("android.resource://" + packageName + "/" + resourceId);
    }

    /**
     * @功能描述 隐藏系统键盘
     */
    public static void hideSysKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view supplies both the context for the service lookup and the window token. The hide
        // request is sent only while the input method reports it is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public static String phoneEncrypt(String phone) {
        // Only 11-character strings are masked; null, empty and other lengths come back unchanged.
        // Characters 3 to 6 are replaced, so "12345678901" becomes "123****8901".
        if (TextUtils.isEmpty(phone) || phone.length() != 11) return phone;
        // 11位手机号中间四位替换为*
        return new StringBuilder(phone).replace(3, 7, "****").toString();
    }

}
