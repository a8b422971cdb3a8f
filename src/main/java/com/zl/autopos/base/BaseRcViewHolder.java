/*
 * Holds an item's ViewBinding so adapters can reach its views, passing the binding's root to
 * RecyclerView.
 */
package com.zl.autopos.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * RecyclerView 的 ViewHolder
 */
public class BaseRcViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    protected VB mBinding;

    public BaseRcViewHolder(VB itemView) {
        super(itemView.getRoot());
        mBinding = itemView;
    }
}
