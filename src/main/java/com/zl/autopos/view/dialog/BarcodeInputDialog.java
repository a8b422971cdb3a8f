/*
 * Lets the cashier type or scan a barcode, looks the commodity up through CashierVm, and passes
 * the outcome to an OnCommodityGotListener before closing. Text arrives either from the bound
 * on-screen keyboard or from the scanner through dispatchScanEvent. Pressing the confirm area runs
 * queryCommodity, which first tries to resolve the code against the configured barcode styles. The
 * answer comes back through the LiveData observed in initData, which clears the loading state and
 * picks one of three callbacks. init must run before initData, because the observer uses the view
 * model created in init.
 */
package com.zl.autopos.view.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogBarcodeInputBinding;
import com.zl.autopos.hardware.barcodescale.BarcodeResolver;
import com.zl.autopos.hardware.barcodescale.BarcodeStyleLinkMap;
import com.zl.autopos.hardware.bean.BarcodeStyleEntity;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.CommodityBean;
import com.zl.autopos.utils.CommUtil;
import com.zl.autopos.utils.ScannerListener;
import com.zl.autopos.viewmodel.CashierVm;

import java.util.List;

public class BarcodeInputDialog extends BaseDialogFragment<DialogBarcodeInputBinding> implements ScannerListener {
    /**
     * Receives the lookup outcome. Each callback is skipped when this is null, but the dialog
     * still dismisses.
     */
    private OnCommodityGotListener mGotListener;
    private CashierVm mCashierVm;

    public BarcodeInputDialog setOnCommodityGotListener(OnCommodityGotListener listener) {
        mGotListener = listener;
        return this;
    }

    @Override
    protected DialogBarcodeInputBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogBarcodeInputBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        // Registers this dialog so that scanned codes land in the input field through
        // dispatchScanEvent.
        scannerServer.addScannerListener(this);
        // With this flag the dialog window does not interact with the system input method, so
        // input comes from the bound keyboard view and the scanner.
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        initSize(0.9f, WindowManager.LayoutParams.WRAP_CONTENT);
        mCashierVm = new ViewModelProvider(this).get(CashierVm.class);
        mBinding.closeImv.setOnClickListener(v-> dismiss());
        mBinding.btnLay.setOnClickListener(v ->{
            String barCode = mBinding.barCodeEdt.getText().toString();
            // An empty field never reaches the query and only shows the not-found tip. A non-empty
            // field locks the UI first, so the button cannot start a second query while one is
            // pending.
            if(!TextUtils.isEmpty(barCode)){
                showLoading(true);
                queryCommodity(barCode);
            }else{
                mBinding.errorTipTv.setVisibility(View.VISIBLE);
                mBinding.errorTipTv.setText("查无此商品请核对条码");
            }
        });

        mBinding.barCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including text set by a scan, hides the tip left by an earlier empty
                // submit.
                mBinding.errorTipTv.setVisibility(View.GONE);
            }
        });

        mBinding.keyboard.bind(mBinding.barCodeEdt, 20);
    }

    /**
     * Switches between the pending state (button not clickable, spinner shown, keyboard disabled)
     * and the idle state. The observer in initData calls it with false first, so every answer,
     * success or failure, unlocks the UI.
     */
    private void showLoading(boolean isLoading) {
        if(isLoading){
            mBinding.btnLay.setClickable(false);
            mBinding.loadingPb.setVisibility(View.VISIBLE);
            mBinding.btnText.setText("正在查询");
            mBinding.keyboard.setEnable(false);
        }else{
            mBinding.btnLay.setClickable(true);
            mBinding.loadingPb.setVisibility(View.GONE);
            mBinding.btnText.setText("确定");
            mBinding.keyboard.setEnable(true);
        }
    }

    @Override
    protected void initData() {
        mCashierVm.getCommoditiesData().observe(this, response ->{
            showLoading(false);
            if(response.isSuccess()){
                List<CommodityBean> datas = response.getData();
                // Exactly one match is either accepted or rejected by its support flag. Several
                // matches are rejected as multi-spec, using the first one. A null or empty list is
                // reported as not found, with the text currently in the field. All three paths
                // dismiss.
                if(datas != null && CommUtil.isListNotEmpty(datas)){
                    CommodityBean commodity = datas.get(0);
                    if(datas.size() == 1){
                        if(commodity.isNoSupperCommodity()){
                            if(mGotListener != null){
                                mGotListener.unKnowCommodity(commodity, "此商品不支持使用自助收银机结账，请至人工收银台结账");
                            }
                        }else if(mGotListener != null){
                            mGotListener.onCommodityGot(commodity);
                        }
                        dismiss();
                    }else{
                        //这类条码不支持使用自助机
                        if(mGotListener != null){
                            mGotListener.unKnowCommodity(commodity, "此商品有多个规格不支持使用自助收银机结账，请至人工收银台结账");
                        }
                        dismiss();
                    }
                }else{
                    mBinding.errorTipTv.setVisibility(View.GONE);
                    mBinding.errorTipTv.setText("");
                    if(mGotListener != null){
                        mGotListener.onSearchNone(mBinding.barCodeEdt.getText().toString());
                    }
                    dismiss();
                }
            }else{
                // A failed response only shows a toast. The dialog stays open with the input kept,
                // so the user can confirm again.
                showToast(response.getErrorMsg());
            }
        });
    }

    private void queryCommodity(String barcode) {
        // When the code matches a configured style, the barcode taken from the resolved entity is
        // queried and the entity is passed along too. Otherwise the raw text is queried and null
        // is passed.
        BarcodeStyleEntity.BarcodeEntity resolvebarcode = BarcodeResolver.Resolvebarcode(barcode, BarcodeStyleLinkMap.INSTANCE.getBarcodeStyleList());
        String s = barcode;
        if(resolvebarcode != null){
            s = resolvebarcode.getBarcode();
        }
        mCashierVm.queryCommodities(LoginManager.instance.getBranchcode(), s, LoginManager.instance.getToken(),
                resolvebarcode);
    }

    /**
     * Callbacks for the three outcomes of a successful lookup. A failed request calls none of
     * them.
     */
    public interface OnCommodityGotListener{
        public void onCommodityGot(CommodityBean commodity);

        /**
         * 未找到该商品
         * @param barCode
         */
        public void onSearchNone(String barCode);

        /**
         * 这类商品不支持使用自助机出售
         * @param commodity
         * @param reason
         */
        public void unKnowCommodity(CommodityBean commodity, String reason);
    }

    @Override
    public boolean dispatchScanEvent(String result) {
        // Replaces whatever was typed with the scanned code. It does not start a query; the user
        // still has to confirm.
        mBinding.barCodeEdt.setText(result);
        return false;
    }
}
