/*
 * Bottom-sheet payment dialog: it lists the pay methods fetched from the server, switches to a
 * QR-code screen when one is tapped, and treats keyboard input from a barcode scanner as the
 * payment result. onCreateDialog builds the view and starts the fetch, then onStart sizes the
 * window and pins it to the bottom. The fetch result reaches the adapter on the main thread
 * through an Rx subscription that onDestroyView disposes. Scanned keys gather in a shared buffer
 * in onKey, and a finished scan calls the callback's toNext, while dismiss reports payoff.
 */
package com.zl.autopos.customizeview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zl.autopos.R;
import com.zl.autopos.databinding.DialogPayBottomBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.PayTypeJsonBean;
import com.zl.autopos.model.PayWayBean;
import com.zl.autopos.net.HttpRespond;
import com.zl.autopos.net.RetrofitUtil;
import com.zl.autopos.utils.QrCodeUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付主界面 弹出
 * 支付宝、微信、预付卡
 */
public class PayBottomDialog extends DialogFragment implements DialogInterface.OnKeyListener{
    /**
     * View binding inflated in onCreateDialog; every view method here reads it, so none of them
     * may run before the dialog is created.
     */
    private DialogPayBottomBinding binding;
    private static final String TAG = "PayBottomDialog";
    private PayWayListAdapter listAdapter;
    private PayCallBack callBack;
    /**
     * Characters of the scan in progress; onKey empties it on Enter or when key presses come too
     * far apart.
     */
    private StringBuffer sb = new StringBuffer();
    /**
     * Largest gap in milliseconds between two key presses that still counts as one scan; a slower
     * press starts a new buffer.
     */
    private final int keyInterval = 50;
    /**
     * Time of the last appended key press, compared with keyInterval in onKey; starting at 0 makes
     * the first press start a fresh buffer.
     */
    private long lastCodeTime = 0;
    /**
     * Subscription of the pay-type request, kept so onDestroyView can cancel it before the views
     * go away.
     */
    private Disposable payTypeDisposable;
    /**
     * Owner's hooks: payoff after the dialog is dismissed through dismiss, toNext after a scan
     * ends with Enter.
     */
    public interface PayCallBack{
        void payoff();
        void toNext();
    }
    /**
     * With this constructor callBack stays null, so dismiss and payover skip their callbacks.
     */
    public PayBottomDialog() {}

    public PayBottomDialog(PayCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom-sheet theme; setStyle has to be called before the dialog is created
        // in onCreateDialog to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Routing the dialog's key events to onKey is what lets a keyboard-style scanner reach
        // this dialog while it has focus.
        dialog.setOnKeyListener(this);
        binding = DialogPayBottomBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(binding.getRoot());
        initView();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width and 1600 high; setLayout takes raw pixels, not dp.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,1600);
        // Clears the default dialog window background so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(null);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;//改成这样DialogFragment就显示在底部了
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置窗口充满全屏(也可设置具体dp值)
        window.setAttributes(lp);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops onNext from touching listAdapter after the view is torn down; setting
        // null makes a second call harmless.
        if (payTypeDisposable != null) {
            payTypeDisposable.dispose();
            payTypeDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        // Anything that closes the dialog through this method, such as the cancel button, also
        // fires payoff.
        super.dismiss();
        if (callBack != null) {
            callBack.payoff();
        }
    }

