/*
 * Fills a RecyclerView with payment detail rows. Each row shows the entry's pay name, count and
 * subtotal in three TextViews of the item_handover layout. setData swaps in a new list and
 * refreshes every row.
 */
package com.zl.autopos.customizeview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zl.autopos.R;
import com.zl.autopos.model.DutyDetailsBean;

import java.util.List;

public class HandoverItemAdapter extends RecyclerView.Adapter<HandoverItemAdapter.ItemViewHolder> {
    private List<DutyDetailsBean.PayDetail> data;

    public void setData(List<DutyDetailsBean.PayDetail> data) {
        this.data = data;
        // Every row is redrawn because no per-item change is tracked. The list reference is kept,
        // not copied, so later edits by the caller appear only after another notify.
        notifyDataSetChanged();
    }

    public HandoverItemAdapter(List<DutyDetailsBean.PayDetail> data) {
        this.data = data;
    }

    /**
     * Looks up the three TextViews once per inflated row, so binding a row only sets text.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView type;
        private TextView num;
        private TextView money;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.item_handover_typename);
            num = itemView.findViewById(R.id.item_handover_num);
            money = itemView.findViewById(R.id.item_handover_money);
        }
    }

    @NonNull
    @Override
    public HandoverItemAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_handover, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull HandoverItemAdapter.ItemViewHolder holder, int position) {
        holder.type.setText(data.get(position).getPayname());
        holder.num.setText(data.get(position).getSubnum());
        holder.money.setText(data.get(position).getSubtotal());
    }


    @Override
    public int getItemCount() {
        // A null list, from the constructor or setData, counts as zero rows, so onBindViewHolder
        // is never called while data is null.
        return data != null ? data.size() : 0;
    }


}
