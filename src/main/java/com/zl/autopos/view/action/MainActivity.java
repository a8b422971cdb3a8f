/*
 * Runs the self-checkout shopping screen. A scanned or typed barcode is looked up through the
 * presenter, and a single match is added to requestData and sent for cart calculation; the result
 * replaces the displayed list and drives the empty or non-empty layout and the bottom-bar
 * animation. Reducing or removing a line needs staff authorization, which runs in this order:
 * confirmation popup, authorization code request, QR popup, authorization check, then the edit
 * popup, which sends the cart again. Across these asynchronous steps the chosen line and mode are
 * kept in currentEditCommodity and edit, and the visible popup in popView blocks new scans.
 */
package com.zl.autopos.view.action;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ls.basic.util.ToastUtil;
import com.ls.basic.view.action.BaseActivity;
import com.zl.autopos.R;
import com.zl.autopos.base.BasePopView;
import com.zl.autopos.customizeview.BarcodeEditDialog;
import com.zl.autopos.customizeview.CommodityEditPopwindow;
import com.zl.autopos.customizeview.CustomPopImage;
import com.zl.autopos.customizeview.CustomPopwindow;
import com.zl.autopos.customizeview.ShopCarAdapter;
import com.zl.autopos.databinding.LayoutShophomeBinding;
import com.zl.autopos.eventbus.EventCallback;
import com.zl.autopos.model.BillBean;
import com.zl.autopos.model.BillInfo;
import com.zl.autopos.model.CommoditiesBean;
import com.zl.autopos.model.CouponInfoBean;
import com.zl.autopos.model.MemberDetailJsonBean;
import com.zl.autopos.model.ShopCarCommodityBean;
import com.zl.autopos.model.ShopCarInfoBean;
import com.zl.autopos.model.TokenBean;
import com.zl.autopos.presenter.MainActivityPresenter;
import com.zl.autopos.view.MainActivityView;
import com.zl.autopos.view.dialog.CancelTradeDialog;
import com.zl.autopos.view.dialog.CouponEntryDialog;
import com.zl.autopos.view.dialog.MemberInputDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own MainActivityView, so the presenter's results arrive through the callback
 * methods below. It is also the click listener for the four items registered in init.
 */
public class MainActivity extends BaseActivity<LayoutShophomeBinding, MainActivityView, MainActivityPresenter> implements MainActivityView,View.OnClickListener {
    private static final String TAG = "MainActivity";
    /**
     * Lines shown by carAdapter. Each cart response with commodities replaces this list with a new
     * one, so the adapter is handed the new list through setCar_data.
     */
    private List<ShopCarCommodityBean> data = new ArrayList<>();


    private ShopCarAdapter carAdapter;
    private ShopCarCommodityBean currentEditCommodity;
    /**
     * Lines sent to getShopcar. It starts as a separate list, and after the first cart response
     * with commodities it is the same object as data, so an add to one also shows in the other.
     */
    private List<ShopCarCommodityBean> requestData = new ArrayList<>();
    /**
     * Starting either animation clears the other field, so each animation runs once per change
     * between an empty and a non-empty cart.
     */
    private ObjectAnimator show;
    private ObjectAnimator hide;
    /**
     * Most recently built popup, replaced by each new one. onScanCallback checks whether it is
     * showing before it handles a scan.
     */
    private BasePopView popView;

    /**
     * Read from the IS_MEMBER extra that start() puts on the intent. When it is true, onStart
     * opens the member dialog.
     */
    private boolean mIsMember;

