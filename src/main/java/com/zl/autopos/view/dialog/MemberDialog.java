/*
 * Shows a member's masked phone, number, level and benefits. With showBtn the dialog waits for the
 * user: cancel fires the logout listener and closes, while confirm and the close icon just close.
 * Without showBtn the buttons are hidden and the dialog closes itself after two seconds. initView
 * prefers the paid membership level over the ordinary one and passes that level's values to
 * showRightsText, which builds the discount and points texts. A missing member or missing level
 * closes the dialog with an error toast.
 */
package com.zl.autopos.view.dialog;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogMemberBinding;
import com.zl.autopos.model.MemberBean;
import com.zl.autopos.model.MemberLevelBean;
import com.zl.autopos.model.PaymentMemberLevelBean;
import com.zl.autopos.utils.CommUtil;
import com.zl.autopos.utils.ScannerListener;

import java.math.BigDecimal;

public class MemberDialog extends BaseDialogFragment<DialogMemberBinding> implements ScannerListener {

    private MemberBean mMember;
    private boolean mShowBtn;

    private OnMemberLogoutListener mLogoutListener;

    /**
     * The no-argument form leaves mMember null, so init closes the dialog with an error toast.
     */
    public MemberDialog() {
    }

    public MemberDialog(MemberBean member, boolean showBtn) {
        this.mMember = member;
        this.mShowBtn = showBtn;
    }

    @Override
    public boolean dispatchScanEvent(String result) {
        return false;
    }

    public MemberDialog setOnMemberLogoutListener(OnMemberLogoutListener listener){
        this.mLogoutListener = listener;
        return this;
    }

    @Override
    protected DialogMemberBinding createVb(LayoutInflater mInflater, ViewGroup container) {
        return DialogMemberBinding.inflate(mInflater,container,false);
    }

    @Override
    protected void init() {
        initSize(0.8f,-2);
        // Registration happens before the member check, so the dialog is registered with the
        // scanner even when it closes at once.
        scannerServer.addScannerListener(this);
        if (mMember==null){
            showToast("数据错误");
            dismiss();
            return;
        }
        if (mShowBtn){
            mBinding.btnLay.setVisibility(View.VISIBLE);
            // Cancel logs the member out through the listener, if one is set, before closing.
            mBinding.cancelBtn.setOnClickListener(view -> {
                if (mLogoutListener!=null){
                    mLogoutListener.onLogout();
                }
                dismiss();
            });
            mBinding.sureBtn.setOnClickListener(view -> {
                dismiss();
            });
            mBinding.closeImv.setVisibility(View.VISIBLE);
            mBinding.closeImv.setOnClickListener(view -> {
                dismiss();
            });
        }else {
            mBinding.closeImv.setVisibility(View.GONE);
            mBinding.btnLay.setVisibility(View.GONE);
            // The Handler is bound to the calling thread's looper and closes the dialog 2000 ms
            // later.
            new Handler().postDelayed(()->{
                dismiss();
            },2000);
        }
        initView();

    }

    @Override
    protected void initData() {

    }

    @SuppressLint("SetTextI18n")
    private void initView(){
        mBinding.phoneTv.setText(CommUtil.phoneEncrypt(mMember.getTelephone()));
        mBinding.memberNoTv.setText("会员编码："+mMember.getMemberno());
        MemberLevelBean level = mMember.getMemberlevel();
        PaymentMemberLevelBean paymentLevel = mMember.getPaymemberlevel();
        // A paid level takes precedence and is the only one with an expiry date; its level name
        // argument is empty, and case "2" does not use it for paid members.
        if (paymentLevel!=null){
            mBinding.expireDateTv.setVisibility(View.VISIBLE);
            mBinding.levelNameTv.setText(paymentLevel.getPaylevelname());
            mBinding.expireDateTv.setText(paymentLevel.getLevelexpiretime()+"到期");
            showRightsText(true,paymentLevel.getBenefitstrategy(),paymentLevel.getDiscount(),"",paymentLevel.getIntegralrights());
        }else if (level!=null){
            mBinding.expireDateTv.setVisibility(View.GONE);
            mBinding.levelNameTv.setText(level.getName());
            showRightsText(false,level.getBenefitstrategy(),level.getDiscount(),level.getMemberpricelevel(),level.getIntegralrights());
        }else {
            showToast("数据错误");
            dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showRightsText(boolean isPaymentMember,String benefitstrategy,String discount,String level,String integralrights){
        // Strategy "0" hides the benefit text, "1" shows a discount and "2" a member price; any
        // other value leaves the text visible with whatever it held.
        if ("0".equals(benefitstrategy)){
            mBinding.rightsTv.setVisibility(View.GONE);
        }else{
            mBinding.rightsTv.setVisibility(View.VISIBLE);
            switch (benefitstrategy){
                case "1":
                    //实际享受的折扣
                    BigDecimal disctountPri = new BigDecimal(100);
                    // discount is a percentage of the full price; a non-numeric value falls back
                    // to 100, meaning no discount, which hides the text.
                    if (CommUtil.isNumber(discount)){
                        disctountPri = new BigDecimal(discount);
                    }
                    //拿出来显示的折扣率
                    BigDecimal showDiscountPri;
                    if (disctountPri.compareTo(new BigDecimal(100))<0){
                        // Dividing by ten gives the 折 figure: "85" becomes 8.5 and "80" becomes 8,
                        // shown as 享受8.5折优惠 or 享受8折优惠.
                        showDiscountPri = disctountPri.divide(BigDecimal.TEN);
                        String showDiscount = String.valueOf(showDiscountPri.stripTrailingZeros());
                        mBinding.rightsTv.setText("享受"+showDiscount+"折优惠");
                    }else{
                        mBinding.rightsTv.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    // Ordinary members get their price level in the text, e.g. 会员价A优惠 for level A,
                    // while paid members get 会员价优惠.
                    String memberPriceLevelName = (isPaymentMember? "" :level) + "优惠";
                    mBinding.rightsTv.setText("会员价"+memberPriceLevelName);
                    break;
            }
        }
        // The points multiplier defaults to 1 when not numeric, and only a value above 1 is shown:
        // "2" gives 2倍积分, while "1" or "0.5" hides the line. The original string, not the parsed
        // number, goes into the text.
        BigDecimal disctountPri = new BigDecimal(1);
        if (CommUtil.isNumber(integralrights)){
            disctountPri = new BigDecimal(integralrights);
        }
        if (disctountPri.compareTo(new BigDecimal(1))>0){
            String integralrightsText = integralrights + "倍积分";
            mBinding.integralRightsTv.setVisibility(View.VISIBLE);
            mBinding.integralRightsTv.setText(integralrightsText);
        }else {
            mBinding.integralRightsTv.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the caller to log the member out when cancel is pressed.
     */
    public interface OnMemberLogoutListener{
        void onLogout();
    }
}
