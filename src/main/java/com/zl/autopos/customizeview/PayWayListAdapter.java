/*
 * RecyclerView adapter for the pay-method grid: the owner supplies the list through setPayList and
 * a listener through setClickCallback, each bound row shows the method's name and an icon picked
 * by its type, and a tap passes that row's bean to the listener.
 */
package com.zl.autopos.customizeview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zl.autopos.R;
import com.zl.autopos.databinding.ItemPaytypeBinding;
import com.zl.autopos.model.PayWayBean;

import java.util.List;

/**
 * 支付方式列表适配器
 */
public class PayWayListAdapter extends RecyclerView.Adapter<PayWayListAdapter.PayWayViewHolder> {
    private static final String TAG = "PayWayListAdapter";
    /**
     * Holds the caller's list by reference; null until set, which getItemCount reports as zero
     * rows.
     */
    private List<PayWayBean> payList;
    private PayWayItemOnClickCallback clickCallback;
    public void setClickCallback(PayWayItemOnClickCallback clickCallback){
        this.clickCallback = clickCallback;
    }
    public PayWayListAdapter(List<PayWayBean> payList) {
        this.payList = payList;
    }

    public PayWayListAdapter() {
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every row is rebound since no
     * item-level change is reported.
     */
    public void setPayList(List<PayWayBean> list){
        payList = list;
        notifyDataSetChanged();
    }

    @Override
    public PayWayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPaytypeBinding binding = ItemPaytypeBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new PayWayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PayWayViewHolder holder, int position) {
        PayWayBean bean = payList.get(position);
        holder.binding.itemPaytypename.setText(bean.getPayName());
        // A type outside the three cases keeps whatever icon the reused view last had.
        switch (bean.getPayType()){
            case ZFB://支付宝
                holder.binding.itemPaytypeicon.setImageResource(R.drawable.zfb);
                break;
            case WX://微信
                holder.binding.itemPaytypeicon.setImageResource(R.drawable.wx);
                break;
            case YFK://预付卡
                holder.binding.itemPaytypeicon.setImageResource(R.drawable.paycard);
                break;
        }
        holder.binding.paywayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at click time, so one set after binding still works;
                // without one, taps do nothing.
                if (clickCallback != null) {
                    clickCallback.checkPayWayOnClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return payList!=null?payList.size():0;
    }

    class PayWayViewHolder extends RecyclerView.ViewHolder{
        public ItemPaytypeBinding binding;
        public PayWayViewHolder(ItemPaytypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public interface PayWayItemOnClickCallback{
        void checkPayWayOnClick(PayWayBean bean);
    }
}
