/*
 * Draws its text with a line through the middle: both constructors let super apply any XML
 * attributes first, then OR the strike-through and anti-alias flags into the existing paint flags,
 * so no other flag is lost.
 */
package com.zl.autopos.customizeview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带删除线的文本，用于显示划掉的原价
 */
public class DelLineTextView extends TextView {

    public DelLineTextView(Context context) {
        super(context);
        initDelLine();
    }

    public DelLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDelLine();
    }

    private void initDelLine() {
        // 中间删除线，抗锯齿
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
