/*
 * Base RecyclerView adapter that inflates each item through getBinding and fills it through
 * onBind. Each item's position is stored as its root view's tag at bind time. The click and
 * long-click listeners set once per view holder read that tag to find the data item. With
 * onceClickEnable, item clicks go through OnOnceClickListener; otherwise they use a plain click
 * listener.
 */
package com.zl.autopos.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.view.OnOnceClickListener;

import java.util.List;

/**
 * RecyclerView 的适配器基类
 */
public abstract class BaseRcAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<BaseRcViewHolder> {
    /**
     * The list is held by reference, not copied; a null list counts as empty in getItemCount.
     */
    protected List<T> mDatas;
    private LayoutInflater mInflater;
    protected Context mContext;

    private boolean mOnceClickEnable;
    protected OnItemClickListener mItemClickListener;
    protected OnItemLongClickListener mItemLongClickListener;

    public BaseRcAdapter(Context context, List<T> data) {
        mContext = context;
        mDatas = data;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * This constructor only adds the once-click choice; it must be passed at construction, because
     * onCreateViewHolder reads it.
     */
    public BaseRcAdapter(Context context, List<T> data, boolean onceClickEnable) {
        this(context, data);
        mOnceClickEnable = onceClickEnable;
        mInflater = LayoutInflater.from(mContext);
    }


    /**
     * @return 绑定一个view，用viewBinding 得到binding的方法
     * VB.inflate(mInflater,container,false)
     */
    protected abstract VB getBinding(LayoutInflater inflater, ViewGroup viewGroup);

    @Override
    public BaseRcViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Listeners are set here, once per view holder, so they must find the position from the
        // tag rather than capture it.
        VB binding = getBinding(mInflater, viewGroup);
        if (mOnceClickEnable) {
            binding.getRoot().setOnClickListener(new OnOnceClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (mItemClickListener != null) {
                        int position = (Integer) v.getTag();
                        // The bounds check skips clicks whose stored position no longer fits the
                        // list, e.g. a tag of 5 after the list shrank to 3 items.
                        if (position >= 0 && position < mDatas.size()) {
                            mItemClickListener.onItemClick(mDatas.get(position), position);
                        }
                    }
                }
            });
        } else {
            binding.getRoot().setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    int position = (Integer) v.getTag();
                    if (position >= 0 && position < mDatas.size()) {
                        mItemClickListener.onItemClick(mDatas.get(position), position);
                    }
                }
            });
        }
        binding.getRoot().setOnLongClickListener(v -> {
            if (mItemLongClickListener != null) {
                int position = (Integer) v.getTag();
                if (position >= 0 && position < mDatas.size()) {
                    mItemLongClickListener.onItemLongClick(mDatas.get(position), position);
                }
            }
            // Returning false leaves the long press unconsumed for the view's own handling.
            return false;
        });

        return new BaseRcViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    // 绑定数据到具体组件的方法
    protected abstract void onBind(VB binding, T data, int position);

    @Override
    public void onBindViewHolder(BaseRcViewHolder baseRcViewHolder, int i) {
        // The tag is refreshed on every bind, so a recycled view always carries its current
        // position.
        baseRcViewHolder.mBinding.getRoot().setTag(i);
        // The cast is unchecked; getBinding must return a VB for it to hold.
        onBind((VB) baseRcViewHolder.mBinding, mDatas.get(i), i);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(T data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        mItemLongClickListener = listener;
    }

}
