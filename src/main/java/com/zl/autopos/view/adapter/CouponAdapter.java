/*
 * Binds one coupon row: a check icon from the selection flag, a background that reflects both
 * usability and selection, the coupon name, and a validity range shortened to whole days.
 */
package com.zl.autopos.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zl.autopos.R;
import com.zl.autopos.base.BaseRcAdapter;
import com.zl.autopos.databinding.ItemCouponCouponBinding;
import com.zl.autopos.model.CouponBean;
import com.zl.autopos.utils.DateUtils;

import java.util.List;

public class CouponAdapter extends BaseRcAdapter<ItemCouponCouponBinding, CouponBean> {

    public CouponAdapter(Context context, List<CouponBean> datas) {
        super(context, datas);
    }

    @Override
    protected ItemCouponCouponBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemCouponCouponBinding.inflate(inflater, parent, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBind(ItemCouponCouponBinding binding, CouponBean data, int position) {
        binding.checkImv.setImageResource(data.isCheck() ? R.drawable.check_true : R.drawable.check_false);

        // Only the value "1" counts as usable; any other value, null included, gets the unusable
        // background whatever the check state, though the check icon still follows isCheck.
        if ("1".equals(data.getUseable())) {
            binding.getRoot().setBackgroundResource(data.isCheck() ? R.drawable.bg_coupon_checked : R.drawable.bg_coupon_unchecked);
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.bg_coupon_unuseable);
        }

        binding.nameTv.setText(data.getCouponname());

        // Both times are parsed with their time part and printed again as date only, so the hours,
        // minutes and seconds are dropped from the range text.
        String startTime = DateUtils.dateToString(DateUtils.stringTolong(data.getStarttime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        String endTime = DateUtils.dateToString(DateUtils.stringTolong(data.getEndtime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        String dateText = "有效期：" + startTime + " ~ " + endTime;
        binding.dateTv.setText(dateText);
    }

}
