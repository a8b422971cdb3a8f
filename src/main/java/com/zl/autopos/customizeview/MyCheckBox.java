/*
 * Adds nothing to AppCompatCheckBox: both constructors pass straight to super, so the button
 * drawable, tint and text all come from the layout or theme.
 */
package com.zl.autopos.customizeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * 布局中使用的复选框（交班打印选项、优惠券选择），按钮图与颜色由布局/主题给出
 */
public class MyCheckBox extends AppCompatCheckBox {

    public MyCheckBox(Context context) {
        super(context);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
