/*
 * Draws receipt content onto an offscreen bitmap and tracks how far down the drawing reaches, so
 * only the used part is cut out later. init, or initCanvas followed by initPaint, must run first:
 * initCanvas creates a white bitmap five times as tall as it is wide, and initPaint creates the
 * shared paint that every draw call and font setter changes. Each draw call raises length to the
 * lowest y it reached. getCanvasImage then crops the bitmap to width by length, and that crop is
 * what Utils saves to file or converts to printer bytes.
 */
package com.zl.autopos.utils.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.Locale;

public class PrintGraphics {
    private Canvas canvas = null;
    public Paint paint = null;
    private Bitmap bm = null;

    private int width;
    /**
     * Lowest y reached by drawing so far, in pixels; it only grows.
     */
    private float length = 0;

    /**
     * Truncates toward zero, so 120.7 becomes 120.
     */
    public int getLength() {
        return (int) length;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * 初始化画布
     */
    public void initCanvas(int width) {
        // Height is fixed at five widths, for example 576 by 2880 for the widest type. ARGB_4444
        // stores two bytes per pixel.
        bm = Bitmap.createBitmap(width, width * 5, Bitmap.Config.ARGB_4444);
        canvas = new Canvas(bm);
        canvas.drawColor(Color.WHITE);
        this.width = width;
    }

    /**
     * 初始化画笔
     */
    public void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        // Stroke style draws rectangles and ellipses as outlines only.
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 初始化画布和画笔
     */
    public void init(PrinterType type) {
        // Canvas width in pixels by printer type: 576 for T9, 240 for T5, and 384 for every other
        // type.
        if (type == PrinterType.T9) {
            initCanvas(576);
        } else if (type == PrinterType.T5) {
            initCanvas(240);
        } else {
            initCanvas(384);
        }
        initPaint();
    }

    /**
     * 设置画笔属性
     */
    public void setFontProperty(FontProperty fontProp) {
        if (fontProp.sFace != null) {
            // Falls back to the default typeface if setting the given one throws.
            try {
                paint.setTypeface(fontProp.sFace);
            } catch (Exception e) {
                paint.setTypeface(Typeface.DEFAULT);
            }
        } else {
            paint.setTypeface(Typeface.DEFAULT);
        }
        // Each flag is set both ways, so style from an earlier FontProperty does not carry over.
        if (fontProp.bBold)
            paint.setFakeBoldText(true);
        else
            paint.setFakeBoldText(false);

        // Italic is faked with a -0.5 horizontal skew, the same value that setItalic uses.
        if (fontProp.bItalic)
            paint.setTextSkewX(-0.5f);
        else
            paint.setTextSkewX(0);

        if (fontProp.bUnderLine)
            paint.setUnderlineText(true);
        else
            paint.setUnderlineText(false);

        if (fontProp.bStrikeout)
            paint.setStrikeThruText(true);
        else
            paint.setStrikeThruText(false);

        paint.setTextSize(fontProp.iSize);
    }

    /**
     * 设置线条宽度
     */
    public void setLineWidth(float fWidth) {
        paint.setStrokeWidth(fWidth);
    }

    public void setTextSize(int iSize) {
        paint.setTextSize(iSize);
    }

    /**
     * 设置斜体
     */
    public void setItalic(boolean italic) {
        if (italic)
            paint.setTextSkewX(-0.5f);
        else
            paint.setTextSkewX(0);
    }

    /**
     * 添加删除效果
     */
    public void setStrikeThruText(boolean strikeout) {
        paint.setStrikeThruText(strikeout);
    }

    /**
     * 设置下划线
     */
    public void setUnderlineText(boolean underLine) {
        paint.setUnderlineText(underLine);
    }

    /**
     * 加粗
     */
    public void setFakeBoldText(boolean isBold) {
        paint.setFakeBoldText(isBold);
    }

    /**
     * 画字符串
     */
    public void drawText(float x, float y, String nStr) {
        // y is the text baseline, so length records the baseline rather than the lowest pixel of
        // the glyphs.
        canvas.drawText(nStr,
                x, y,
                paint);
        if (length < y)
            length = y;
    }

    /**
     * 画线段
     */
    public void drawLine(float startX, float startY, float stopX,
                         float stopY) {
        canvas.drawLine(startX, startY,
                stopX, stopY, paint);
        // Only the lower endpoint counts, whichever order the points come in.
        float max = startY > stopY ? startY : stopY;
        if (length < max)
            length = max;
    }

    /**
     * 画矩形
     */
    public void drawRectangle(float left, float top, float right,
                              float bottom) {
        canvas.drawRect(left, top, right, bottom,
                paint);
        // Takes the larger of top and bottom, so a rectangle given upside down still extends
        // length.
        float max = top > bottom ? top : bottom;
        if (length < max)
            length = max;
    }

    /**
     * 画内切椭圆
     */
    public void drawEllips(float left, float top,
                           float right, float bottom) {
        RectF re = new RectF(left, top, right,
                bottom);
        canvas.drawOval(re, paint);
        float max = top > bottom ? top : bottom;
        if (length < max)
            length = max;
    }

    /**
     * 画图片
     */
    public void drawImage(float x, float y, String imageFilePath) {
        try {
            // If decoding or drawing throws, the exception is printed and the rest of the block is
            // skipped, leaving length and intPicWidth as they were.
            Bitmap btm = BitmapFactory.decodeFile(imageFilePath);
            canvas.drawBitmap(btm, x, y, null);
            // Extends length to the image's bottom edge; a 100 px tall image at y 300 makes length
            // at least 400.
            if (length < (btm.getHeight() + y))
                length = btm.getHeight() + y;
            intPicWidth = btm.getWidth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 画图片
     */
    public void drawImage(float x, float y, Context context, int imageId) {
        try {
            Bitmap btm = BitmapFactory.decodeResource(context.getResources(), imageId);
            canvas.drawBitmap(btm, x, y, null);
            if (length < (btm.getHeight() + y))
                length = btm.getHeight() + y;
            intPicWidth = btm.getWidth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Width of the most recently drawn image, set by each of the three drawImage overloads.
     */
    int intPicWidth = 0;

    /**
     * 画图片
     */
    public void drawImage(float x, float y, Bitmap image) {
        try {
            canvas.drawBitmap(image, x, y, null);
            if (length < (image.getHeight() + y))
                length = image.getHeight() + y;
            intPicWidth = image.getWidth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存画布图片
     */

    public int saveCanvasImage(String filePath) {
        // Saves only the cropped region. The returned int comes straight from
        // Utils.printBitmap2File.
        return Utils.printBitmap2File(getCanvasImage(), filePath);
    }

    /**
     * 获取画布图片
     *
     * @return 画布图片
     */
    public Bitmap getCanvasImage() {
        // Crops from the top-left corner to full width and the drawn length. Length must be at
        // least 1 and no more than the bitmap height, because createBitmap throws
        // IllegalArgumentException for a zero or out-of-range height, for example when nothing has
        // been drawn yet.
        return Bitmap.createBitmap(bm, 0, 0, width, getLength());
    }

    /**
     * 将画布保存为图片
     */
    @Deprecated
    public void printPng() {
        // Writes to a fixed path on external storage.
        saveCanvasImage("/sdcard/0.png");
    }

    /**
     * 打印画布
     */
    @Deprecated
    public byte[] printDraw() {
        return Utils.bitmap2PrinterBytes(getCanvasImage(), 0);
    }

    @Deprecated
    public byte[] printDrawDot() {
        return Utils.bitmap2PrinterBytesDot(getCanvasImage(), 1, 0);
    }

    /**
     * 字符宽度
     */
    public float getCharacterWidth(int fontSize) {
        // Switches to fontSize only to read its line spacing, then restores the previous size, so
        // the paint is unchanged afterwards.
        float size = paint.getTextSize();
        paint.setTextSize(fontSize);
        float w = paint.getFontSpacing();
        paint.setTextSize(size);
        String lang = Locale.getDefault().getLanguage();
        // Outside Japanese, Korean and Chinese locales the width is halved; a spacing of 24 gives
        // 12.
        if (!(lang.equals("ja") || lang.equals("ko") || lang.equals("zh")))
            w = w / 2;
        return w;
    }
}
