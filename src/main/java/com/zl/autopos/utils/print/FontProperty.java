package com.zl.autopos.utils.print;

import android.graphics.Typeface;

/**
 * 画布文字的字体属性，由 PrintGraphics.setFontProperty 应用到画笔。
 * sFace 为 null 时使用默认字体
 */
public class FontProperty {
    public Typeface sFace;//字体
    public boolean bBold;//加粗
    public boolean bItalic;//斜体
    public boolean bUnderLine;//下划线
    public boolean bStrikeout;//删除线
    public int iSize;//字号（px）
}
