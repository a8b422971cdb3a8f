/*
 * Runs the self-checkout cashier screen. Scanned or typed barcodes are resolved into commodities,
 * screened for items the kiosk cannot sell, priced from any data embedded in the barcode, and
 * merged into a cart. The cart is then sent to CashierVm for order calculation. Results come back
 * through the LiveData observers in initData: a calculated OrderBean replaces both mOrder and
 * mCommodities, a credit result triggers order creation, and an order number opens a payment
 * dialog. Most dialogs stop the idle CountTimer while open and restart it on dismissal, and any
 * touch resets it.
 */
package com.zl.autopos.view.action;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.ls.basic.util.L;
import com.zl.autopos.base.BaseActivity;
import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.customizeview.AuthDialog;
import com.zl.autopos.databinding.ActivityCashierBinding;
import com.zl.autopos.hardware.PortPayManager;
import com.zl.autopos.hardware.barcodescale.BarcodeResolver;
import com.zl.autopos.hardware.barcodescale.BarcodeStyleLinkMap;
import com.zl.autopos.hardware.bean.BarcodeStyleEntity;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.BillBean;
import com.zl.autopos.model.CheckStorageComodityParams;
import com.zl.autopos.model.CheckStorageParams;
import com.zl.autopos.model.CommodityBean;
import com.zl.autopos.model.CouponBean;
import com.zl.autopos.model.MemberBean;
import com.zl.autopos.model.OrderBean;
import com.zl.autopos.model.OrderNoBean;
import com.zl.autopos.model.UnitConfigBean;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.net.WSHandler;
import com.zl.autopos.utils.CommUtil;
import com.zl.autopos.utils.CountTimer;
import com.zl.autopos.utils.GsonUtil;
import com.zl.autopos.utils.ScannerListener;
import com.zl.autopos.view.OnOnceClickListener;
import com.zl.autopos.view.adapter.ShopCartAdapter;
import com.zl.autopos.view.dialog.BarcodeInputDialog;
import com.zl.autopos.view.dialog.CancelTradeDialog;
import com.zl.autopos.view.dialog.CommodityDelConfirmDilog;
import com.zl.autopos.view.dialog.CommodityDialog;
import com.zl.autopos.view.dialog.CommodityQuantityDialog;
import com.zl.autopos.view.dialog.CommonTipDialog;
import com.zl.autopos.view.dialog.CouponInputDialog;
import com.zl.autopos.view.dialog.DiscountDetailWindow;
import com.zl.autopos.view.dialog.MemberDialog;
import com.zl.autopos.view.dialog.MemberInputDialog;
import com.zl.autopos.view.dialog.NoCommodityDialog;
import com.zl.autopos.view.dialog.PayDialog;
import com.zl.autopos.view.dialog.PortPayDialog;
import com.zl.autopos.view.dialog.ReduceCommodityTipDialog;
import com.zl.autopos.view.dialog.UnsupportedCommodityDialog;
import com.zl.autopos.viewmodel.CashierVm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ScannerListener so that hardware scans reach dispatchScanEvent once init has
 * registered the activity with scannerServer.
 */
public class CashierActivity extends BaseActivity<ActivityCashierBinding, CashierVm> implements ScannerListener {
    private static final String TAG = "CashierActivityCashierActivity";
    /**
     * Idle countdown of TRADE_TIME seconds, built in init and set to null in onDestroy. When it
     * finishes, an empty cart closes the screen and a non-empty cart asks whether to cancel the
     * trade.
     */
    private CountTimer mCountTimer;
    /**
     * Request codes for calculateOrder. REQ_CALCULATE_SHOPCART clears the coupon because the cart
     * or member changed, while REQ_CALCULATE_COUPON keeps whatever coupon mOrder holds.
     */
    public static final String REQ_CALCULATE_SHOPCART = "REQ_CALCULATE_SHOPCART";
    public static final String REQ_CALCULATE_COUPON = "REQ_CALCULATE_COUPON";
    //交易倒计时
    private final int TRADE_TIME = 99;
    //商品默认最大数量
    private final BigDecimal MAX_QUANTITY = new BigDecimal(99);
    //单行最多商品数量
    private int LINE_MAX_QUANTITY = 99;
    /**
     * The current order. newOrder seeds it with store and cashier fields, calculateOrder attaches
     * the cart and member, and updateOrder or the coupon dialog's onPay replace it wholesale.
     */
    private OrderBean mOrder;
    //购物车商品列表
    private List<CommodityBean> mCommodities = new ArrayList<>();
    /**
     * Bound to mCommodities in init and refreshed with notifyDataSetChanged after every
     * calculation result.
     */
    private ShopCartAdapter mShopCartAdapter;
    /**
     * Member who is logged in, or null when there is none. It is set by the member input dialog,
     * cleared by logout and copied into mOrder on every calculateOrder.
     */
    private MemberBean mMember;
    /**
     * Read from the "IS_MEMBER" extra that start writes; when true, the member entry opens
     * automatically after init.
     */
    private boolean mIsMember;
    @Override
    protected ActivityCashierBinding createVb(LayoutInflater inflater) {
        return ActivityCashierBinding.inflate(inflater);
    }

    @Override
    protected CashierVm createVm() {
        // Obtained through ViewModelProvider, so the CashierVm instance is scoped to this activity
        // and outlives configuration changes.
        return new ViewModelProvider(this).get(CashierVm.class);
    }

