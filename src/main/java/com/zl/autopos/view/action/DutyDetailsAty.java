/*
 * Shows the shift handover screen. It reads the authorization result passed under "auth_data" and
 * uses three role flags to show or hide the logout, reconciliation-print and sales-list controls.
 * In init it asks DutyVm for the shift summary and the printable detail, covering the stored
 * handover start time up to now. initData observes three LiveData results: the summary fills the
 * totals and payment rows, the detail is only kept, and a successful save logs the cashier out.
 * The logout button needs at least one of the two queries to have succeeded, then sends the save
 * and, with print permission, prints the checked slips straight away.
 */
package com.zl.autopos.view.action;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ls.basic.util.DateUtil;
import com.ls.basic.util.ToastUtil;
import com.zl.autopos.R;
import com.zl.autopos.base.BaseActivity;
import com.zl.autopos.customizeview.HandoverItemAdapter;
import com.zl.autopos.databinding.LayoutHandoverContentBinding;
import com.zl.autopos.hardware.PrintUtils;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.AuthStatusBean;
import com.zl.autopos.model.DutyDetailsBean;
import com.zl.autopos.model.PrintDutyBean;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.view.dialog.ShopSalesListDialog;
import com.zl.autopos.viewmodel.DutyVm;

import java.util.ArrayList;
import java.util.List;

/**
 * <交接班内容页面>
 */
public class DutyDetailsAty extends BaseActivity<LayoutHandoverContentBinding,DutyVm> implements View.OnClickListener {
    /**
     * Backing list shared with handoverItemAdapter; it is refilled in place so the adapter keeps
     * the same reference, and each change needs notifyDataSetChanged.
     */
    List<DutyDetailsBean.PayDetail> payDetailList;
    HandoverItemAdapter handoverItemAdapter;
    /**
     * Authorization result from the intent; when it or its role is null, the visibility setup in
     * init is skipped and the layout's own defaults remain.
     */
    AuthStatusBean authStatusBean;
    /**
     * Last summary returned by a successful query, kept for printing; null until data arrives.
     */
    DutyDetailsBean dutyDetailsBean;
    /**
     * Last successful print-detail response, kept for the detail slip; null until then.
     */
    PrintDutyBean printDutyBean;
    /**
     * Set to 1 once the summary query succeeds and never reset; together with printtype it gates
     * the logout button.
     */
    private  int dutytype = 0;
    private  int printtype = 0;
    @Override
    protected LayoutHandoverContentBinding createVb(LayoutInflater inflater) {
        return LayoutHandoverContentBinding.inflate(inflater);
    }

    @Override
    protected DutyVm createVm() {
        return new ViewModelProvider(this).get(DutyVm.class);
    }

