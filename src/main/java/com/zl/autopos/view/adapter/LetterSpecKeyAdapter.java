/*
 * Renders one key of a letter and symbol keyboard grid: the entry "del" shows the delete icon with
 * the text hidden, and every other string is shown as text at 44sp converted to pixels.
 */
package com.zl.autopos.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zl.autopos.R;
import com.zl.autopos.base.BaseRcAdapter;
import com.zl.autopos.databinding.ItemLetterSpecKeyBinding;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LetterSpecKeyAdapter extends BaseRcAdapter<ItemLetterSpecKeyBinding, String> {

    public LetterSpecKeyAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    protected ItemLetterSpecKeyBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemLetterSpecKeyBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBind(ItemLetterSpecKeyBinding binding, String data, int position) {
        // Rows are recycled, so each branch sets the visibility of both the text and the icon to
        // undo whatever an earlier binding left.
        switch (data) {
            case "del":
                binding.keyTv.setVisibility(View.GONE);
                binding.keyImv.setVisibility(View.VISIBLE);
                binding.keyTv.setTextSize(AutoSizeUtils.sp2px(mContext, 40));
                binding.keyImv.setImageResource(R.drawable.key_del);
                break;
            default:
                // The size is converted to pixels by AutoSize and applied with COMPLEX_UNIT_PX so
                // it is not scaled as sp a second time.
                binding.keyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.sp2px(mContext, 44));
                binding.keyTv.setVisibility(View.VISIBLE);
                binding.keyImv.setVisibility(View.GONE);
                binding.keyTv.setText(data);
                break;
        }
    }

}
