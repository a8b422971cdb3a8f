package com.zl.autopos.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文字加右侧箭头的下拉选择框，作为 ListPopupWindow 的锚点。
 * 右侧的 compound drawable 由布局给出（<rotate> 箭头），调用方通过它的 level 转动箭头
 */
public class TextImgView extends TextView {

    public TextImgView(Context context) {
        super(context);
    }

    public TextImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
