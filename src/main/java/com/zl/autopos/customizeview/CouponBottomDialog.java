/*
 * Shows a bottom sheet where coupons for the current bill are found either by a barcode scanner or
 * by manual entry, and listed through a CouponListAdapter. Key presses reaching the dialog are
 * buffered into a code string; Enter or D-pad centre sends that code to the coupon query, whose
 * result is converted to a CouponBean and appended to the list. Manual entry opens
 * CouponEditDialog, whose callback appends its coupon the same way. uiChange switches the sheet
 * between its entry view and its list view, and a pay button opens PayDialog.
 */
package com.zl.autopos.customizeview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zl.autopos.R;
import com.zl.autopos.databinding.DialogEditCouponBottomBinding;
import com.zl.autopos.eventbus.EventCallback;
import com.zl.autopos.model.BillInfo;
import com.zl.autopos.model.CouponBean;
import com.zl.autopos.model.UserCouponJsonBean;
import com.zl.autopos.net.HttpRespond;
import com.zl.autopos.net.RetrofitUtil;
import com.zl.autopos.utils.GsonUtil;
import com.zl.autopos.view.dialog.PayDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class CouponBottomDialog extends DialogFragment {
    private static final String TAG = "CouponBottomDialog";
    private DialogEditCouponBottomBinding binding;
    private CouponListAdapter adapter;
    /**
     * Characters gathered from the scanner's key presses since the last reset.
     */
    private StringBuffer sb = new StringBuffer();
    private final int keyInterval = 50;//扫码枪按键间隔阈值(ms)
    /**
     * Time of the last buffered key, compared with keyInterval on each key press.
     */
    private long lastCodeTime = 0L;

    private CouponCheackCallBack couponCheackCallBack;

    //添加监听器
    public void setCouponCheackCallBack(CouponCheackCallBack couponCheackCallBack) {
        this.couponCheackCallBack = couponCheackCallBack;
    }

    public interface CouponCheackCallBack{
        void off();
    }

    public CouponBottomDialog() {
        // Empty constructor is required for DialogFragment
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Done in onStart because the dialog's window exists by then; the height is a fixed 1400
        // px and the window background is cleared.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, 1400);
        getDialog().getWindow().setBackgroundDrawable(null);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 显示在底部
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度填充屏幕
        window.setAttributes(lp);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreateDialog, because the dialog takes its theme when it is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //在dialog上设置扫码枪
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Only key-down events are handled; key-up events fall through to return false.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    int keyCode = keyEvent.getKeyCode();
                    //按键间隔超过阈值则清空缓存的扫码内容
                    if ((System.currentTimeMillis() - lastCodeTime) > keyInterval) {
                        // For example, scanner keys 10 ms apart keep building one code, while a
                        // key 80 ms after the previous one starts a new code.
                        sb.setLength(0);
                    }
                    // Enter or D-pad centre ends a scan: the trimmed buffer is queried, the buffer
                    // is emptied and the event is consumed, leaving lastCodeTime unchanged.
                    if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                        String result = sb.toString().trim();

                        Log.i(TAG, "扫码结果：" + result);
                        queryByUserCouponCode(result);
                        sb.setLength(0); //清空
                        return true;
                    } else {
                        // code为59时屏蔽shift事件
                        if (keyCode != KeyEvent.KEYCODE_SHIFT_LEFT) {
                           // getUnicodeChar uses the event's meta state, so a shifted scanner key
                           // appends its upper-case or symbol form.
                           sb.append((char) keyEvent.getUnicodeChar());
                        }
                    }
                    lastCodeTime = System.currentTimeMillis();
                }
                // Returning false lets the dialog go on handling every key except the one that
                // ends a scan.
                return false;
            }
        });
        Log.i(TAG, "onCreateDialog: ");
        // The content view is built here, and init wires its buttons and list before the dialog is
        // returned.
        binding = DialogEditCouponBottomBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(binding.getRoot());
        init();

        return dialog;
    }
    @Override
    public void dismiss() {
        super.dismiss();
        // Reports each dismissal made through this method to the owner via off(), which relies on
        // setCouponCheackCallBack having been called first.
        couponCheackCallBack.off();
    }

    private void init() {
        // The adapter starts empty; both the scan path and the manual-entry callback append to it.
        adapter = new CouponListAdapter(getContext());
        binding.couponImgCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.cbAfreshcouponview.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Returns to the entry view and empties the list, so coupons found earlier are
                // dropped before a new search.
                uiChange(false);
                adapter.clearList();
            }
        });
        binding.payBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Not cancellable, so Back or a touch outside does not close the pay dialog.
                PayDialog payDialog = new PayDialog();
                payDialog.setCancelable(false);
                payDialog.setGravity(Gravity.BOTTOM);
                payDialog.show(getChildFragmentManager());
            }
        });
        binding.cbEditcouponview.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // A coupon found by manual entry is added to the list, and the sheet shows the list.
                CouponEditDialog dialog = new CouponEditDialog(new EventCallback<UserCouponJsonBean>(){
                    @Override
                    public void changeData(UserCouponJsonBean data) {
                        adapter.addCoupon(toCouponBean(data));
                        uiChange(true);
                    }
                });
                // Not cancellable, so it closes only through its own close button or a successful
                // lookup.
                dialog.setCancelable(false);
                dialog.show(getChildFragmentManager(),"CouponEditDialog");
            }
        });
        binding.cbRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cbRecyclerview.setAdapter(adapter);
    }

    private void uiChange(boolean flag) {
        // true shows the list with the re-scan button; false shows the entry body with the
        // manual-entry button; each state shows exactly one of the two buttons.
        if (flag){
            binding.cbRecyclerview.setVisibility(View.VISIBLE);
            binding.cbContentbody.setVisibility(View.GONE);
            binding.cbAfreshcouponview.setVisibility(View.VISIBLE);
            binding.cbEditcouponview.setVisibility(View.GONE);
        }else{
            binding.cbRecyclerview.setVisibility(View.GONE);
            binding.cbContentbody.setVisibility(View.VISIBLE);
            binding.cbAfreshcouponview.setVisibility(View.GONE);
            binding.cbEditcouponview.setVisibility(View.VISIBLE);
        }

    }
    private void addData(){
        List<UserCouponJsonBean> list = new ArrayList<>();
        UserCouponJsonBean userCouponJsonBean = new UserCouponJsonBean();
        userCouponJsonBean.setCouponname("测试优惠券" + UUID.randomUUID().toString().substring(0,5));
        userCouponJsonBean.setStarttime(new SimpleDateFormat("yyyy-MM-dd").format(randomDate("2021-07-01","2021-07-31")));
        userCouponJsonBean.setEndtime(new SimpleDateFormat("yyyy-MM-dd").format(randomDate("2021-08-01","2021-08-31")));
        userCouponJsonBean.setUseful((int)(Math.random()*10)>5?"1":"0");
        userCouponJsonBean.setReason("已过期" + UUID.randomUUID().toString().substring(0,5));
        userCouponJsonBean.setFlag_state(true);
        list.add(userCouponJsonBean);
    }

    private List<UserCouponJsonBean> dataUnPack(UserCouponJsonBean bean){
        List<UserCouponJsonBean> list = new ArrayList<>();
        bean.setFlag_state(true);
        list.add(bean);
        return list;
    }

    /**
     * The list holds CouponBean, whose fields carry the same JSON names as the found coupon's.
     */
    private CouponBean toCouponBean(UserCouponJsonBean bean) {
        // A round trip through JSON: CouponBean fields whose JSON names match are filled, its
        // other fields keep their defaults, and source fields with no match are dropped.
        return GsonUtil.creatSipmleGson().fromJson(GsonUtil.creatSipmleGson().toJson(bean), CouponBean.class);
    }

    /**
     * 根据优惠券条形码查询优惠券
     */
    private void queryByUserCouponCode(String usercouponcode) {
        // Member level and member number are sent as "" when no member is set. Only a response
        // with data adds its coupon to the list and shows it; a null data field or an error leaves
        // the view as it is.
        RetrofitUtil.getInstance().getService()
                .queryByUserCouponCode("1",BillInfo.INFO.getCommoditiesList(),BillInfo.INFO.getMember()!=null? BillInfo.INFO.getMember().getMemberlevel().getLevelcode():"",
                        BillInfo.INFO.getMember()!=null? BillInfo.INFO.getMember().getMemberno():"",usercouponcode,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpRespond<UserCouponJsonBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpRespond<UserCouponJsonBean> userCouponJsonBeanHttpRespond) {
                        // Runs on the main thread because of observeOn, which the adapter and view
                        // changes below need.
                        if (userCouponJsonBeanHttpRespond.getData()!=null){
                            adapter.addCoupon(toCouponBean(userCouponJsonBeanHttpRespond.getData()));
                            uiChange(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取两个日期之间的随机时间
     */
    private static Date randomDate(String beginDate,String endDate){
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date start = format.parse(beginDate);
            Date end = format.parse(endDate);

            // An empty or reversed range returns null, as does a parse failure caught below.
            if(start.getTime() >= end.getTime()){
                return null;
            }
            // Works on epoch milliseconds, so the picked instant can fall at any time of day
            // within the range.
            long date = random(start.getTime(),end.getTime());

            return new Date(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static long random(long begin,long end){
        // Truncating Math.random() * (end - begin) gives an offset below the range width, so in
        // practice only rtn == begin triggers the re-draw; for begin 0 and end 10, a draw of 0.05
        // gives 0 and repeats, while 0.57 gives 5.
        long rtn = begin + (long)(Math.random() * (end - begin));
        //如果返回的是开始时间和结束时间，则递归重新查找
        if(rtn == begin || rtn == end){
            return random(begin,end);
        }

        return rtn;
    }
}
