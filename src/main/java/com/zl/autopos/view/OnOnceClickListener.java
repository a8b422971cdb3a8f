/*
 * Click listener base that forwards a click to onViewClick only if 800 ms have passed since the
 * last accepted click. The timestamp is static, so every instance shares it.
 */
package com.zl.autopos.view;

import android.view.View;

public abstract class OnOnceClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 800;

    private static long mLastClickTime;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();

        if(currentTime - mLastClickTime >= MIN_CLICK_DELAY_TIME){
            mLastClickTime = currentTime;
            onViewClick(v);
        }
    }

    public abstract void onViewClick(View view);
    
}
