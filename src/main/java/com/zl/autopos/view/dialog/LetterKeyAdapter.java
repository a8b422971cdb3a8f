/*
 * RecyclerView adapter that renders a list of strings as key items, one item per entry, each
 * showing its string as the label.
 */
package com.zl.autopos.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zl.autopos.base.BaseRcAdapter;
import com.zl.autopos.databinding.ItemLetterKeyBinding;

import java.util.List;

public class LetterKeyAdapter extends BaseRcAdapter<ItemLetterKeyBinding,String> {

    public LetterKeyAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected ItemLetterKeyBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemLetterKeyBinding.inflate(inflater,parent,false);
    }

    @Override
    protected void onBind(@NonNull ItemLetterKeyBinding binding, String key, int position) {
        // Only the text is bound; the item gets no listener here.
        binding.keyTv.setText(key);
    }
}