    @Override
    protected LayoutShophomeBinding getViewBinding() {
        return LayoutShophomeBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void init() {
        mIsMember = getIntent().getBooleanExtra("IS_MEMBER",false);
        setScanner(true);

        carAdapter = new ShopCarAdapter(this, data);
        carAdapter.setNoticeDelCarCallback(new ShopCarAdapter.NoticeDelCarCallback() {
            @Override
            public void delOrSub(int pos,boolean edit) {
                MainActivity.this.edit=edit;
                // The adapter position is treated as one past the index in data, the list the
                // adapter shows, so position 1 edits the first item. The edit flag is stored first
                // because editCommodity reads it only after authorization succeeds.
                currentEditCommodity=data.get(pos-1);
                delOrSubCommodity();
            }

            @Override
            public void delall() {
                // Only the layout is refreshed from data here; no cart request is sent.
                updataShopcarUI();
            }
        });
        binding.shopCarlist.setLayoutManager(new LinearLayoutManager(this));
        binding.shopCarlist.setAdapter(carAdapter);

        binding.shopBottomView.setOnClickListener(this);
        binding.shopVipItem.setOnClickListener(this);
        binding.shopBarcodeItem.setOnClickListener(this);
        binding.shopYouhuiquanItem.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs each time the screen becomes visible, so with the member flag set, the
        // member input dialog opens again on every return to this screen. It goes through the same
        // click path as a tap.
        if (mIsMember) {
            binding.shopVipItem.performClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected MainActivityPresenter creatPresenter() {
        return new MainActivityPresenter();
    }

    @Override
    protected void onScanCallback(String code) {
        // While a popup is showing, the scan is dropped with a wait toast and is not queued.
        if (popView != null && popView.isShow()) {
            ToastUtil.show(this, "请稍等...");
        } else {
            mPresenter.getCommodity(code);
        }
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
    public void showLoadingView() {
        showLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_btn:  //关闭
                cancelShop();
                break;
            case R.id.shop_youhuiquan_item://优惠券
                // Publishes the current lines through the shared BillInfo.INFO so the coupon
                // dialog can read them. The countdown stays paused until the dialog calls off().
                BillInfo.INFO.setCommoditiesList(data);
                binding.shopTopView.topbarBtn.pauseCountDown();
                CouponEntryDialog couponBottomDialog = new CouponEntryDialog();
                couponBottomDialog.setCouponCheackCallBack(new CouponEntryDialog.CouponCheackCallBack() {
                    @Override
                    public void off() {
                        binding.shopTopView.topbarBtn.startCountDown();
                    }
                });
                couponBottomDialog.setCancelable(false);
                couponBottomDialog.show(getSupportFragmentManager(),"CouponEntryDialog");
                break;
            case R.id.shop_vip_item://会员
                showMemberInput();
                break;
            case R.id.shop_barcode_item://手工输入
                BarcodeEditDialog barcodeEditDialog = new BarcodeEditDialog(new EventCallback<List<ShopCarCommodityBean>>() {
                    @Override
                    public void changeData(List<ShopCarCommodityBean> change) {
                        // Only the first element of the returned list is added, straight into the
                        // displayed list, and no cart calculation request is sent.
                        if (change != null) {
                            data.add(change.get(0));
                            // Before the first cart response the request list is a separate list.
                            if (requestData != data) {
                                requestData.add(change.get(0));
                            }
                            carAdapter.setCar_data(data);
                            updataShopcarUI();
                        }
                    }
                });
                barcodeEditDialog.setCancelable(false);
                barcodeEditDialog.show(getSupportFragmentManager(), "BarcodeEditDialog");
                break;
            case R.id.payBtn://结算
                // Same hand-off as for coupons. The countdown is paused here but not restarted.
                BillInfo.INFO.setCommoditiesList(data);
                binding.shopTopView.topbarBtn.pauseCountDown();
                break;
        }
    }


    @Override
    public void commoidtyInfo(CommoditiesBean query_commoidty_info, String query_barcode) {
        // Every lookup result, found or not, resets the countdown to 99.
        binding.shopTopView.topbarBtn.setTime(99);
        if (query_commoidty_info == null || query_commoidty_info.getList() == null
                || query_commoidty_info.getList().isEmpty()) {
            noCommodity(query_barcode);
        } else if (query_commoidty_info.getList().size() > 1) {
            ShopCarCommodityBean commodityBean = query_commoidty_info.getList().get(0);
            unShopCommodity(commodityBean);
        } else {
            ShopCarCommodityBean commodityBean = query_commoidty_info.getList().get(0);
            // The item is not put into data yet; it appears only once shopCarInfo receives the
            // recalculated cart. For example, with two lines in requestData, a third scan sends
            // three.
            requestData.add(commodityBean);
            mPresenter.getShopcar(requestData);

        }
    }

    @Override
    public void memberInfo(MemberDetailJsonBean memberinfo) {
    }

    @Override
    public void couponInfo(CouponInfoBean checkcoupon_info) {

    }

    @Override
    public void shopCarInfo(ShopCarInfoBean shopcar_info) {
        // A null response keeps the current lines and opens the retry popup. A response without
        // commodities empties data, and when data and requestData are the same list, requestData
        // is emptied too.
        if (shopcar_info != null) {
            if (shopcar_info.getCommodities() != null) {
                data = shopcar_info.getCommodities();
                requestData = data;
            } else {
                data.clear();
            }
            carAdapter.setCar_data(data);
            updataShopcarUI();
        } else {
            shopCarError();
        }
    }

    @Override
    public void billInfo(BillBean billInfo) {
    }

    @Override
    public void qrCode(TokenBean tokenBean) {
        if (tokenBean != null) {
            authorization(tokenBean);
        } else {
            ToastUtil.show(this, "获取授权码失败");
        }
    }

    @Override
    public void checkAuthorize(TokenBean tokenBean) {
        if (tokenBean == null || !tokenBean.authstatus()) {
            ToastUtil.show(this, "授权失败");
        } else {
            editCommodity();
        }
    }

    /**
     * Example: the first line added finds show null, so the bottom view slides from 0 to -220 over
     * 100 ms and hide is cleared. Further additions skip the animation. Emptying the cart finds
     * hide null and slides the view back to 0.
     */
    private void updataShopcarUI() {
        if (data.size() > 0) {
            binding.shopCarlist.setVisibility(View.VISIBLE);
            binding.shopContentView.setVisibility(View.GONE);
            if (show == null) {
                show = new ObjectAnimator();
                show = ObjectAnimator.ofFloat(binding.shopBottomView, "translationY", 0, -220);
                show.setDuration(100);
                show.start();
                hide = null;
            }
        } else {
            binding.shopCarlist.setVisibility(View.GONE);
            binding.shopContentView.setVisibility(View.VISIBLE);
            if (hide == null) {
                hide = new ObjectAnimator();
                hide = ObjectAnimator.ofFloat(binding.shopBottomView, "translationY", -220, 0);
                hide.setDuration(100);
                hide.start();
                show = null;
            }

        }
    }

    /**
     * Notice for a code that has several variants. No listener is set, so its button sends no
     * request.
     */
    private void unShopCommodity(ShopCarCommodityBean query_barcode_commodtyInfo) {
        popView = new CustomPopImage.Builder()
                .setTopLayoutImgurl(query_barcode_commodtyInfo.getCommoditypic())
                .setTopLayoutContent(query_barcode_commodtyInfo.getCommodityname())
                .setShowImage(false)
                .setShowTopContent(false)
                .setShowClose(false)
                .setBottom_connect("此商品有多个规格不支持使用自助收银机结账，请至人工收银台结账")
                .setShowQueryButton(false)
                .setSubmit("我知道了")
                .build(this);
        popView.show(binding.getRoot());
    }

    /**
     * The unmatched barcode is shown above the retry hint so the customer can compare it with the
     * label.
     */
    private void noCommodity(String query_key) {
        popView = new CustomPopwindow.Builder()
                .setShowCancle(false)
                .setTitle("查无此商品")
                .setContent(query_key + "\n请对准扫码空重新扫码并核对条码是否正确")
                .setSubmit("我知道了")
                .build(this);
        popView.show(binding.getRoot());
    }

    /**
     * Retry sends the same requestData again, so lines added before the failure are kept.
     */
    private void shopCarError() {
        popView = new CustomPopwindow.Builder()
                .setShowClose(false)
                .setShowCancle(false)
                .setSubmit("重试")
                .setListener(new BasePopView.ClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void submit() {
                        mPresenter.getShopcar(requestData);
                    }

                    @Override
                    public void query() {

                    }
                })
                .setTitle("提示")
                .setContent("促销计算接口失败，请点击重试")
                .build(this);
        popView.show(binding.getRoot());
    }


    /**
     * Set by the adapter callback before the authorization chain starts. In editCommodity, true
     * selects a quantity change and false selects removal of the line.
     */
    boolean edit;

    /**
     * 减商品，需先获取授权码
     */
    private void delOrSubCommodity() {
        popView = new CustomPopImage.Builder()
                .setTopLayoutImgurl(currentEditCommodity.getCommoditypic())
                .setTopLayoutContent(currentEditCommodity.getCommodityname())
                .setTop_content("操作减商品数量需要工作人员帮忙\n请联系工作人员员处理")
                .setShowBottomContent(false)
                .setShowQueryButton(false)
                .setShowImage(false)
                .setSubmit("确认")
                .setListener(new BasePopView.ClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void query() {

                    }

                    @Override
                    public void submit() {
                        // Starts the authorization step. The presenter answers through qrCode,
                        // which opens the QR popup for currentEditCommodity.
                        mPresenter.getQrCode("");
                    }
                })
                .build(this);
        popView.show(binding.getRoot());
    }

    /**
     * 显示授权码界面
     */
    private void authorization(TokenBean qrCode_info) {
        popView = new CustomPopImage.Builder()
                .setTopLayoutImgurl(currentEditCommodity.getCommoditypic())
                .setTopLayoutContent(currentEditCommodity.getCommodityname())
                .setTop_content("请收银员扫描下方授权码")
                .setQrcode(qrCode_info.getRandomkey())
                .setBottom_connect("如果长时间授权不成功，可点击手动授权")
                .setListener(new BasePopView.ClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void query() {
                        // Both buttons send the same random key to be checked. A positive answer
                        // arrives in checkAuthorize, which opens editCommodity.
                        mPresenter.checkAuthorize(qrCode_info.getRandomkey());
                    }

                    @Override
                    public void submit() {
                        mPresenter.checkAuthorize(qrCode_info.getRandomkey());
                    }
                })
                .setQuery("查询授权状态")
                .setSubmit("确认授权")
                .build(this);
        popView.show(binding.getRoot());
    }

