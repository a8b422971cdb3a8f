/*
 * Shows sale report rows in item_saletable views. onCreateViewHolder inflates the generated
 * binding and the holder keeps it, so onBindViewHolder can set the name, spec, quantity and
 * subtotal text without view lookups. getItemCount reads the list the caller owns on every layout
 * pass, so its size always decides how many rows appear.
 */
package com.zl.autopos.customizeview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zl.autopos.databinding.ItemSaletableBinding;
import com.zl.autopos.model.ShopListBean;

import java.util.List;

/**
 * 商品销售报表：每行商品名称、规格、数量、小计
 */
public class SaleTableAdapter extends RecyclerView.Adapter<SaleTableAdapter.ItemViewHolder> {

    /**
     * Holds the caller's list itself, so the caller refills it and calls notifyDataSetChanged.
     */
    private List<? extends ShopListBean.SalereportlistBean> data;

    public SaleTableAdapter(List<? extends ShopListBean.SalereportlistBean> data) {
        this.data = data;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemSaletableBinding binding;

        /**
         * super gets the root view, so RecyclerView recycles the whole row, while the binding
         * gives typed access to its children.
         */
        ItemViewHolder(@NonNull ItemSaletableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params resolve.
        ItemSaletableBinding binding = ItemSaletableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ShopListBean.SalereportlistBean item = data.get(position);
        // Every bind overwrites all four fields, so a recycled holder keeps nothing from the row
        // it showed before.
        holder.binding.itemSaletableName.setText(item.getCommodityname());
        holder.binding.itemSaletableUnit.setText(item.getSpecvalues());
        holder.binding.itemSaletableNums.setText(item.getSalenums());
        holder.binding.itemSaletableTotal.setText(item.getPaysubtotal());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }
}
