/*
 * Turns a Bitmap into ESC/POS image commands in one of two layouts: a GS v 0 raster, where each
 * byte holds 8 horizontal dots, or ESC * bands, where each byte holds 8 vertical dots. It can also
 * save the bitmap as a PNG file. Both converters decide black or white through isBlack. Both put a
 * left margin of blank dots before the image. Both size the output array exactly before filling
 * it.
 */
package com.zl.autopos.utils.print;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 画布图片转打印机指令（ESC/POS），以及图片存文件
 */
public class Utils {

    /**
     * 灰度低于该值的像素打黑点
     */
    private static final int GRAY_THRESHOLD = 128;

    /**
     * 光栅位图（GS v 0 m xL xH yL yH d1...dk）：逐行打印，每字节 8 个横向点，高位在左。
     *
     * @param bitmap 图片，为 null 时返回空数组
     * @param left   左边留白的点数
     * @return 打印指令
     */
    public static byte[] bitmap2PrinterBytes(Bitmap bitmap, int left) {
        if (bitmap == null) {
            return new byte[0];
        }
        // A negative margin is treated as 0.
        left = Math.max(0, left);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rounded up to whole bytes. For example, left 10 and width 100 give 110 dots, so
        // (110+7)/8 = 14 bytes per row, with the final 2 bits as padding.
        int widthBytes = (left + width + 7) / 8;
        byte[] data = new byte[8 + widthBytes * height];
        data[0] = 0x1D;
        data[1] = 0x76;
        data[2] = 0x30;
        data[3] = 0x00;
        // Width in bytes and height in dots are sent low byte first. For example, height 300 is
        // written as 44, 1. The mode byte before them is 0, normal density.
        data[4] = (byte) (widthBytes % 256);
        data[5] = (byte) (widthBytes / 256);
        data[6] = (byte) (height % 256);
        data[7] = (byte) (height / 256);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            // Reading one row at a time keeps only one row of pixels in memory.
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            int rowStart = 8 + y * widthBytes;
            for (int x = 0; x < width; x++) {
                if (isBlack(row[x])) {
                    int dot = left + x;
                    // Dot 10 lands in byte 1 under mask 0x80>>2 = 0x20. Margin bits stay 0 because
                    // the new array starts zeroed.
                    data[rowStart + dot / 8] |= (byte) (0x80 >> (dot % 8));
                }
            }
        }
        return data;
    }

    /**
     * 点阵位图（ESC * m nL nH d1...dk），按条带逐条打印，每条后换行。
     * m 为 0/1 时每条 8 点高（单/双密度），为 32/33 时每条 24 点高；
     * 打印期间行距设为 0（ESC 3 0），结束后恢复默认行距（ESC 2）
     *
     * @param bitmap 图片，为 null 时返回空数组
     * @param mode   ESC * 的 m：0、1、32、33，其余按 33 处理
     * @param left   左边留白的点数
     * @return 打印指令
     */
    public static byte[] bitmap2PrinterBytesDot(Bitmap bitmap, int mode, int left) {
        if (bitmap == null) {
            return new byte[0];
        }
        if (mode != 0 && mode != 1 && mode != 32 && mode != 33) {
            mode = 33;
        }
        left = Math.max(0, left);
        // Modes 32 and 33 send 3 bytes per column (24 dots); modes 0 and 1 send 1 byte (8 dots).
        int bytesPerColumn = mode >= 32 ? 3 : 1;
        int bandHeight = bytesPerColumn * 8;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int columns = left + width;
        // Rounded up. With height 50 and 24-dot bands this gives 3 bands; the last band is padded
        // with white dots.
        int bands = (height + bandHeight - 1) / bandHeight;
        // Each band is 5 header bytes (ESC * m nL nH), the column bytes and one line feed.
        int bandSize = 5 + columns * bytesPerColumn + 1;
        // The 3 extra bytes hold ESC 3 0 and the 2 extra bytes hold ESC 2. For example, width 100,
        // left 0, mode 33 and height 50 give a band size of 306 and 923 bytes in total.
        byte[] data = new byte[3 + bands * bandSize + 2];
        int p = 0;
        // 行距 0，条带之间不留缝
        data[p++] = 0x1B;
        data[p++] = 0x33;
        data[p++] = 0x00;
        // Unlike the raster path, the whole image is read at once: width × height ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int band = 0; band < bands; band++) {
            data[p++] = 0x1B;
            data[p++] = 0x2A;
            data[p++] = (byte) mode;
            data[p++] = (byte) (columns % 256);
            data[p++] = (byte) (columns / 256);
            for (int col = 0; col < columns; col++) {
                // Columns before left give a negative x and print as blank margin.
                int x = col - left;
                for (int k = 0; k < bytesPerColumn; k++) {
                    int b = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        // Byte k of a column covers dots k*8 to k*8+7 of the band, with the top
                        // dot in the high bit.
                        int y = band * bandHeight + k * 8 + bit;
                        if (x >= 0 && y < height && isBlack(pixels[y * width + x])) {
                            b |= 0x80 >> bit;
                        }
                    }
                    data[p++] = (byte) b;
                }
            }
            data[p++] = 0x0A;
        }
        // 恢复默认行距
        data[p++] = 0x1B;
        // The final byte fills the last index, so the array is used exactly.
        data[p] = 0x32;
        return data;
    }

    /**
     * 图片保存为 PNG 文件
     *
     * @return 0 成功，-1 失败（图片为空、路径不可写等）
     */
    public static int printBitmap2File(Bitmap bitmap, String filePath) {
        if (bitmap == null || filePath == null) {
            return -1;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            // PNG is lossless, so the quality 100 has no effect. A false result from compress is
            // reported as -1.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? 0 : -1;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            // A failure while closing is only printed and does not change the returned result.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 透明像素按白色处理，其余按灰度与阈值比较
     */
    private static boolean isBlack(int pixel) {
        // Pixels with alpha below 128 count as white whatever their colour; the gray threshold is
        // reused as the alpha cut-off.
        if (Color.alpha(pixel) < GRAY_THRESHOLD) {
            return false;
        }
        // Luma weights 0.299, 0.587 and 0.114, scaled by 1000. Pure red (255,0,0) gives 76, which
        // prints black; (200,200,200) gives 200, which stays white.
        int gray = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return gray < GRAY_THRESHOLD;
    }
}
