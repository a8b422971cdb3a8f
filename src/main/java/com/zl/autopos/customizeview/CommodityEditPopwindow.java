/*
 * Shows a commodity pop-up in one of two modes chosen by Builder: an edit mode with minus and plus
 * buttons around a count field, and a delete mode that shows a fixed count label instead.
 * Builder.build creates the pop-up, fills its binding from the stored settings and attaches the
 * submit listener, after which the pop-up handles its own clicks. On submit the pop-up closes and
 * passes the number parsed from the count field to the listener.
 */
package com.zl.autopos.customizeview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zl.autopos.R;
import com.zl.autopos.base.BasePopView;
import com.zl.autopos.databinding.DialogEditCommodityBinding;

public class CommodityEditPopwindow extends BasePopView<DialogEditCommodityBinding> implements View.OnClickListener {

    public CommodityEditPopwindow(Context context) {
        super(context);
    }

    @Override
    protected DialogEditCommodityBinding getViewBinding(Context context) {
        // Inflates with no parent; build reads popView.binding right after the constructor
        // returns, so the binding has to exist by then.
        return DialogEditCommodityBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void init() {
        binding.closeBT.setOnClickListener(this);
        binding.submitBT.setOnClickListener(this);
        binding.commodityLess.setOnClickListener(this);
        binding.commodityPlus.setOnClickListener(this);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close_BT:
                dismiss();
                break;
            case R.id.submit_BT:
                // Closes before reporting, then parses the trimmed count field, which must hold a
                // decimal integer for parseInt to succeed. In delete mode build never writes this
                // field, so the value comes from whatever text the layout gives it.
                dismiss();
                if (submitListener!=null){
                    submitListener.submit(Integer.parseInt(binding.commodityNums.getText().toString().trim()));
                }
                break;
            case R.id.commodity_less:
                // Lowers the count but never below zero: "3" becomes "2", while "0" stays "0".
                int currNum = Integer.parseInt(binding.commodityNums.getText().toString());
                if (currNum>0){
                    currNum--;
                }
                binding.commodityNums.setText(currNum+"");
                break;
            case R.id.commodity_plus:
                // Raises the count with no upper bound, so "7" becomes "8".
                currNum = Integer.parseInt(binding.commodityNums.getText().toString());
                currNum++;
                binding.commodityNums.setText(currNum+"");
                break;
            default:
                break;
        }
    }

    /**
     * Collects settings and applies them all at once in build; each setter returns the builder for
     * chaining. edit starts true, so the edit mode is the default.
     */
    public static class Builder{
        private boolean edit;
        private BasePopView.OnSubmitListener listener;
        private String submit;
        private String imageurl;
        private String commodityName;
        private String commodityUnit;
        private int commodityNum;
        private int gravity;

        public Builder(){
            edit = true;
            gravity = Gravity.CENTER;
        }

        public CommodityEditPopwindow build(Context context){
            CommodityEditPopwindow popView = new CommodityEditPopwindow(context);
            if (edit){
                popView.binding.editNumLL.setVisibility(View.VISIBLE);
                popView.binding.delNumTV.setVisibility(View.GONE);
                // Seeds the count field that the minus, plus and submit handlers all read.
                popView.binding.commodityNums.setText(commodityNum+"");
                popView.binding.submitBT.setText("确认");
            }else{
                popView.binding.editNumLL.setVisibility(View.GONE);
                popView.binding.delNumTV.setVisibility(View.VISIBLE);
                // With count 3 and unit "kg" this reads "x3kg"; a unit left unset prints as
                // "null".
                popView.binding.delNumTV.setText("x"+commodityNum+commodityUnit);
                popView.binding.submitBT.setText("确认删除");
            }
            // The image is loaded only for a non-empty URL, and a failed load shows the built-in
            // commodity drawable.
            if (!TextUtils.isEmpty(imageurl)){
                ((RequestBuilder) Glide.with(context)
                        .load(imageurl)
                        .error(R.drawable.commodity))
                        .into(popView.binding.commodityPicIV);
            }
            if (!TextUtils.isEmpty(commodityName)){
                popView.binding.commodityNameTV.setText(commodityName);
            }
            // Applied after the mode branch, so a custom label replaces the default button text of
            // either mode.
            if (!TextUtils.isEmpty(submit)){
                popView.binding.submitBT.setText(submit);
            }
            if (listener!=null){
                popView.setSubmitListener(listener);
            }
            return popView;
        }

        public Builder setEdit(boolean edit) {
            this.edit = edit;
            return this;
        }

        public Builder setSubmit(String submit) {
            this.submit = submit;
            return this;
        }

        public Builder setImageurl(String imageurl) {
            this.imageurl = imageurl;
            return this;
        }

        public Builder setCommodityName(String commodityName) {
            this.commodityName = commodityName;
            return this;
        }

        public Builder setCommodityUnit(String commodityUnit){
            this.commodityUnit = commodityUnit;
            return this;
        }

        public Builder setCommodityNum(int commodityNum) {
            this.commodityNum = commodityNum;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setListener(BasePopView.OnSubmitListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