    @Override
    protected void init() {
        //从交接班提示页面获取授权数据
        authStatusBean = getIntent().getParcelableExtra("auth_data");
        mBinding.include.topbarTitle.setText("交接班");
        mBinding.handoverContentCashier.setText(LoginManager.instance.getCashername());
        mBinding.handoverContentDeviceid.setText(LoginManager.instance.getDevicecode());
        mBinding.handoverContentStartTime.setText(LoginManager.instance.getHandoverStartTime());
        // The end time is fixed when the page opens, and the print step reads it back from this
        // view, so both slips carry the time shown on screen.
        mBinding.handoverContentEndTime.setText(DateUtil.getTime(System.currentTimeMillis()));
        payDetailList = new ArrayList<>();
        handoverItemAdapter = new HandoverItemAdapter(payDetailList);
        mBinding.handoverContentRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.handoverContentRecyclerview.setAdapter(handoverItemAdapter);
        // Each role flag is compared with "1"; any other value hides the matching controls.
        if(authStatusBean!=null&&authStatusBean.getAuthrole()!=null){
            // Decides whether the handover/logout button appears at all.
            if(authStatusBean.getAuthrole().getYXLC5E3A873BE().equals("1")){
                mBinding.handoverContentLogout.setVisibility(View.VISIBLE);
            }else {
                mBinding.handoverContentLogout.setVisibility(View.GONE);
            }

            if(authStatusBean.getAuthrole().getYXL6B4D45D7B6().equals("1")){
                //交接班对账打印权限
                mBinding.handoverContentRecyclerview.setVisibility(View.VISIBLE);
                mBinding.handoverContentCheckAccounts.setVisibility(View.VISIBLE);
                mBinding.handoverContentCheckDetail.setVisibility(View.VISIBLE);
                mBinding.linear1.setVisibility(View.VISIBLE);
                mBinding.linear2.setVisibility(View.VISIBLE);
                mBinding.handoverContentText5.setVisibility(View.VISIBLE);
                mBinding.linear3.setVisibility(View.VISIBLE);
                mBinding.handoverContentText8.setVisibility(View.VISIBLE);
                mBinding.linearlayout.setVisibility(View.VISIBLE);
                // tvDefault is the opposite of the reconciliation block: it shows only when that
                // permission is missing.
                mBinding.tvDefault.setVisibility(View.GONE);

            }else {
                //交接班对账打印没有权限
                mBinding.handoverContentRecyclerview.setVisibility(View.GONE);
                mBinding.handoverContentCheckAccounts.setVisibility(View.GONE);
                mBinding.handoverContentCheckDetail.setVisibility(View.GONE);

                mBinding.linear1.setVisibility(View.GONE);
                mBinding.linear2.setVisibility(View.GONE);
                mBinding.handoverContentText5.setVisibility(View.GONE);
                mBinding.linear3.setVisibility(View.GONE);
                mBinding.handoverContentText8.setVisibility(View.GONE);
                mBinding.linearlayout.setVisibility(View.GONE);
                mBinding.tvDefault.setVisibility(View.VISIBLE);
            }

            // Decides whether the button that opens the shop sales list dialog appears.
            if(authStatusBean.getAuthrole().getYXL4D2D5FA767().equals("1")){
                mBinding.handoverContentSaletable.setVisibility(View.VISIBLE);
            }else {
                mBinding.handoverContentSaletable.setVisibility(View.GONE);
            }
        }


        mBinding.include.topbarBtn.setOnClickListener(this);
        mBinding.handoverContentLogout.setOnClickListener(this);
        mBinding.handoverContentSaletable.setOnClickListener(this);
        // Both queries use the same stored start time and a freshly formatted current time, and
        // their results come back through the observers in initData. The two calls take their
        // arguments in different orders, so match each to its DutyVm signature when editing.
        mVm.getDutyDetails(LoginManager.instance.getToken(), LoginManager.instance.getHandoverStartTime(),DateUtil.getTime(System.currentTimeMillis()),LoginManager.instance.getCasherid(),LoginManager.instance.getDeviceUniqueCode(),LoginManager.instance.getBillcode(),LoginManager.instance.getToken());
        mVm.printDutyDetail(LoginManager.instance.getToken(), LoginManager.instance.getCasherid(),LoginManager.instance.getBillcode(),LoginManager.instance.getDeviceUniqueCode(),LoginManager.instance.getToken(), LoginManager.instance.getHandoverStartTime(),DateUtil.getTime(System.currentTimeMillis()));
    }

