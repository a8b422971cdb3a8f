/*
 * Stand-in for the Gprinter vendor SDK's com.gprinter.command.GpUtils (a vendor jar, not served by
 * any registry here): only the members this app calls. They turn a bitmap into ESC/POS raster data:
 * grayscale -> resize -> one byte per pixel (1 = black) -> 8 pixels per byte. The caller
 * (hardware/PrintUtils.addRastBitImage) writes the GS v 0 header itself, so
 * pixToEscRastBitImageCmd returns only the packed image bytes.
 */
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

public class GpUtils {
    /**
     * Pixels darker than this luminance (0..255) print black.
     */
    private static final int BLACK_THRESHOLD = 128;

    private GpUtils() {
    }

    /**
     * 转为灰度图（ARGB_8888，同尺寸）
     */
    public static Bitmap toGrayscale(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap gray = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int l = luminance(p);
            pixels[i] = Color.argb(Color.alpha(p), l, l, l);
        }
        gray.setPixels(pixels, 0, width, 0, 0, width, height);
        return gray;
    }

    /**
     * 缩放到指定宽高（按像素中心取最近的源像素）
     */
    public static Bitmap resizeImage(Bitmap src, int width, int height) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int[] in = new int[srcWidth * srcHeight];
        src.getPixels(in, 0, srcWidth, 0, 0, srcWidth, srcHeight);
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            int sy = Math.min((int) ((y + 0.5) * srcHeight / height), srcHeight - 1);
            for (int x = 0; x < width; x++) {
                int sx = Math.min((int) ((x + 0.5) * srcWidth / width), srcWidth - 1);
                out[y * width + x] = in[sy * srcWidth + sx];
            }
        }
        Bitmap resized = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        resized.setPixels(out, 0, width, 0, 0, width, height);
        return resized;
    }

    /**
     * 每个像素一个字节：1 黑，0 白。透明像素按白色处理（热敏纸是白的）。
     */
    public static byte[] bitmapToBWPix(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] bw = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Blend onto white paper by alpha before thresholding.
            int alpha = Color.alpha(p);
            int l = (luminance(p) * alpha + 255 * (255 - alpha)) / 255;
            bw[i] = (byte) (l < BLACK_THRESHOLD ? 1 : 0);
        }
        return bw;
    }

    /**
     * 8 个像素打包为一个字节，高位在前（GS v 0 光栅数据）。像素数不足 8 的倍数时末尾补白。
     */
    public static byte[] pixToEscRastBitImageCmd(byte[] src) {
        byte[] packed = new byte[(src.length + 7) / 8];
        for (int i = 0; i < src.length; i++) {
            if (src[i] != 0) {
                packed[i >> 3] |= (byte) (0x80 >> (i & 7));
            }
        }
        return packed;
    }

    /**
     * ITU-R BT.601 luma.
     */
    private static int luminance(int color) {
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    }
}