    /**
     * newOrder runs last here. The member click is posted to the root view, so it runs after init
     * returns, and by then mOrder exists for the member callback's calculateOrder.
     */
    @Override
    protected void init() {
        // Defaults to false when the activity was launched without the extra.
        mIsMember = getIntent().getBooleanExtra("IS_MEMBER", false);
        // Each scanned barcode reaches dispatchScanEvent and from there queryCommodity.
        scannerServer.addScannerListener(this);
        mCountTimer = new CountTimer(TRADE_TIME).setOnCountDownListener(new CountTimer.OnCountDownListener() {
            @Override
            public void onTick(int value) {
                // The label shows the remaining seconds, e.g. a tick value of 42 displays
                // "取消交易(42s)".
                mBinding.topView.cancelTradeTv.setText("取消交易(" + value + "s)");
            }

            @Override
            public void onFinish() {
                L.ip("LOG_MAIN_PROCESS", "取消交易倒计时结束");
                // Timeout follows the same rule as the cancel button: an empty cart finishes at
                // once, otherwise CancelTradeDialog lets the customer cancel or continue.
                if (CommUtil.isListEmpty(mCommodities)) {
                    finish();
                } else {
                    showCancelTrade();
                }
            }
        });

        mBinding.topView.cancelTradeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.ip("LOG_OPERATION", "取消交易");
                // Manual cancel uses the same empty-cart shortcut as the timeout.
                if (CommUtil.isListEmpty(mCommodities)) {
                    finish();
                } else {
                    showCancelTrade();
                }
            }
        });

        // Checkout goes through payCheck, then credit calculation, then order creation, then the
        // payment dialog, each step triggered by the previous step's LiveData result.
        mBinding.payBtn.setOnClickListener(new OnOnceClickListener() {
            @Override
            public void onViewClick(View v) {
                L.ip("LOG_OPERATION", "结算");
                payCheck();
            }
        });
        mBinding.couponLay.setOnClickListener(new OnOnceClickListener() {
            @Override
            public void onViewClick(View v) {
                L.ip("LOG_OPERATION", "优惠券");
                showCoupon();
            }
        });
        // A logged-in member opens the details dialog with its logout button shown; otherwise the
        // phone-entry dialog opens.
        mBinding.memberLay.setOnClickListener(new OnOnceClickListener() {
            @Override
            public void onViewClick(View v) {
                L.ip("LOG_OPERATION", "会员");
                //显示会员
                if (mMember != null) {
                    showMember(true);
                } else {
                   showMemberInput();
                }
            }
        });
        mBinding.barcodeLay.setOnClickListener(new OnOnceClickListener() {
            @Override
            public void onViewClick(View v) {
                L.ip("LOG_OPERATION", "手动输入条形码");
                showBarCodeInput();
            }
        });

        mBinding.tipImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.ip("LOG_OPERATION", "金额明细");
                showAmountTip();
            }
        });
        // The adapter receives the mCommodities list object that exists at this point.
        mBinding.shopCartRcv.setLayoutManager(new LinearLayoutManager(this));
        mShopCartAdapter = new ShopCartAdapter(this, mCommodities);
        mShopCartAdapter.setOnOperateListener(new ShopCartAdapter.OnOperateListener() {
            @Override
            public void onAdd(CommodityBean data, int position) {
                L.ip("LOG_OPERATION", data.getCommodityname() + " 数量加");
                // Increments by one only while the quantity is below MAX_QUANTITY. For example 98
                // becomes 99 and is recalculated, while a tap at 99 does nothing. Recalculating
                // with REQ_CALCULATE_SHOPCART drops any coupon.
                BigDecimal curQuantity=data.getQuantity();
                if(curQuantity.compareTo(MAX_QUANTITY)<0){
                    BigDecimal quantity = curQuantity.add(BigDecimal.ONE);
                    data.setQuantity(quantity);
                    calculateOrder(REQ_CALCULATE_SHOPCART);
                }
            }

            @Override
            public void onSub(CommodityBean data, int position) {
                L.ip("LOG_OPERATION", data.getCommodityname() + " 数量减");
                // Decreasing is not applied here; it needs staff authorization through the tip,
                // auth and quantity dialogs, with isDel false.
                showReduceCommodityTip(data, position, false);
            }

            @Override
            public void onEdit(CommodityBean data, int position) {
                L.ip("LOG_OPERATION", data.getCommodityname() + " 编辑");
                // Only toggles the row's edit flag and rebinds that row with the payload false;
                // the quantity is unchanged until the authorized flow edits it.
                data.setEdit(true);
                mShopCartAdapter.notifyItemChanged(position, false);
            }

            @Override
            public void onSure(CommodityBean data, int position) {
                L.ip("LOG_OPERATION", data.getCommodityname() + " 确定");
                data.setEdit(false);
                mShopCartAdapter.notifyItemChanged(position, false);
            }

            @Override
            public void onDel(CommodityBean data, int position) {
                L.ip("LOG_OPERATION", data.getCommodityname() + " 删行");
                // Row deletion takes the same authorized path as decreasing, with isDel true, and
                // ends in the delete confirmation dialog.
                showReduceCommodityTip(data, position, true);
            }
        });
        mBinding.shopCartRcv.setAdapter(mShopCartAdapter);
        // Auto-opens member entry when the screen was started with isMember true.
        if (mIsMember) {
            mBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    mBinding.memberLay.performClick();
                }
            });
        }
        newOrder();
    }

    /**
     * Each time the screen becomes visible the countdown is reset; the null check covers a start
     * before init has built the timer.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mCountTimer != null) {
            mCountTimer.reset();
        }
    }

    /**
     * Halts the countdown while the screen is not visible so that it cannot expire in the
     * background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mCountTimer != null) {
            mCountTimer.stop();
        }
    }

    @Override
    protected void initData() {
        // Result of a barcode query. A non-empty list is routed by size, an empty or null list
        // shows the not-found dialog, and a failed response shows its error message.
        mVm.getCommoditiesData().observe(this, response -> {
            if (response.isSuccess()) {
                List<CommodityBean> datas = response.getData();
                if (datas != null && CommUtil.isListNotEmpty(datas)) {
                    // Exactly one match goes on to commodityCheck. Several matches mean several
                    // specs, and the first entry is used only to fill the rejection dialog.
                    if(datas.size()==1){
                        CommodityBean commodity =datas.get(0);
                        commodityCheck(commodity);
                    }else{
                        showUnsupportedTip(datas.get(0),"此商品有多个规格不支持使用自助收银机结账，请至人工收银台结账");
                    }
                } else {
                    // The response's request code is passed as the barcode argument of the
                    // not-found dialog.
                    showNoCommodityTip(response.getRequestCode());
                }
            } else {
                showToast(response.getErrorMsg());
            }
        });

        // A successful calculation replaces the order and cart through updateOrder; a success with
        // null data changes nothing and shows no message.
        mVm.getCalculateOrderData().observe(this, new Observer<DataResponse<OrderBean>>() {
            @Override
            public void onChanged(DataResponse<OrderBean> response) {
                //金额计算完成
                if (response.isSuccess()) {
                    OrderBean order = response.getData();
                    if(order!=null){
                        updateOrder(order);
                    }
                } else {
                    showToast(response.getErrorMsg());
                }
            }
        });
        // Order creation result. The order number is copied into the returned bill before the
        // payment dialog opens, so the payment screens receive a bill that carries it.
        mVm.getMakeOrderData().observe(this, new Observer<DataResponse<OrderNoBean>>() {
            @Override
            public void onChanged(DataResponse<OrderNoBean> response) {
                if (response.isSuccess()) {
                    OrderNoBean data = response.getData();
                    if (data != null) {
                        BillBean bill=data.getBill();
                        bill.setOrderno(data.getOrderno());
                        showPay(bill);
                    }else{
                        showToast("下单失败");
                    }
                } else {
                    showToast(response.getErrorMsg());
                }
            }
        });
        // Credit is stored on mOrder before makeOrder, so an order is only created after a
        // successful credit calculation.
        mVm.getCalculateCreditData().observe(this, response -> {
            //计算积分完成
            if (response.isSuccess()) {
                mOrder.setCurrCredit(response.getData());
                makeOrder();
            } else {
                showToast(response.getErrorMsg());
            }
        });
    }

    /**
     * Entry point. Passing isMember true makes init open member entry right after layout.
     */
    public static void start(Context context, boolean isMember) {
        Intent starter = new Intent(context, CashierActivity.class);
        starter.putExtra("IS_MEMBER", isMember);
        context.startActivity(starter);
    }

    /**
     * 显示删行确认对话框
     */
    private void showDelConfirmDialog(CommodityBean commodity,int position) {
        // The timer is paused for the dialog's lifetime and reset, rather than started, on
        // dismissal.
        mCountTimer.stop();
        new CommodityDelConfirmDilog(commodity)
                .setListener(new CommodityDelConfirmDilog.OnSureListener() {
                    @Override
                    public void onSure() {
                        // Removes by the adapter position captured when the row was tapped, so the
                        // cart order must not change between the tap and this confirmation.
                        mCommodities.remove(position);
                        calculateOrder(REQ_CALCULATE_SHOPCART);
                    }
                })
                .setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCountTimer.reset();
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void showQuantityEditDialog(CommodityBean commodity,int position) {
        mCountTimer.stop();
        new CommodityQuantityDialog(commodity).setListener(new CommodityQuantityDialog.OnQuantityChangedListener() {
            @Override
            public void onQuantityChanged(BigDecimal value) {
                // compareTo treats any scale of zero as zero, so 0 and 0.00 both remove the line;
                // any other value replaces the quantity before recalculation.
                if(BigDecimal.ZERO.compareTo(value)==0){
                    mCommodities.remove(position);
                }else{
                    commodity.setQuantity(value);
                }
                calculateOrder(REQ_CALCULATE_SHOPCART);
            }
        }).setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal path, confirmed or not, restarts the countdown.
                mCountTimer.start();
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * 商品违禁控制，是否支持自助收银机结账
     */
    private void commodityCheck(CommodityBean commodity) {
        // The limit counts cart lines, not units. Once 99 lines exist, even a barcode that would
        // merge into an existing line is refused, because this check runs before addShopCart.
        if(mCommodities.size()>=LINE_MAX_QUANTITY){
            showToast("最多添加" + LINE_MAX_QUANTITY + "条商品行");
            return;
        }
        String commodityClassify =commodity.getCommodityclassify();
//        自转商品	3
//        服务商品	7
//        套餐商品	20
        switch (commodityClassify){
            case "3":
                showUnsupportedTip(commodity,"自转商品不支持使用自助收银机结账，请至人工收银台结账");
                break;
            case "7":
                showUnsupportedTip(commodity,"服务商品不支持使用自助收银机结账，请至人工收银台结账");
                break;
            case "20":
                showUnsupportedTip(commodity,"套餐商品不支持使用自助收银机结账，请至人工收银台结账");
                break;
            default:
               // The checks run in order, and the first one that matches decides the dialog:
               // inventory type "2", then the not-supported flag, then multi-unit level "1", and
               // otherwise the commodity is shown as is.
               if("2".equals(commodity.getInventorytype())){
                   showUnsupportedTip(commodity,"原材料商品不支持使用自助收银机结账，请至人工收银台结账");
               }else if(commodity.isNoSupperCommodity()){
                    showUnsupportedTip(commodity,"此商品不支持使用自助收银机结账，请至人工收银台结账");
               }else if("1".equals(commodity.getUnitlevel())){
                   //多单位
                   List<UnitConfigBean>  unitConfigBeans =new ArrayList<>();
                   // Units are parsed from the commodity's JSON config string. A parse failure is
                   // caught and printed, which leaves the list empty and leads to the no-sale-unit
                   // message.
                   String unitcodesconfig=commodity.getUnitcodesconfig();
                   try {
                       List<UnitConfigBean> datas =GsonUtil.creatSipmleGson().fromJson(unitcodesconfig,new TypeToken<List<UnitConfigBean>>(){}.getType());
                       if(CommUtil.isListNotEmpty(datas)){
                           for (int i=0;i<datas.size();i++){
                               UnitConfigBean unitConfigBean=datas.get(i);
                               // Keeps only units whose barcode equals the scanned barcode and
                               // whose unittype is "2". For example, a config with two entries for
                               // that barcode, only one of type "2", yields a single sale unit.
                               if(commodity.getBarcodeFromScan().equals(unitConfigBean.getBarcode())
                                       && "2".equals(unitConfigBean.getUnittype())){
                                   unitConfigBeans.add(unitConfigBean);
                               }
                           }
                       }
                   }catch (Exception e){
                       e.printStackTrace();
                   }
                   // Zero matching units and more than one matching unit are both rejected;
                   // exactly one is required to continue.
                   if (CommUtil.isListEmpty(unitConfigBeans)){
                       //无销售单位
                        showUnsupportedTip(commodity,"此商品无销售单位，不支持使用自助收银机结账，请至人工收银台结账");
                   }else if(unitConfigBeans.size()>1){
                       //多个销售单位
                       showUnsupportedTip(commodity,"此商品有多个销售单位，不支持使用自助收银机结账，请至人工收银台结账");
                   }else{
                       //单个销售单位
                       UnitConfigBean unitconfig =unitConfigBeans.get(0);
                       // The matched unit's price, code and name overwrite the commodity's before
                       // handlePrePacked runs, so that unit price becomes the salePrice fallback
                       // used below.
                       commodity.setSaleprice(unitconfig.getSaleprice());
                       commodity.setUnitcode(unitconfig.getUnitcode());
                       commodity.setUnitname(unitconfig.getUnitname());
                       showCommodity(handlePrePacked(commodity));
                   }
               }else{
                   showCommodity(handlePrePacked(commodity));
               }
        }
    }

    /**
     * 解析预包装码
     */
    public CommodityBean handlePrePacked(CommodityBean commodity) {
        // The entity is the one the barcode resolver produced in queryCommodity; without it the
        // commodity is priced as one unit at its sale price.
        BarcodeStyleEntity.BarcodeEntity barcodeEntity =commodity.getBarcodeEntity();
        if(barcodeEntity!=null){
            String amountStr=barcodeEntity.getAmount();
            String weightStr=barcodeEntity.getWeight();
            String countStr=barcodeEntity.getCount();
            String unitPriceStr=barcodeEntity.getUnitprice();
           // Fields that fail CommUtil.isNumber become null, and the branches below pick a pricing
           // rule from which fields are present.
           BigDecimal weight = CommUtil.isNumber(weightStr)? new BigDecimal(weightStr):null;
           BigDecimal count = CommUtil.isNumber(countStr)? new BigDecimal(countStr):null;
           BigDecimal amount = CommUtil.isNumber(amountStr)? new BigDecimal(amountStr):null;
           BigDecimal price = CommUtil.isNumber(unitPriceStr)? new BigDecimal(unitPriceStr):null;
           String tempSalePrice=commodity.getSaleprice();
           // A non-numeric sale price counts as zero.
           BigDecimal salePrice = CommUtil.isNumber(tempSalePrice)? new BigDecimal(tempSalePrice):BigDecimal.ZERO;
            // 定价方式 0标品 1计量商品 2计件商品
            switch (commodity.getPricing()){
                // A pricing value other than "0", "1" or "2" leaves quantity and price as the
                // commodity already had them.
                case "0":
                    //金额  标品解析成一件
                    commodity.setQuantity(BigDecimal.ONE);
                    if(amount!=null){
                        commodity.setOriginalPrice(amount);
                    }else{
                        commodity.setOriginalPrice(salePrice);
                    }
                    break;
                // By-weight items keep quantity one and carry the measured amount in weight. When
                // weight, price and amount are all present, the first branch wins and the price
                // field is used directly.
                case "1":
                    //重量
                    commodity.setQuantity(BigDecimal.ONE);
                    if(weight!=null && price!=null){
                        //重量和单价 计量商品填充重量和单价
                        commodity.setWeight(weight);
                        commodity.setOriginalPrice(price);
                    }else if(weight!=null && amount!=null){
                        //重量和金额 计量商品填充重量和单价
                        commodity.setWeight(weight);
                        // Unit price is derived to four places, e.g. weight 0.5 and amount 6.00
                        // give 12.0000. If none of the four combinations match, for example price
                        // alone, weight and original price are left unchanged.
                        commodity.setOriginalPrice(amount.divide(weight,4, BigDecimal.ROUND_HALF_UP));
                    }else if(weight!=null && price==null && amount==null){
                        commodity.setWeight(weight);
                        commodity.setOriginalPrice(salePrice);
                    }else if(amount!=null && price==null && weight==null){
                        //金额  计量商品根据金额和商品单价计算出数量
                        commodity.setWeight(amount.divide(salePrice,4, BigDecimal.ROUND_HALF_UP));
                        commodity.setOriginalPrice(salePrice);
                    }
                    break;
                // Per-piece items take their quantity from the barcode. If no branch matches,
                // quantity and price are left as they were.
                case "2":
                    //计件
                    if(count!=null && amount!=null && price==null){
                        //数量和金额  计件商品填充数量和按金额计算出的单价
                        commodity.setQuantity(count);
                        // Unit price is the amount spread over the count, e.g. count 3 with amount
                        // 9.00 gives 3.0000 each.
                        commodity.setOriginalPrice(amount.divide(count,4, BigDecimal.ROUND_HALF_UP));
                    }else if(amount!=null && count==null && price==null){
                        //金额  计件商品根据金额和商品单价计算出数量
                        BigDecimal quantity=amount.divide(salePrice,0, BigDecimal.ROUND_HALF_UP);
                        if(quantity.compareTo(BigDecimal.ONE)<0){
                            commodity.setQuantity(BigDecimal.ONE);
                            commodity.setOriginalPrice(amount);
                        }else{
                            commodity.setQuantity(quantity);
                            commodity.setOriginalPrice(salePrice);
                        }
                    }else if(count!=null && amount==null && price==null){
                        // Count alone keeps the commodity's own sale price per piece.
                        commodity.setQuantity(count);
                        commodity.setOriginalPrice(salePrice);
                    }
                    break;
            }
        }else{
            // Without barcode data the item is one unit at its sale price, or at zero when that
            // price is not numeric.
            String tempSalePrice=commodity.getSaleprice();
            BigDecimal originalPrice = CommUtil.isNumber(tempSalePrice)? new BigDecimal(tempSalePrice):BigDecimal.ZERO;
            commodity.setOriginalPrice(originalPrice);
            commodity.setQuantity(BigDecimal.ONE);
        }
        return commodity;
    }

    /**
     * 进入收银
     */
    private void payCheck() {
        // Stops before any server call when the cart is empty.
        if (CommUtil.isListEmpty(mCommodities)) {
            showToast("请添加商品");
            return;
        }
        //优惠后支付金额为0时提示至人工收银台结账
        if(mOrder.getPaySubTotal().compareTo(BigDecimal.ZERO)==0){
            showCommTip("提示","结算金额为0，不支持使用自助收银机结账，请至人工收银台结账。");
            return;
        }
        // Starts the chain that continues in the credit observer, then makeOrder, then the order
        // observer.
        calculateCredit();
    }

    /**
     * 实用提示弹框
     */
    private void showCommTip(String title,String content) {
        // A generic tip dialog that pauses the countdown and starts it again when closed.
        mCountTimer.stop();
        new CommonTipDialog(title, content)
                .setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCountTimer.start();
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 创建订单
     */
    private void newOrder() {
        // A fresh order carrying shop, branch, cashier, user and device fields from LoginManager;
        // the change-duty code is taken from getBillcode. Commodities and member are attached
        // later by calculateOrder.
        mOrder = new OrderBean();
        mOrder.setShopCode(LoginManager.instance.getShopcode());
        mOrder.setBranchCode(LoginManager.instance.getBranchcode());
        mOrder.setCashierId(LoginManager.instance.getCasherid());
        mOrder.setCashierName(LoginManager.instance.getCashername());
        mOrder.setBranchName(LoginManager.instance.getBranchname());
        mOrder.setShopName(LoginManager.instance.getShopname());
        mOrder.setUserName(LoginManager.instance.getUsername());
        mOrder.setDeviceUniqueCode(LoginManager.instance.getDeviceUniqueCode());
        mOrder.setChangeDutyCode(LoginManager.instance.getBillcode());
    }

    /**
     * 加购
     */
    private void addShopCart(CommodityBean commodity) {
        L.i("LOG_MAIN_PROCESS", "商品加购：" + commodity.getCommodityname());
        //赋个唯一标识符
        commodity.setUid(CommUtil.randomUUID());
        commodity.setAddTime(System.currentTimeMillis());
        BigDecimal originalPrice=commodity.getOriginalPrice();
        // Price starts equal to the original price, before the cart is recalculated.
        commodity.setPrice(originalPrice);
        String specValue01=commodity.getSpecvalue01();
        String specValue02=commodity.getSpecvalue02();
        String specValue03=commodity.getSpecvalue03();
        // Non-empty spec values are joined with "/", skipping blanks, e.g. "红", "" and "L" become
        // "红/L".
        StringBuilder specValues=new StringBuilder();
        if(!TextUtils.isEmpty(specValue01)){
            specValues.append(specValue01);
        }
        if(!TextUtils.isEmpty(specValue02)){
            specValues.append(TextUtils.isEmpty(specValues.toString())?"":"/").append(specValue02);
        }
        if(!TextUtils.isEmpty(specValue03)){
            specValues.append(TextUtils.isEmpty(specValues.toString())?"":"/").append(specValue03);
        }
        commodity.setSpecValues(specValues.toString());
        //加购判断是否已经加购过  预包装码不加购，直接作为新商品，不需要考虑SKU及计量规则
        if(!commodity.isPrepackaged() && !CommUtil.isListEmpty(mCommodities)){
            boolean isExists=false;
            for (CommodityBean c:mCommodities) {
                //筛出非预包装码商品
                if(!c.isPrepackaged() ){
                    if( c.getBarcodeFromScan().equals(commodity.getBarcodeFromScan())){
                        //SKU相同，merge
                        isExists=true;
                        if(c.isByWeight()){
                            c.setWeight(c.getWeight().add(commodity.getWeight()));
                        }else{
                            c.setQuantity(c.getQuantity().add(commodity.getQuantity()));
                        }
                    }
                }
            }
            if(!isExists){
                // New lines are inserted at index 0, so the newest item is first in the list.
                mCommodities.add(0, commodity);
            }
        }else{
            mCommodities.add(0, commodity);
        }
        calculateOrder(REQ_CALCULATE_SHOPCART);
    }

    /**
     * 去门店库存检测
     */
    private void checkStorage(){
        // Builds a single-entry JSON list for the current shop and branch. It holds each order
        // commodity's SKU, its original amount rounded half-up to two places as text (e.g. 12.345
        // becomes "12.35"), and its unit code, then sends the list with the login token.
        String shopcode=LoginManager.instance.getShopcode();
        String branchcoe=LoginManager.instance.getBranchcode();
        List<CheckStorageParams> pList = new ArrayList<>();
        CheckStorageParams p = new CheckStorageParams();
        p.setShopcode(shopcode);
        p.setBranchcode(branchcoe);
        //组装订单
        List<CheckStorageComodityParams> cpList=new ArrayList<>();
        for (CommodityBean commodity:mOrder.getCommodities()) {
            CheckStorageComodityParams cp=new CheckStorageComodityParams(commodity.getSkucode(),String.valueOf(commodity.getOriginalAmount().setScale(2, BigDecimal.ROUND_HALF_UP))
                    ,commodity.getUnitcode());
            cpList.add(cp);
        }
        p.setOrderInfo(cpList);
        pList.add(p);
        String paramsJson= GsonUtil.creatSipmleGson().toJson(pList);
        mVm.checkStorage( LoginManager.instance.getShopcode(), LoginManager.instance.getBranchcode(), paramsJson,LoginManager.instance.getToken());
    }

    /**
     * 查询商品
     */
    private void queryCommodity(String barCode) {
        // Splits the barcode using the configured barcode styles. When a style matches, only the
        // extracted commodity barcode is queried, and the resolved entity is forwarded so
        // handlePrePacked can read weight, count, amount or unit price; otherwise the raw scan is
        // queried.
        BarcodeStyleEntity.BarcodeEntity resolvebarcode = BarcodeResolver.Resolvebarcode(barCode, BarcodeStyleLinkMap.INSTANCE.getBarcodeStyleList());
        //配置了码样式的，拆分成商品条码
         String barcodeValue =resolvebarcode!=null? resolvebarcode.getBarcode():barCode;
        // A scan counts as activity and resets the countdown.
        mCountTimer.reset();
       mVm.queryCommodities(LoginManager.instance.getBranchcode(), barcodeValue, LoginManager.instance.getToken(),resolvebarcode);
    }

    /**
     * 计算总金额
     */
    private void calculateOrder(String reqCode) {
        //商品变动清除优惠券
        switch (reqCode) {
            // Any cart or member change invalidates the applied coupon, so it is removed before
            // the recalculation.
            case REQ_CALCULATE_SHOPCART:
                mOrder.setCoupon(null);
                break;
            default:
                break;
        }
        // The live cart and member are attached on every request; the result returns through the
        // calculate observer into updateOrder.
        mOrder.setCommodities(mCommodities);
        mOrder.setMember(mMember);
        mVm.calculateOrder(mOrder);
    }

    /**
     * 计算积分
     */
    private void calculateCredit() {
        // The credit result is handled in initData, which stores it and then calls makeOrder.
        mVm.calculateCredit(mOrder);
    }

    /**
     * 下单
     */
    private void makeOrder() {
        // Uses mOrder as last calculated, or as replaced by the coupon dialog's onPay.
        mVm.makeOrder(mOrder, LoginManager.instance.getToken());
    }

    private void showCancelTrade() {
        // Continuing or merely closing the dialog both reset the countdown; cancelling finishes
        // the screen.
        mCountTimer.stop();
        new CancelTradeDialog()
                .setOnTradeCanceledListener(new CancelTradeDialog.OnTradeCanceledListener() {
                    @Override
                    public void onCanceled() {
                        finish();
                    }

                    @Override
                    public void onGoon() {
                        mCountTimer.reset();
                    }
                })
                .setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCountTimer.reset();
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 商品不支持提示框
     */
    private void showUnsupportedTip(CommodityBean commodity,String msg) {
        // Shown for every rejected commodity; the countdown restarts once the customer closes it.
        mCountTimer.stop();
        new UnsupportedCommodityDialog(commodity,msg)
                .setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCountTimer.start();
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void updateOrder(OrderBean order){
        // The server's order becomes the source of truth, and the cart list is replaced by the
        // order's commodity list before the adapter refresh.
        this.mOrder =order;
        this.mCommodities =order.getCommodities();
        mShopCartAdapter.notifyDataSetChanged();

        // A zero total shows plain "结算"; otherwise the count is appended, e.g. 3 gives "结算3件".
        BigDecimal totalQuantity=mOrder.getTotalQuantity();
        if(totalQuantity.compareTo(BigDecimal.ZERO)==0){
            mBinding.payBtn.setText("结算");
        }else{
            mBinding.payBtn.setText("结算" + (totalQuantity.compareTo(BigDecimal.ZERO) == 0 ? "" : totalQuantity) + "件");
        }
        BigDecimal paySubTotal = mOrder.getPaySubTotal();
        // Amounts are shown to two places half-up, e.g. 12.5 displays as "¥12.50".
        mBinding.amountTv.setText("¥" + paySubTotal.setScale(2, BigDecimal.ROUND_HALF_UP));

        BigDecimal discountAmount = mOrder.getDiscountAmount();
        // The original-amount and discount row appears only when the discount is non-zero.
        if (discountAmount.compareTo(BigDecimal.ZERO) == 0) {
            mBinding.discountLay.setVisibility(View.GONE);
        } else {
            mBinding.discountLay.setVisibility(View.VISIBLE);
            BigDecimal originalAmouny = mOrder.getOriginalAmount();
            mBinding.originalAmountTv.setText("¥" + originalAmouny.setScale(2, BigDecimal.ROUND_HALF_UP));
            mBinding.discountAmountTv.setText("已优惠¥" + discountAmount.setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        updateBottomView();
    }

    private void updateBottomView(){
        // An empty cart hides the pay bar and list and shows the placeholder content instead.
        if(mCommodities.size()>0){
            mBinding.payLay.setVisibility(View.VISIBLE);
            mBinding.shopCartRcv.setVisibility(View.VISIBLE);
            mBinding.shopContentView.setVisibility(View.GONE);
        }else{
            mBinding.payLay.setVisibility(View.GONE);
            mBinding.shopCartRcv.setVisibility(View.GONE);
            mBinding.shopContentView.setVisibility(View.VISIBLE);
        }
    }

    private void showNoCommodityTip(String barcode) {
        // The barcode argument is handed to the dialog for display, and the countdown restarts on
        // close.
        mCountTimer.stop();
        new NoCommodityDialog()
                .setArgs(barcode)
                .setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCountTimer.start();
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void showReduceCommodityTip(CommodityBean commodity, int position, boolean isDel) {
        mCountTimer.stop();
        // First of three steps: this tip, then the staff AuthDialog, then the delete confirmation
        // or quantity editor. The message differs for delete and decrease.
        new ReduceCommodityTipDialog(commodity, isDel ? "操作删除商品数量需要工作人员帮忙\n请联系工作人员处理" : "操作减商品数量需要工作人员帮忙\n请联系工作人员处理")
                .setOnOperateListener(new ReduceCommodityTipDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        showReduceAuth(commodity, position, isDel);
                    }
                })
                .setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCountTimer.start();
                    }
                }).show(getSupportFragmentManager());
    }

    //登录会员
    private void showMemberInput(){
        mCountTimer.stop();
        new MemberInputDialog()
                .setOnMemberGotListener(member -> {
                    L.i("LOG_MAIN_PROCESS", "登录会员：" + member.getName() + " " + member.getTelephone());
                    // The label shows the value returned by CommUtil.phoneEncrypt rather than the
                    // raw telephone number.
                    String phone = CommUtil.phoneEncrypt(member.getTelephone());
                    mBinding.memberPhoneTv.setText(phone);
                    this.mMember = member;
                    //去计算
                    calculateOrder(REQ_CALCULATE_SHOPCART);
                    // The member is shown without the logout button right after logging in.
                    showMember(false);
                })
                .setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCountTimer.start();
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void showMember(boolean showBtn){
        // On logout the member is cleared, the label goes back to "录入会员" and the order is
        // recalculated, again dropping any coupon.
        mCountTimer.stop();
        new MemberDialog(mMember, showBtn)
                .setOnMemberLogoutListener(() -> {
                    this.mMember = null;
                    mBinding.memberPhoneTv.setText("录入会员");
                    calculateOrder(REQ_CALCULATE_SHOPCART);
                })
                .setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCountTimer.start();
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void showAmountTip(){
        // A popup anchored to the tip icon that shows the current order's amount details; unlike
        // the dialogs, it leaves the countdown running.
        new DiscountDetailWindow(CashierActivity.this, mOrder)
                .show(mBinding.tipImv);
    }

    private void showBarCodeInput(){
        mCountTimer.stop();
        new BarcodeInputDialog()
                .setOnCommodityGotListener(new BarcodeInputDialog.OnCommodityGotListener() {
                    @Override
                    public void onCommodityGot(CommodityBean commodity) {
                        // A commodity found by manual entry passes through the same checks as a
                        // scanned one.
                        commodityCheck(commodity);
                    }
                    @Override
                    public void onSearchNone(String barcode) {
                        // The follow-up dialog is posted 100 ms later on a Handler bound to the
                        // calling thread's looper.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showNoCommodityTip(barcode);
                            }
                        }, 100);
                    }

                    @Override
                    public void unKnowCommodity(CommodityBean commodity,String msg) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showUnsupportedTip(commodity,msg);
                            }
                        }, 100);

                    }

                })
                .setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCountTimer.start();
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void showCommodity(CommodityBean commodity){
        mCountTimer.stop();
        // The commodity is added to the cart in onDismiss, so any way of closing this dialog adds
        // it.
        new CommodityDialog(commodity)
                .setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The cart is updated before the countdown restarts, and addShopCart
                        // triggers a recalculation.
                        addShopCart(commodity);
                        mCountTimer.start();
                    }
                }).show(getSupportFragmentManager());
    }

    private void showCoupon(){
        // Coupons need a non-empty cart, and the check runs before the timer is touched.
        if(CommUtil.isListEmpty(mCommodities)){
            showToast("请添加商品");
            return;
        }
        mCountTimer.stop();
        new CouponInputDialog(mOrder)
                .setOnOperateListener(new CouponInputDialog.OnOperateListener() {
                    @Override
                    public void onPay(OrderBean order) {
                        // onPay adopts the order returned by the dialog as mOrder and runs the
                        // normal payment checks on it.
                        mOrder=order;
                        payCheck();
                    }
                    // Recalculates with REQ_CALCULATE_COUPON so that the coupon held on mOrder
                    // survives the request.
                    @Override
                    public void onCouponSelected(CouponBean coupon) {
                        //优惠券回调去计算
                        calculateOrder(REQ_CALCULATE_COUPON);
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCountTimer.start();
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void showPay(BillBean bill){
        mCountTimer.stop();
        // When PortPayManager is enabled, payment goes through PortPayDialog; otherwise PayDialog
        // hands success or failure to PayActivity.
        if(PortPayManager.getInstance().isEnable()){
            //支付接入硬件
            PortPayDialog portPayDialog=new PortPayDialog(bill, new PortPayDialog.PayCallBack() {
                @Override
                public void payFinish() {
                    HomeActivity.start(CashierActivity.this);
                    finish();
                }
            });
            portPayDialog.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mCountTimer.start();
                }
            });
            portPayDialog.setGravity(Gravity.BOTTOM);
            // Both payment dialogs are non-cancelable and bottom-aligned, and a finished payment
            // returns to HomeActivity and closes this screen.
            portPayDialog.setCancelable(false);
            portPayDialog.show(getSupportFragmentManager());
        }else{
            PayDialog payBottomDialog=new PayDialog(bill, new PayDialog.PayCallBack() {
                @Override
                public void toNext() {
                    // PayActivity receives the bill as a Parcelable extra, with paycode "成功" for
                    // success or "失败" for failure.
                    Intent intent=new Intent(CashierActivity.this,PayActivity.class);
                    intent.putExtra("paycode","成功");
                    intent.putExtra("bill",(Parcelable) bill);
                    startActivity(intent);
                }

                @Override
                public void payoff() {
                    Intent intent=new Intent(CashierActivity.this,PayActivity.class);
                    intent.putExtra("paycode","失败");
                    intent.putExtra("bill",(Parcelable) bill);
                    startActivity(intent);
                }

                @Override
                public void payFinish() {
                    HomeActivity.start(CashierActivity.this);
                    finish();
                }
            });
            payBottomDialog.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mCountTimer.start();
                }
            });
            payBottomDialog.setGravity(Gravity.BOTTOM);
            payBottomDialog.setCancelable(false);
            payBottomDialog.show(getSupportFragmentManager());
        }

    }

    /**
     * 显示减商品授权
     */
    private void showReduceAuth(CommodityBean data,int position,boolean isDel) {
        mCountTimer.stop();
        // The title names the operation, and the same isDel flag decides what runs after
        // authorization succeeds.
        String title = isDel ? "删除商品授权" : "减商品授权";
        L.i("LOG_MAIN_PROCESS", title);
        new AuthDialog()
                .setArgs(title, "YXL1F79997A43")
                .setOnOperateListener(() -> {
                    // After authorization, deletion opens the confirmation dialog and a decrease
                    // opens the quantity editor, both for the originally tapped position.
                    L.i("LOG_MAIN_PROCESS", title + "-授权成功");
                    //执行操作
                    if (isDel) {
                        showDelConfirmDialog(data,position);
                    } else {
                       showQuantityEditDialog(data,position);
                    }
                })
                .setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mCountTimer.start();
                    }
                }).show(getSupportFragmentManager());
    }

    @Override
    public boolean dispatchScanEvent(String barCode) {
        // Every scanned code is handed to queryCommodity, whatever its format.
        queryCommodity(barCode);
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer and drops it after unregistering from WSHandler.
        WSHandler.getInstance().removeWsListener(this);
        if(mCountTimer!=null){
            mCountTimer.stop();
            mCountTimer=null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch on the screen resets the idle countdown before the normal dispatch.
        mCountTimer.reset();
        return super.dispatchTouchEvent(ev);
    }
}
