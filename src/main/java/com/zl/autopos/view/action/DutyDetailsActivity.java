/*
 * Shift-handover details screen that loads the handover figures through the presenter and lets the
 * cashier upload them to end the shift. init fills the cashier, device and start time from
 * LoginManager and requests details. The presenter answers through getDutyDetails and, after the
 * logout button triggers upload, through dutyUpload. A missing result offers a retry popup, and a
 * successful upload clears the login state and opens LaunchActivity.
 */
package com.zl.autopos.view.action;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.ls.basic.util.ToastUtil;
import com.ls.basic.view.action.BaseActivity;
import com.zl.autopos.R;
import com.zl.autopos.base.BasePopView;
import com.zl.autopos.customizeview.BottomSheetDialog;
import com.zl.autopos.customizeview.CustomPopwindow;
import com.zl.autopos.databinding.LayoutHandoverContentBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.ChangeDutyDataJsonBean;
import com.zl.autopos.model.SaleTableItemBean;
import com.zl.autopos.presenter.DutyDetailsActivityPresenter;
import com.zl.autopos.view.DutyDetailsActivityView;

import java.util.List;

public class DutyDetailsActivity extends BaseActivity<LayoutHandoverContentBinding, DutyDetailsActivityView,DutyDetailsActivityPresenter>
        implements DutyDetailsActivityView ,View.OnClickListener {
    @Override
    protected LayoutHandoverContentBinding getViewBinding() {
        return LayoutHandoverContentBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void init() {
        binding.include.topbarTitle.setText("交接班");
        binding.handoverContentCashier.setText(LoginManager.instance.getCashername());
        binding.handoverContentDeviceid.setText(LoginManager.instance.getDevicecode());
        binding.handoverContentStartTime.setText(LoginManager.instance.getHandoverStartTime());

        binding.include.topbarBtn.setOnClickListener(this);
        binding.handoverContentLogout.setOnClickListener(this);

        // The result arrives in getDutyDetails, whose retry popup calls this same request again on
        // submit.
        mPresenter.getDutyDetails();
    }

    @Override
    protected DutyDetailsActivityPresenter creatPresenter() {
        return new DutyDetailsActivityPresenter();
    }

    @Override
    public void showLoadingView() {
        showLoadingDialog();
    }

    @Override
    public void hideLoadingView() {
        hideLoadingDialog();
    }

    @Override
    public void onNetworkError() {
        hideLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.handover_content_logout:
                // The outcome comes back through dutyUpload; a failure only shows a toast, so
                // pressing this button again is the retry path.
                mPresenter.upload();
                binding.handoverContentCheckAccounts.isChecked();
                binding.handoverContentCheckDetail.isChecked();
                break;
            case R.id.topbar_btn:
                finish();
                break;
        }
    }

    @Override
    public void getDutyDetails(ChangeDutyDataJsonBean data) {
        // Null data is treated as a failed fetch and handled in the else branch with a retry
        // prompt.
        if(data!=null){
            ChangeDutyDataJsonBean.ReceiptsBean receipts = data.getReceipts();
            ChangeDutyDataJsonBean.CommodityBean commodity = data.getCommodity();
            data.getDetail();
            // Without receipts nothing is filled in, including the sale table, because the
            // commodity check sits inside this branch.
            if(receipts!=null){
                binding.handoverContentAmount.setText(receipts.getSubtotal());
                binding.handoverContentSalenum.setText(receipts.getNum());

                if (receipts.getPrepaydetails()!=null){
                    receipts.getPrepaydetails().size();
                }
                if(commodity!=null){
                    List<SaleTableItemBean> splist = commodity.getSalereportlist();
                    commodity.getSalereporttotal();
                    // The sale table entry is made visible only when the report list has at least
                    // one row; otherwise it keeps whatever visibility the layout gives it.
                    if (splist!=null && splist.size()>0){
                        binding.handoverContentSaletable.setVisibility(View.VISIBLE);
                        // One dialog is built per successful fetch from this commodity data and
                        // reused for every tap, so taps show the same figures until details are
                        // fetched again.
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, commodity);
                        binding.handoverContentSaletable.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bottomSheetDialog.show(getSupportFragmentManager(), "BottomSheetDialog");
                            }
                        });
                    }
                }
            }

        }else{
            // Submit retries the fetch through the presenter and cancel closes the screen, so the
            // user can either keep trying or leave.
            new CustomPopwindow.Builder()
                    .setContent("获取交接班数据失败，是否重新获取？")
                    .setListener(new BasePopView.ClickListener() {
                        @Override
                        public void query() {

                        }

                        @Override
                        public void cancel() {
                            finish();
                        }

                        @Override
                        public void submit() {
                            mPresenter.getDutyDetails();
                        }
                    }).build(DutyDetailsActivity.this).show(binding.getRoot());
        }
    }

    @Override
    public void dutyUpload(boolean isSuccess) {
        if(isSuccess){
            // Clearing the login flag first means LoginManager reports logged-out by the time
            // LaunchActivity runs.
            LoginManager.instance.setLogin(false);
            Intent intent = new Intent(this, LaunchActivity.class);
            startActivity(intent);
        }else{
            // Login state is left unchanged on failure, so the cashier stays on this screen and
            // can upload again.
            ToastUtil.show(this,"交接班上传失败，请重试！");
        }

    }
}
