/*
 * Renders one key of a numeric keypad in three styles: "del" shows the delete icon only, the label
 * "数字/字母" is text at 44sp, and every other key is text at 52sp, with sizes converted to pixels by
 * AutoSize.
 */
package com.zl.autopos.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zl.autopos.R;
import com.zl.autopos.base.BaseRcAdapter;
import com.zl.autopos.databinding.ItemNumKeyboardBinding;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class NumKeyAdapter extends BaseRcAdapter<ItemNumKeyboardBinding, String> {

    public NumKeyAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    protected ItemNumKeyboardBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemNumKeyboardBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBind(ItemNumKeyboardBinding binding, String data, int position) {
        switch (data) {
            // This branch leaves the text and its size untouched; any old text from a recycled row
            // stays hidden because the text view is GONE.
            case "del":
                binding.keyTv.setVisibility(View.GONE);
                binding.keyImv.setVisibility(View.VISIBLE);
                binding.keyImv.setImageResource(R.drawable.key_del);
                break;
            // This label gets a smaller size than the 52sp of the default branch; only this exact
            // string matches, so any other text falls to the default.
            case "数字/字母":
                binding.keyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.sp2px(mContext, 44));
                binding.keyTv.setVisibility(View.VISIBLE);
                binding.keyImv.setVisibility(View.GONE);
                binding.keyTv.setText(data);
                break;
            default:
                // COMPLEX_UNIT_PX is needed because sp2px has already turned 52sp into pixels.
                binding.keyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.sp2px(mContext, 52));
                binding.keyTv.setVisibility(View.VISIBLE);
                binding.keyImv.setVisibility(View.GONE);
                binding.keyTv.setText(data);
                break;
        }
    }

}