    /**
     * 编辑商品界面
     */
    private void editCommodity() {
        popView = new CommodityEditPopwindow.Builder()
                .setImageurl(currentEditCommodity.getCommoditypic())
                .setCommodityName(currentEditCommodity.getCommodityname())
                .setCommodityNum(Integer.parseInt(currentEditCommodity.getSalenums()))
                .setCommodityUnit(currentEditCommodity.getUnitname())
                .setEdit(edit)
                .setListener(new BasePopView.OnSubmitListener() {
                    @Override
                    public void submit(int nums) {
                        // In remove mode the entered number is ignored and the bean is removed
                        // from requestData, which holds every line that data shows.
                        if (edit) {
                            // The bean is changed in place. Because requestData holds the same
                            // bean objects, the new count is what getShopcar sends.
                            currentEditCommodity.setSalenums(nums+"");
                        }else{
                            requestData.remove(currentEditCommodity);
                        }
                        // The cart is recalculated in both modes, and shopCarInfo then redraws the
                        // list.
                        mPresenter.getShopcar(requestData);

                    }
                })
                .build(this);
        popView.show(binding.getRoot());
    }

    /**
     * 取消交易
     */
    private void cancelShop() {
        // The countdown stays paused while the cancel dialog is open. Continuing resets it to 99
        // before restarting it, and cancelling finishes the screen.
        binding.shopTopView.topbarBtn.pauseCountDown();
        new CancelTradeDialog().setOnTradeCanceledListener(
            new CancelTradeDialog.OnTradeCanceledListener() {
                @Override
                public void onCanceled() {
                    MainActivity.this.finish();
                }

                @Override
                public void onGoon() {
                    binding.shopTopView.topbarBtn.setTime(99);
                    binding.shopTopView.topbarBtn.startCountDown();
                }
            }
        ).show(getSupportFragmentManager());
    }

    /**
     * 会员
     */
    private void showMemberInput() {
        new MemberInputDialog().show(getSupportFragmentManager());
    }

    /**
     * Launches this screen with the IS_MEMBER extra that init reads.
     */
    public static void start(Context mContext,boolean isMember) {
        Intent starter = new Intent(mContext, MainActivity.class);
        starter.putExtra("IS_MEMBER",isMember);
        mContext.startActivity(starter);
    }
}
