/*
 * Presents a bottom-anchored coupon entry sheet that switches between an entry body and a coupon
 * list. init wires the buttons, registers the dialog with scannerServer and creates a CouponVm
 * scoped to the dialog. initData then observes that view model, so init must run first. A
 * successful response carrying data switches the layout to the list through uiChange(true). The
 * re-entry button switches it back and clears the adapter, and the pay button opens a PayDialog as
 * a child dialog.
 */
package com.zl.autopos.view.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.customizeview.CouponListAdapter;
import com.zl.autopos.databinding.DialogCouponEntryBinding;
import com.zl.autopos.model.CouponBean;
import com.zl.autopos.model.UserCouponJsonBean;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.utils.ScannerListener;
import com.zl.autopos.viewmodel.CouponVm;

import java.util.ArrayList;
import java.util.List;

public class CouponEntryDialog extends BaseDialogFragment<DialogCouponEntryBinding> implements ScannerListener {
    private static final String TAG = "CouponEntryDialog";
    private CouponCheackCallBack couponCheackCallBack;
    private CouponListAdapter adapter;
    private CouponVm couponVm;

    @Override
    public void onStart() {
        super.onStart();
        // Width -1 is ViewGroup.LayoutParams.MATCH_PARENT; the height is a fixed 1400 pixels.
        getDialog().getWindow().setLayout(-1,1400);
        getDialog().getWindow().setBackgroundDrawable(null);
        Window window = getDialog().getWindow();
        // The attributes object is edited in place and only takes effect once setAttributes is
        // called below; gravity BOTTOM pins the sheet to the lower edge of the screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }



    public interface CouponCheackCallBack{
        void off();
    }


    public void setCouponCheackCallBack(CouponCheackCallBack couponCheackCallBack) {
        this.couponCheackCallBack = couponCheackCallBack;
    }

    @Override
    protected DialogCouponEntryBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogCouponEntryBinding.inflate(inflater,container,false);
    }

    @Override
    protected void init() {
        // On a focusable window FLAG_ALT_FOCUSABLE_IM means the window does not interact with the
        // input method, so focus here does not bring up the soft keyboard.
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        scannerServer.addScannerListener(this);
        // Scoped to this dialog, so the view model and its LiveData live as long as the fragment
        // does.
        couponVm=new ViewModelProvider(this).get(CouponVm.class);
        adapter=new CouponListAdapter(getContext());
        mBinding.couponImgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CouponEntryDialog.this.dismiss();
            }
        });
        mBinding.cbAfreshcouponview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the entry layout and empties the list so another coupon can be looked
                // up.
                uiChange(false);
                adapter.clearList();
            }
        });
        mBinding.payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayDialog payBottomDialog = new PayDialog();
                payBottomDialog.setCancelable(false);
                payBottomDialog.setGravity(Gravity.BOTTOM);
                // Shown through the child fragment manager, so the pay dialog belongs to this
                // dialog rather than to the hosting activity.
                payBottomDialog.show(getChildFragmentManager());
            }
        });
        mBinding.cbEditcouponview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        mBinding.cbRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.cbRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        couponVm.getCouponData().observe(this, new Observer<DataResponse<CouponBean>>() {
            @Override
            public void onChanged(DataResponse<CouponBean> response) {
                // Only a successful response with non-null data switches to the list; failures and
                // empty data leave the current layout as it is.
                if (response.isSuccess()){
                    if (response.getData()!=null) uiChange(true);
                }
            }
        });
    }

    /**
     * true shows the list and the re-entry control while hiding the entry body and the edit
     * control; false shows exactly the opposite pair, so the two states never overlap.
     */
    private void uiChange(boolean flag){
        if (flag){
            mBinding.cbRecyclerview.setVisibility(View.VISIBLE);
            mBinding.cbContentbody.setVisibility(View.GONE);
            mBinding.cbAfreshcouponview.setVisibility(View.VISIBLE);
            mBinding.cbEditcouponview.setVisibility(View.GONE);
        }
        else {
            mBinding.cbRecyclerview.setVisibility(View.GONE);
            mBinding.cbContentbody.setVisibility(View.VISIBLE);
            mBinding.cbAfreshcouponview.setVisibility(View.GONE);
            mBinding.cbEditcouponview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * dataUnPack  指定数据适配器显示模式
     * */
    private List<UserCouponJsonBean> dataUnPack(UserCouponJsonBean couponJson){
        // Sets flag_state on the passed coupon itself, then wraps it in a new one-element list.
        List<UserCouponJsonBean> couponList=new ArrayList<>();
        couponJson.setFlag_state(true);
        couponList.add(couponJson);
        return couponList;
    }

    private void scanEntry(String result){
    }

    @Override
    public boolean dispatchScanEvent(String code) {
        // Every scanned code is forwarded to scanEntry, and false is returned whatever the code.
        scanEntry(code);
        return false;
    }
}
