/*
 * Lists coupons in a RecyclerView using two row layouts, one for coupons whose useable flag is "1"
 * and one for all others. getItemViewType picks the layout, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it from the CouponBean at that position. The list
 * can be replaced, appended to or cleared, each followed by a full refresh, and getCheckBeans
 * collects the coupons marked as checked.
 */
package com.zl.autopos.customizeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ls.basic.util.StringUtils;
import com.zl.autopos.R;
import com.zl.autopos.databinding.ItemCouponBinding;
import com.zl.autopos.databinding.ItemCouponDisableBinding;
import com.zl.autopos.model.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter{
    private static final String TAG = "CouponListAdapter";
    private Context context;
    /**
     * Starts as an empty list; setBeans swaps in the caller's list itself.
     */
    private List<CouponBean> beans;

    private static final int DISABLE = 0;
    private static final int ENABLE = 1;

    public CouponListAdapter(Context context){
        this.context = context;
        this.beans = new ArrayList<>();
    }

    public void setBeans(List<CouponBean> beans){
        // The caller's list is kept, not copied, so the caller and this adapter share it; a null
        // list shows no rows through getItemCount.
        this.beans = beans;
        notifyDataSetChanged();
    }

    public void addCoupon(CouponBean bean){
        beans.add(bean);
        // notifyDataSetChanged rebinds every row, not just the appended one.
        notifyDataSetChanged();
    }

    public void clearList(){
        if (beans !=null){
            beans.clear();
            notifyDataSetChanged();
        }
    }

    public List<CouponBean> getCheckBeans(){
        // Builds a new list of checked coupons in list order, empty when none are checked.
        List<CouponBean> list = new ArrayList<>();
        for (CouponBean bean:beans){
            if (bean.isCheck()){
                list.add(bean);
            }
        }
        return list;
    }


    @Override
    public int getItemViewType(int position) {
        String useful = beans.get(position).getUseable();
        // A null or empty flag and any value other than "1", such as "0", give the disabled
        // layout.
        if (StringUtils.isEmpty(useful)){
            return DISABLE;
        }
        switch (useful){
            case "1":
                return ENABLE;
            default:
                return DISABLE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Only the two types returned by getItemViewType reach this switch.
        switch (viewType){
            case ENABLE:
                ItemCouponBinding binding1 = ItemCouponBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                holder = new EnableViewHolder(binding1);
                break;
            case DISABLE:
                ItemCouponDisableBinding binding2 = ItemCouponDisableBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                holder = new DisableViewHolder(binding2);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CouponBean userCouponJsonBean = beans.get(position);
        if (holder instanceof EnableViewHolder){
            // Checked coupons get the highlighted background and a ticked box; both come from the
            // same flag, so they always agree.
            if (userCouponJsonBean.isCheck()){
                ((EnableViewHolder) holder).binding.itemCouponLayout.setBackground(context.getDrawable(R.drawable.item_coupon_enb_bg));
            }else{
                ((EnableViewHolder) holder).binding.itemCouponLayout.setBackground(context.getDrawable(R.drawable.item_coupon_bg));
            }
            ((EnableViewHolder) holder).binding.couponCheckable.setChecked(userCouponJsonBean.isCheck());
            ((EnableViewHolder) holder).binding.couponTitle.setText(userCouponJsonBean.getCouponname());
            ((EnableViewHolder) holder).binding.couponStarttime.setText(userCouponJsonBean.getStarttime());
            ((EnableViewHolder) holder).binding.couponEndtime.setText(userCouponJsonBean.getEndtime());
        }
        // Disabled rows cannot be ticked and always show unchecked, with the coupon's unusable
        // reason shown in place of a selection.
        if (holder instanceof DisableViewHolder){
            ((DisableViewHolder) holder).binding.couponCheckable.setClickable(false);
            ((DisableViewHolder) holder).binding.couponCheckable.setChecked(false);
            ((DisableViewHolder) holder).binding.couponTitle.setText(userCouponJsonBean.getCouponname());
            ((DisableViewHolder) holder).binding.couponStarttime.setText(userCouponJsonBean.getStarttime());
            ((DisableViewHolder) holder).binding.couponEndtime.setText(userCouponJsonBean.getEndtime());
            ((DisableViewHolder) holder).binding.couponErrormsg.setText(userCouponJsonBean.getUnusablereason());
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when beans is null, so setBeans(null) empties the view.
        return beans!=null?beans.size():0;
    }

    private class EnableViewHolder extends RecyclerView.ViewHolder{
        public ItemCouponBinding binding;

        public EnableViewHolder(ItemCouponBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class DisableViewHolder extends RecyclerView.ViewHolder{
        public ItemCouponDisableBinding binding;

        public DisableViewHolder(ItemCouponDisableBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
