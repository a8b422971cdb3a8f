package com.zl.autopos.hardware;

import android.graphics.Bitmap;

/**
 * 打印图片的预处理
 */
public class PicFromPrintUtil {

    /**
     * 把图片按打印宽度等比缩小。宽度以打印字节计，每字节 8 个点，
     * 如 32 -> 256 点（与 printQRCode 的 256 点、每行 32 字节一致）。
     * 不超过该宽度的图片原样返回，不放大；之后 addRastBitImage 再缩放到实际打印宽度
     *
     * @param bmp        原图
     * @param widthBytes 目标宽度（字节）
     * @return 缩放后的图片，bmp 为 null 时返回 null
     */
    public static Bitmap compressBitmap(Bitmap bmp, int widthBytes) {
        if (bmp == null || widthBytes <= 0) {
            return bmp;
        }
        int targetWidth = widthBytes * 8;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        if (width <= targetWidth || width <= 0) {
            return bmp;
        }
        int targetHeight = Math.max(1, Math.round((float) height * targetWidth / width));
        return Bitmap.createScaledBitmap(bmp, targetWidth, targetHeight, true);
    }
}
