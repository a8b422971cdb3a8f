/*
 * Draws one dashed line through the middle of the view, either horizontal or vertical. Dash
 * length, gap, stroke width, colour and orientation come from the view's XML attributes.
 */
package com.zl.autopos.customizeview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zl.autopos.R;

public class DividerView extends View {
    Paint mPaint;

    private final int ORIENTATION_HORIZONTAL = 0;
    private final int ORIENTATION_VERTICAL = 1;

    private int orientation;

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dashGap;
        int dashLength;
        int dashWidth;
        int color;
        Resources.Theme theme = context.getTheme();
        // Attributes are read by position in R.styleable.DividerView, so indices 0 to 4 must match
        // that styleable's attribute order. The defaults are a 5 px gap, 5 px dash, 3 px stroke,
        // black and horizontal. Because recycle() sits in finally, the array is returned even if a
        // read throws.
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        try {
            dashGap = typedArray.getDimensionPixelSize(0,5);
            dashLength = typedArray.getDimensionPixelSize(1,5);
            dashWidth = typedArray.getDimensionPixelSize(2,3);
            color = typedArray.getColor(3, Color.BLACK);
            orientation = typedArray.getInt(4,0);
        } finally {
            typedArray.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        //这个地方一定要用Paint.Style.STROKE，而不能用Paint.Style.FILL
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dashWidth);
        //这里第一个值是线段的长度
        //第二个值是间隔的长度
        //第三个参数是偏移参数，这里一般写0
        DashPathEffect effects = new DashPathEffect(new float[]{dashLength,dashGap}, 0);
        mPaint.setPathEffect(effects);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // Any orientation other than 0 draws vertically. The line runs edge to edge at half the
        // other dimension. For example, a 200 by 10 view draws from (0, 5) to (200, 5), which with
        // 5 px dashes and 5 px gaps gives 20 dashes.
        if (orientation == ORIENTATION_HORIZONTAL) {//横向
            float center = getHeight() * 0.5f;
            canvas.drawLine(0f, center, getWidth(), center, mPaint);
        }else {
            float center = getWidth() * 0.5f;
            canvas.drawLine(center, 0f, center, getHeight(), mPaint);
        }
    }
}