    @Override
    protected void initData() {
        // On success the list is cleared before refilling, so a repeated response replaces the
        // rows instead of appending. dutytype is set even when the data is null.
        mVm.getQueryDutyDetails().observe(this, new Observer<DataResponse<DutyDetailsBean>>() {
            @Override
            public void onChanged(DataResponse<DutyDetailsBean> dutyDetailsBeanDataResponse) {
                if(dutyDetailsBeanDataResponse.isSuccess()){
                    dutytype = 1;
                    payDetailList.clear();
                    if(dutyDetailsBeanDataResponse.getData()!=null) {
                        dutyDetailsBean = dutyDetailsBeanDataResponse.getData();
                        mBinding.handoverContentAmount.setText(dutyDetailsBeanDataResponse.getData().getTotaldata().getSubtotal());
                        //销售数量只显示整数部分
                        mBinding.handoverContentSalenum.setText( dutyDetailsBeanDataResponse.getData().getTotaldata().getSalenum().substring(0,  dutyDetailsBeanDataResponse.getData().getTotaldata().getSalenum().indexOf(".")));

                        // Payment rows are added only when the returned list is non-empty.
                        if(dutyDetailsBeanDataResponse.getData().getPaydetail()!=null){
                            if (dutyDetailsBeanDataResponse.getData().getPaydetail() != null) {
                                if (dutyDetailsBeanDataResponse.getData().getPaydetail().size() > 0) {
                                    payDetailList.addAll(dutyDetailsBeanDataResponse.getData().getPaydetail());
                                    handoverItemAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        });
        // On success the login flag is cleared, LaunchActivity opens and this page closes. On
        // failure the page stays, so the cashier can press the button again.
        mVm.getSaveDuty().observe(this, new Observer<DataResponse<Object>>() {
            @Override
            public void onChanged(DataResponse<Object> objectDataResponse) {
                if (objectDataResponse.isSuccess()) {
                    //退出登录相关数据
                    LoginManager.instance.setLogin(false);
                    Intent intent = new Intent(DutyDetailsAty.this, LaunchActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.show( DutyDetailsAty.this,"交接班上传失败，请重试！");
                }
            }
        });

        // The detail is only stored here; it is used when printing and also satisfies the logout
        // gate.
        mVm.getPrintDuty().observe(this, new Observer<DataResponse<PrintDutyBean>>() {
            @Override
            public void onChanged(DataResponse<PrintDutyBean> dutyDetailsBeanDataResponse) {
                if (dutyDetailsBeanDataResponse.isSuccess()) {
                    printtype = 1;
                    printDutyBean = dutyDetailsBeanDataResponse.getData();
                }
            }
        });
    }

    /**
     * Entry point used by DutyPromptAty; the bean travels as a Parcelable under "auth_data", the
     * key init reads.
     */
    public static void start(Context context,AuthStatusBean authStatusBean){
        Intent intent = new Intent(context,DutyDetailsAty.class);
        //传值到交接班内容页面
        intent.putExtra("auth_data", authStatusBean);
        context.startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.topbar_btn://返回
                HomeActivity.start(this);
                finish();
                break;
            case R.id.handover_content_logout:
                // Example: if only the detail query succeeded, dutytype is 0 and printtype is 1,
                // so the save still goes ahead and dutyDetailsBean stays null.
                if (dutytype==1 || printtype==1) {
                    // Only the request is sent here; the logout happens later in the getSaveDuty
                    // observer, while the printing below runs at once without waiting for it.
                    mVm.saveDutyDetails(LoginManager.instance.getToken(),LoginManager.instance.getBillcode(),LoginManager.instance.getCasherid(),LoginManager.instance.getDeviceUniqueCode(),LoginManager.instance.getToken());
                        //在此做打印操作：对账打印 明细打印
                    if (dutyDetailsBean != null) {
                        // The start and end times are stamped on the bean just before printing, so
                        // the slip shows the handover span.
                        dutyDetailsBean.setStartTime(LoginManager.instance.getHandoverStartTime());
                        dutyDetailsBean.setEndTime( mBinding.handoverContentEndTime.getText().toString());
                    }

                    if(authStatusBean!=null&&authStatusBean.getAuthrole()!=null){

                        // Printing needs the same flag that showed the two checkboxes; without it
                        // the save still goes ahead but nothing is printed.
                        if(authStatusBean.getAuthrole().getYXL6B4D45D7B6().equals("1")){
                            //交接班对账打印权限
                            DutyDetailsBean dutybean = null;
                            PrintDutyBean detailBean = null;
                            // Each unchecked box leaves its argument null, so printDuty receives
                            // one, both or neither slip.
                            if(mBinding.handoverContentCheckAccounts.isChecked()){//打印对账单
                                dutybean = dutyDetailsBean ;
                            }
                            if(mBinding.handoverContentCheckDetail.isChecked() && printDutyBean != null){//打印明细单
                                detailBean = printDutyBean;
                                // The detail bean takes the same times as dutyDetailsBean.
                                detailBean.setStartTime(LoginManager.instance.getHandoverStartTime());
                                detailBean.setEndTime(mBinding.handoverContentEndTime.getText().toString());
                            }
                            PrintUtils.printDuty(dutybean,detailBean);
                        }
                    }
                } else {
                    //在这里提示交接班未加载完成
                     showToast("数据处理未完成，请等页面数据加载完成再交班");
                }
                break;
            case R.id.handover_content_saletable:
                // Opens the sales list as a dialog anchored to the bottom of the screen.
                ShopSalesListDialog saleSheetDialog = new ShopSalesListDialog();
                saleSheetDialog.setGravity(Gravity.BOTTOM);
                saleSheetDialog.show(getSupportFragmentManager());
                break;
        }
    }

}