    public void initView() {
        List<PayWayBean> list = new ArrayList<>();
        list.add(new PayWayBean("支付宝", PayWayBean.PayType.ZFB));
        list.add(new PayWayBean("微信", PayWayBean.PayType.WX));
        list.add(new PayWayBean("预付卡", PayWayBean.PayType.YFK));
        listAdapter = new PayWayListAdapter();
        // Three-column grid; the decoration gets the same span count of 3 with a spacing value of
        // 41.
        binding.payPaywaylist.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.payPaywaylist.setAdapter(listAdapter);
        binding.payPaywaylist.addItemDecoration(new PayWayGridSpacItemDecoration(3,41,false));
        // Starts the server request; the grid shows no methods until its result arrives and stays
        // empty if it fails.
        getPayTypeList();
        listAdapter.setClickCallback(new PayWayListAdapter.PayWayItemOnClickCallback() {
            @Override
            public void checkPayWayOnClick(PayWayBean bean) {
                Log.i(TAG, "checkPayWayOnClick: "+bean.getPayName());
                changeView(bean);
            }
        });
        binding.payCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();//退出
            }
        });
        binding.payPayshowRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh draws a new 400×400 code, hides the timeout cover and starts another
                // 15-second timer that shows it again.
                binding.payPaycode.setImageBitmap(QrCodeUtil.createQRCodeBitmap("test1", 400, 400));
                binding.payTimeoutView.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.payTimeoutView.setVisibility(View.VISIBLE);
                    }
                },15000);
            }
        });
    }

    /**
     * Swaps the method grid for the scan screen of the chosen method: a title built from the
     * type's value, a 400×400 QR bitmap, and after 15000 ms the timeout view.
     */
    public void changeView(PayWayBean bean){
        //显示付款码界面
        binding.payPayway.setVisibility(View.GONE);
        binding.payPayshow.setVisibility(View.VISIBLE);
        binding.payPayshowTitle.setText(String.format("请扫描%s付款码",bean.getPayType().getValue()));
        binding.payPaycode.setImageBitmap(QrCodeUtil.createQRCodeBitmap("test", 400, 400));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.payTimeoutView.setVisibility(View.VISIBLE);
            }
        },15000);
    }

    /**
     * Shows the paying screen with the chosen method's icon and hides the cancel button and the
     * method grid; a type outside the three cases keeps whatever icon was there.
     */
    public void changView2(PayWayBean bean){
        binding.payCancel.setVisibility(View.GONE);
        binding.payPayway.setVisibility(View.GONE);
        binding.payPayloading.setVisibility(View.VISIBLE);//显示支付中界面
        switch (bean.getPayType()){
            case ZFB:
                binding.payPayloadingPaytypeimg.setImageResource(R.drawable.zfb);
                break;
            case WX:
                binding.payPayloadingPaytypeimg.setImageResource(R.drawable.wx);
                break;
            case YFK:
                binding.payPayloadingPaytypeimg.setImageResource(R.drawable.paycard);
                break;
        }
        binding.payPaycode.setImageBitmap(QrCodeUtil.createQRCodeBitmap("test", 400, 400));
    }

    //获取支付方式列表
    private void getPayTypeList() {
        // Runs the request on the io scheduler and delivers on the main thread, which onNext needs
        // because it updates the adapter.
        RetrofitUtil.getInstance().getService()
                .payTypeList(
                        LoginManager.instance.getToken(),
                        "",
                        "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpRespond<PayTypeJsonBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        payTypeDisposable = d;
                    }

                    @Override
                    public void onNext(HttpRespond<PayTypeJsonBean> payTypeJsonBeanHttpRespond) {
                        // A response without data only logs, leaving the current list as it is.
                        if (payTypeJsonBeanHttpRespond.getData()!=null){
                            listAdapter.setPayList(dataUnPack(payTypeJsonBeanHttpRespond.getData()));
                        }else
                            Log.i(TAG, "onNext: 加载支付方式失败");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the grid keeps its previous contents, which is
                        // empty before any success.
                        Log.i(TAG, "onNext: 加载支付方式错误"+e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps each server pay type to a PayWayBean in the same order, deriving the enum type from the
     * name and copying id, type, codes and creation time; a null or empty input gives an empty
     * list, never null.
     */
    private List<PayWayBean> dataUnPack(PayTypeJsonBean data) {
        List<PayWayBean> list = new ArrayList<>();
        if (data!=null&&data.getList()!=null&&data.getList().size()>0){
            for (PayTypeJsonBean.PayTypes t:data.getList()){
                PayWayBean bean = new PayWayBean(t.getName(), PayWayBean.PayType.getEnum(t.getName()));
                bean.setCreatetime(t.getCreatetime());
                bean.setId(t.getId());
                bean.setType(t.getType());
                bean.setPaytypecode(t.getPaytypecode());
                bean.setShopcode(t.getShopcode());
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only key-down events count, so each physical press is appended once.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int k = event.getKeyCode();
            // Example: keys 10 ms apart keep growing the buffer, but a press 80 ms after the last
            // one clears it first and then starts the new code with itself.
            if (System.currentTimeMillis() - lastCodeTime > keyInterval) {//超过50毫秒就重新计算 字符串
                sb.setLength(0);//这里直接清空字符串，所有已经输入的字符废弃
            }
            //一般扫码枪结尾会加换行，所以当识别到换行时，就认为扫码完毕
            if (k == KeyEvent.KEYCODE_ENTER||k == android.view.KeyEvent.KEYCODE_DPAD_CENTER) {
                // trim removes surrounding whitespace and control characters, including the zero
                // char appended for keys that have no printable character.
                String code = sb.toString().trim();
                Log.i(TAG, "被扫结果："+code);
                payover(code);//支付完成操作
                sb.setLength(0);//清空字符串
                return true;// 消费掉
            }
            if (k != KeyEvent.KEYCODE_SHIFT_LEFT) {//左shift键不追加
                // getUnicodeChar applies the event's meta state, so a shifted key gives its
                // upper-case character without the Shift press itself being stored.
                sb.append((char) event.getUnicodeChar());//追加字符串
            }
            // Not reached for Enter, which returns earlier; the buffer is empty after it anyway.
            lastCodeTime = System.currentTimeMillis();
        }
        // Returning false leaves every key other than Enter to the dialog's normal handling, such
        // as Back.
        return false;
    }

    /**
     * Receives the finished code and moves on through toNext when a callback is set.
     */
    private void payover(String code) {
        //支付成功,跳到下一个界面
        if (callBack != null) {
            callBack.toNext();
        }
    }
}
