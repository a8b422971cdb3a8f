/*
 * Bottom-anchored dialog that lists the sales report for the current handover period, with totals
 * and a print button. init creates DutyVm, binds the list adapter to a list this class owns, and
 * requests the report from the handover start time up to now. initData observes the result, stamps
 * the queried period onto it and refills the list. Print sends the last received ShopListBean to
 * PrintUtils.
 */
package com.zl.autopos.view.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ls.basic.util.DateUtil;
import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.customizeview.SaleTableAdapter;
import com.zl.autopos.databinding.DialogHandoverContentSaletableBinding;
import com.zl.autopos.hardware.PrintUtils;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.ShopListBean;
import com.zl.autopos.viewmodel.DutyVm;

import java.util.ArrayList;
import java.util.List;

public class ShopSalesListDialog extends BaseDialogFragment<DialogHandoverContentSaletableBinding> {

    /**
     * Backing list shared by reference with the adapter. It is changed in place and never
     * reassigned after init, so notifyDataSetChanged picks up the changes.
     */
    private List<ShopListBean.SalereportlistBean> data;

    private SaleTableAdapter adapter;
    private ShopListBean shopListBean;
    private DutyVm dutyVm;
    private String endTime;

    @Override
    protected DialogHandoverContentSaletableBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogHandoverContentSaletableBinding.inflate(inflater, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width and a fixed height of 1400 px; the null background removes the default window
        // background. This is done in onStart because the dialog's window exists by then.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, 1400);
        getDialog().getWindow().setBackgroundDrawable(null);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    protected void init() {

        dutyVm = new ViewModelProvider(this).get(DutyVm.class);
        mBinding.saletableOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        data = new ArrayList<>();
        adapter = new SaleTableAdapter(data);
        mBinding.saletableList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.saletableList.setAdapter(adapter);
        mBinding.saletablePrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrintUtils.printCommodityList(shopListBean);
            }
        });
        mBinding.saletableOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Captured once, so the request and the end time later stamped on the bean in the observer
        // are the same value.
        endTime = DateUtil.getTime(System.currentTimeMillis());
        dutyVm.getDutyShopList(LoginManager.instance.getToken(),
                LoginManager.instance.getCasherid(),
                LoginManager.instance.getDeviceUniqueCode(),
                LoginManager.instance.getBillcode(),
                LoginManager.instance.getToken(),
                LoginManager.instance.getHandoverStartTime(),
                endTime);
    }

    @Override
    protected void initData() {
        // Failed responses are ignored, which leaves the current list unchanged.
        dutyVm.getQueryDutyShopList().observe(this, objectDataResponse -> {
            if (objectDataResponse.isSuccess()) {
                data.clear();
                shopListBean = objectDataResponse.getData();

                if (shopListBean != null) {
                    // The server result is stamped with the queried period, so the printed report
                    // carries the same start and end.
                    shopListBean.setStarttime(LoginManager.instance.getHandoverStartTime());
                    shopListBean.setEndtime(endTime);
                    // The quantity sum is trimmed of trailing zeros: "12.500" becomes "12.5" and
                    // "3.000" becomes "3". The paid subtotal is shown exactly as returned.
                    mBinding.saletableTotalnums.setText(subZeroAndDot(shopListBean.getSalereporttotal().getSumsalenums()));
                    mBinding.saletableSaletotal.setText(shopListBean.getSalereporttotal().getSumpaysubtotal());
                    data.addAll(shopListBean.getSalereportlist());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     */
    public static String subZeroAndDot(String s){
        // Only strings with a dot after the first character are trimmed; "120" and ".50" come back
        // unchanged. s must not be null.
        if(s.indexOf(".") > 0){
            // Because of the end anchor, the lazy match still grows until it reaches the end, so
            // the whole trailing run of zeros is removed.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
