/*
 * Binds one shopping-cart row for a CommodityBean: the cover image, name with spec values, rounded
 * price, unit, quantity, subtotal, and the original price when it differs. Each row then takes one
 * of three modes: prepackaged with no buttons, editing with a quantity stepper plus confirm and
 * delete, or normal with an edit button. Taps are only forwarded to OnOperateListener with the
 * item and its position; the adapter never changes the data or refreshes itself, so the listener
 * must update the list and notify the adapter. The listener is used without a null check, so it
 * has to be set before any row button is tapped.
 */
package com.zl.autopos.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zl.autopos.R;
import com.zl.autopos.base.BaseRcAdapter;
import com.zl.autopos.databinding.ItemShopcartBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.CommodityBean;

import java.math.BigDecimal;
import java.util.List;

public class ShopCartAdapter extends BaseRcAdapter<ItemShopcartBinding, CommodityBean> {

    public ShopCartAdapter(Context context, List<CommodityBean> datas) {
        super(context, datas);
    }

    /**
     * Receives every row button tap; set through setOnOperateListener.
     */
    private OnOperateListener mListener;

    public void setOnOperateListener(OnOperateListener listener) {
        this.mListener = listener;
    }

    @Override
    protected ItemShopcartBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemShopcartBinding.inflate(inflater, parent, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBind(ItemShopcartBinding binding, CommodityBean data, int position) {
        // The image URL is the OSS prefix from LoginManager followed by the item's picture path;
        // the same drawable is used while loading and on failure.
        Glide.with(mContext)
                .load(LoginManager.instance.getOssinfo() + data.getCommoditypic())
                .placeholder(R.drawable.commodity)
                .error(R.drawable.commodity)
                .into(binding.coverImv);

        String nameText = data.getCommodityname() + "  " + data.getSpecValues();
        binding.nameTv.setText(nameText);

        // Rounded half-up to two places, so 3.455 shows as ¥3.46; this rounded value is also used
        // for the original-price comparison below.
        BigDecimal price = data.getPrice().setScale(2, BigDecimal.ROUND_HALF_UP);
        String priceText = "¥" + price;
        binding.priceTv.setText(priceText);

        String unitText = "/" + data.getUnitname();
        binding.unitTv.setText(unitText);

        BigDecimal quantity;
        // Weighed items show the weight to three places (0.12345 becomes x0.123); other items show
        // the quantity truncated to a whole number (2.9 becomes x2).
        if (data.isByWeight()) {
            quantity = data.getWeight().setScale(3, BigDecimal.ROUND_HALF_UP);
        } else {
            quantity = data.getQuantity().setScale(0, BigDecimal.ROUND_DOWN);
        }

        String quantityText = "x" + quantity;
        binding.quantityTv.setText(quantityText);

        BigDecimal amount = data.getPaySubTotal().setScale(2, BigDecimal.ROUND_HALF_UP);
        String amountText = "¥" + amount;
        binding.amountTv.setText(amountText);

        BigDecimal originalPrice = data.getOriginalPrice().setScale(2, BigDecimal.ROUND_HALF_UP);
        // Both prices are compared after rounding to two places, so 5.001 against 5.00 counts as
        // equal and hides the original price; when shown, it has no currency sign.
        if (price.compareTo(originalPrice) == 0) {
            binding.originalPriceTv.setVisibility(View.GONE);
        } else {
            binding.originalPriceTv.setVisibility(View.VISIBLE);
            binding.originalPriceTv.setText(originalPrice + "/" + data.getUnitname());
        }

        // Prepackaged is checked first, so the edit flag has no effect on a prepackaged item, and
        // no listeners are attached in this branch.
        if(data.isPrepackaged()) {
            binding.amountLay.setVisibility(View.VISIBLE);
            binding.quantityLay.setVisibility(View.GONE);

            binding.editBtn.setVisibility(View.GONE);
            binding.sureBtn.setVisibility(View.GONE);
        } else if (data.isEdit()) {
            binding.amountLay.setVisibility(View.GONE);
            binding.quantityLay.setVisibility(View.VISIBLE);

            binding.editBtn.setVisibility(View.GONE);
            binding.sureBtn.setVisibility(View.VISIBLE);

            // The edit field always shows the quantity truncated to a whole number, even for
            // weighed items, whose display above uses the weight instead.
            binding.quantityEditTv.setText(data.getQuantity().setScale(0, BigDecimal.ROUND_DOWN) + "");

            // Listeners are attached again on each bind so a recycled row reports the item and
            // position it is showing now.
            binding.sureBtn.setOnClickListener(v -> {
                mListener.onSure(data, position);
            });

            binding.delImv.setOnClickListener(v -> {
                mListener.onDel(data, position);
            });

            binding.subImv.setOnClickListener(v -> {
                mListener.onSub(data, position);
            });

            binding.addImv.setOnClickListener(v -> {
                mListener.onAdd(data, position);
            });

        } else {
            binding.amountLay.setVisibility(View.VISIBLE);
            binding.quantityLay.setVisibility(View.GONE);

            binding.editBtn.setVisibility(View.VISIBLE);
            binding.sureBtn.setVisibility(View.GONE);

            // Only the edit button gets a listener here; the stepper and delete views sit inside
            // quantityLay, which this mode hides.
            binding.editBtn.setOnClickListener(v -> {
                mListener.onEdit(data, position);
            });
        }
    }

    /**
     * Each callback gets the bound item and the position it had when the row was bound; the
     * adapter itself applies none of these actions.
     */
    public interface OnOperateListener {
        void onDel(CommodityBean data, int position);
        void onSub(CommodityBean data, int position);
        void onAdd(CommodityBean data, int position);
        void onEdit(CommodityBean data, int position);
        void onSure(CommodityBean data, int position);
    }

}
