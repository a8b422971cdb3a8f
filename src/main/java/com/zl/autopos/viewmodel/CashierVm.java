/*
 * Runs the cashier screen's requests and publishes each result to the UI through lazily created
 * MutableLiveData holders. Remote calls go through the Retrofit ApiService, and cart and credit
 * calculations go through a LocalService. Both kinds of call go through RetrofitHelper.enqueue,
 * and their callbacks push the DataResponse into the matching holder. queryCommodities tags
 * returned items with the scanned barcode, which orderToBill later writes into each bill line.
 * makeOrder turns the OrderBean into a BillBean with orderToBill, submits it, and attaches that
 * same bill to the returned order number so observers receive both together.
 */
package com.zl.autopos.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zl.autopos.base.BaseViewModel;
import com.zl.autopos.hardware.bean.BarcodeStyleEntity;
import com.zl.autopos.model.BillBean;
import com.zl.autopos.model.BillCommodityBean;
import com.zl.autopos.model.BillDiscountDetailBean;
import com.zl.autopos.model.CommodityBean;
import com.zl.autopos.model.CouponBean;
import com.zl.autopos.model.DisCountDetailEntity;
import com.zl.autopos.model.MemberBean;
import com.zl.autopos.model.OrderBean;
import com.zl.autopos.model.OrderNoBean;
import com.zl.autopos.model.QueryMemberParams;
import com.zl.autopos.model.SaleBillParams;
import com.zl.autopos.model.StorageBean;
import com.zl.autopos.model.service.LocalService;
import com.zl.autopos.model.service.impl.LocalServiceImpl;
import com.zl.autopos.net.ApiService;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.net.HttpCallback;
import com.zl.autopos.net.RetrofitHelper;
import com.zl.autopos.utils.CommUtil;
import com.zl.autopos.utils.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CashierVm extends BaseViewModel<ApiService> {

    /**
     * Holds the latest member lookup result. It is created on first access in getMemberData, and
     * queryMember writes into it.
     */
    private MutableLiveData<DataResponse<MemberBean>> memberData;
    /**
     * Assigned only in initService. calculateOrder and calculateCredit dereference it, so they
     * fail with a null field if initService has not run first.
     */
    private LocalService mLocalService;

    /**
     * Returns the Retrofit-backed ApiService for the remote calls. As a side effect it also
     * creates the local service, so the remote client and the local calculations are set up
     * together.
     */
    @Override
    protected ApiService initService() {
        mLocalService = new LocalServiceImpl();
        return RetrofitHelper.getInstence().getService(ApiService.class);
    }
    /**
     * Holds the latest product lookup for a scan. Each response carries the scanned barcode as its
     * request code.
     */
    private MutableLiveData<DataResponse<List<CommodityBean>>> commoditiesData;

    /**
     * Creates the holder on first call and returns that same instance afterwards. Because
     * callbacks also go through this getter, a result that arrives before any observer subscribes
     * still lands in the instance the UI later observes.
     */
    public MutableLiveData<DataResponse<List<CommodityBean>>> getCommoditiesData() {
        if (commoditiesData == null) {
            commoditiesData = new MutableLiveData<>();
        }
        return commoditiesData;
    }

    /**
     * 获取商品数据
     * @param barcode 扫码的商品条码
     * @param mt_shop_id 仓库id
     * @param barcodeEntity 称重扫码枪的条码结构
     * */
    public void queryCommodities(String branchcode, String barcode, String mt_shop_id, BarcodeStyleEntity.BarcodeEntity barcodeEntity) {
        // The server matches the barcode within the given branch and shop. The callback then
        // adjusts the items before publishing them.
        RetrofitHelper.enqueue(mService.queryCommodities(branchcode,barcode,mt_shop_id), new HttpCallback<DataResponse<List<CommodityBean>>>() {

            @Override
            public void onResponse(DataResponse<List<CommodityBean>> response) {
                // The list may be null or empty. In that case the loop is skipped and the response
                // is published with only its request code changed.
                List<CommodityBean> datas = response.getData();
                if (CommUtil.isListNotEmpty(datas)) {
                    for (CommodityBean data : datas) {
                        // Every returned item records the barcode that was actually scanned.
                        // orderToBill later copies it into the line's barcode and barcodes fields.
                        data.setBarcodeFromScan(barcode);
                        // The entity describing a weighed-item barcode layout is only attached
                        // when one was passed. With a null entity, items keep whatever entity the
                        // response already gave them.
                        if (barcodeEntity != null) {
                            data.setBarcodeEntity(barcodeEntity);
                        }
                    }
                }
                response.setData(datas);
                // The scanned barcode becomes the request code, so an observer can tell which scan
                // this response answers when several lookups are in flight.
                response.setRequestCode(barcode);

                // setValue, unlike postValue, is accepted by LiveData only on the main thread.
                // This line therefore relies on the HttpCallback being delivered there.
                getCommoditiesData().setValue(response);
            }
        });
    }

    public MutableLiveData<DataResponse<MemberBean>> getMemberData() {
        if (memberData == null) {
            memberData = new MutableLiveData<>();
        }
        return memberData;
    }

    /**
     * 查询会员
     * */
    public void queryMember(QueryMemberParams params, String mt_shop_id) {
        // The member found by the given query parameters for this shop is published unchanged to
        // memberData.
        RetrofitHelper.enqueue(mService.queryMember(params, mt_shop_id, "YOUR_APP_ID"), new HttpCallback<DataResponse<MemberBean>>() {
            @Override
            public void onResponse(DataResponse<MemberBean> response) {
                getMemberData().setValue(response);
            }
        });
    }

    private MutableLiveData<DataResponse<StorageBean>> checkStorageData;

    public MutableLiveData<DataResponse<StorageBean>> getCheckStorageData() {
        if (checkStorageData == null) {
            checkStorageData = new MutableLiveData<>();
        }
        return checkStorageData;
    }

    /**
     * 检查库存
     * */
    public void checkStorage(String shopcode, String branchcode, String orderInfo, String mt_shop_id) {
        // orderInfo is forwarded as an already-built string. The stock check result is published
        // unchanged to checkStorageData.
        RetrofitHelper.enqueue(mService.checkStorage(shopcode,branchcode,orderInfo,mt_shop_id), response -> getCheckStorageData().setValue(response));
    }

    private MutableLiveData<DataResponse<OrderBean>> calculateOrderData;

    public MutableLiveData<DataResponse<OrderBean>> getCalculateOrderData() {
        if (calculateOrderData == null) {
            calculateOrderData = new MutableLiveData<>();
        }
        return calculateOrderData;
    }

    /**
     * 计算购物车
     * */
    public void calculateOrder(OrderBean order) {
        // Cart totals come from the local service rather than the remote API. The result is still
        // delivered through the same enqueue-and-callback path as the network calls.
        RetrofitHelper.enqueue(mLocalService.calculateShopCart(order), response -> getCalculateOrderData().setValue(response));
    }

    private MutableLiveData<DataResponse<OrderNoBean>> makeOrderData;

    public MutableLiveData<DataResponse<OrderNoBean>> getMakeOrderData() {
        if (makeOrderData == null) {
            makeOrderData = new MutableLiveData<>();
        }
        return makeOrderData;
    }

    /**
     * 下单
     * */
    public void makeOrder(OrderBean order, String mt_shop_id) {
        // The bill is built before the request is sent, so the exact instance that was submitted
        // can be attached to the response afterwards.
        BillBean bill = orderToBill(order);
        RetrofitHelper.enqueue(mService.makeOrder(new SaleBillParams(bill), mt_shop_id, "YOUR_APP_ID", mt_shop_id), response -> {
            // If the response carries no data, the bill is not attached, but the response is still
            // published so observers can react to the failure.
            if (response.getData() != null) {
                response.getData().setBill(bill);
            }
            getMakeOrderData().setValue(response);
        });
    }

    private MutableLiveData<DataResponse<BigDecimal>> calculateCreditData;

    public MutableLiveData<DataResponse<BigDecimal>> getCalculateCreditData() {
        if (calculateCreditData == null) {
            calculateCreditData = new MutableLiveData<>();
        }
        return calculateCreditData;
    }

    /**
     * 本单可用积分
     */
    public void calculateCredit(OrderBean order) {
        // The credit usable on this order is computed locally and published as a BigDecimal
        // response.
        RetrofitHelper.enqueue(mLocalService.calculateCredit(order), response -> getCalculateCreditData().setValue(response));
    }

    private MutableLiveData<DataResponse<Object>> cancelBillData;


    public MutableLiveData<DataResponse<Object>> getCancelBillData() {
        if (cancelBillData == null) {
            cancelBillData = new MutableLiveData<>();
        }
        return cancelBillData;
    }

    /**
     * 取消挂单
     */
    public void cancelBill(String ticketcode, String mt_shop_id) {
        // Cancels a held bill by its ticket code and publishes the server's reply unchanged to
        // cancelBillData.
        RetrofitHelper.enqueue(mService.cancelBill(ticketcode, "YOUR_APP_ID", mt_shop_id), new HttpCallback<DataResponse<Object>>() {
            @Override
            public void onResponse(DataResponse<Object> response) {
                getCancelBillData().setValue(response);
            }
        });
    }

    /**
     * Maps an order into the bill sent to the server, with no network access. The order's
     * commodity and discount-detail lists and its amount fields must be non-null, because they are
     * iterated or scaled without checks. Money amounts become strings at 2 decimal places rounded
     * half-up; for example, 12.345 becomes "12.35" and 5 becomes "5.00".
     */
    public BillBean orderToBill(OrderBean order) {
        // The current time is read once and used as the sale time, formatted to the second.
        long now = System.currentTimeMillis();
        BillBean bill = new BillBean();
        bill.setShopname(order.getShopName());
        bill.setShopcode(order.getShopCode());
        bill.setBranchcode(order.getBranchCode());
        bill.setBranchname(order.getBranchName());
        bill.setTradeid("1");// 交易类型id
        bill.setOrderstatus("0");
        bill.setSaletime(DateUtils.dateToString(now, "yyyy-MM-dd HH:mm:ss"));
        bill.setTradename("销售");
        // The amount paid and the original total are scaled separately. Their difference is not
        // recomputed here but taken from the order's own discount and rounding values.
        bill.setPaytotal(String.valueOf(order.getPaySubTotal().setScale(2, BigDecimal.ROUND_HALF_UP)));
        bill.setTotal(String.valueOf(order.getOriginalAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
        bill.setRemark(order.getRemark());
        bill.setCashierid(order.getCashierId());
        bill.setCashiername(order.getCashierName());
        bill.setCashierusername(order.getUserName());
        bill.setMolinmoney(String.valueOf(order.getMlMoney().setScale(2, BigDecimal.ROUND_HALF_UP)));
        bill.setBillsource("3");
        bill.setHascombo("0");
        bill.setReturnflag("0");
        bill.setChangedutycode(order.getChangeDutyCode());
        bill.setDeviceuniquecode(order.getDeviceUniqueCode());
        // The total weight is written as given, with no scaling, unlike the money fields around
        // it.
        bill.setAllnum(String.valueOf(order.getTotalWeight()));
        bill.setDiscountamount(String.valueOf(order.getDiscountAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
        // 空值字段
        bill.setDiningway(null);
        bill.setReturnorderno(null);
        bill.setHolediscounttotal(null);
        bill.setCommissionprice(null);
        bill.setAssistantname(null);
        bill.setAssistantcode(null);

        // Member and credit fields are filled only for member orders. For a walk-in order they
        // stay unset on the bill.
        MemberBean member = order.getMember();
        if (member != null) {
            BigDecimal currCredit = order.getCurrCredit();// 本单积分获得
            // A missing or non-numeric stored credit counts as zero, so a malformed member record
            // still produces a bill.
            BigDecimal credit = CommUtil.isNumber(member.getCredit()) ? new BigDecimal(member.getCredit()) : BigDecimal.ZERO;// 旧积分
            BigDecimal creditBalance = credit.add(currCredit);// 会员总积分
            // Without a protection period, points earned on this order are usable at once. For
            // example, old credit 100 plus current 20 gives usable 120 and a balance of 120.
            BigDecimal usableCredit = credit.add(currCredit);// 可用积分
            BigDecimal creditSum = CommUtil.isNumber(member.getCreditsum()) ? new BigDecimal(member.getCreditsum()) : BigDecimal.ZERO;// 旧累计积分
            BigDecimal newCreditSum = creditSum.add(currCredit);// 累计积分
            String protectCreditStr = member.getProtectioncredit();
            BigDecimal protectCredit = CommUtil.isNumber(protectCreditStr) ? new BigDecimal(protectCreditStr) : BigDecimal.ZERO;// 保护期积分
            String protectDaysStr = "0";
            Object creditRule = member.getCreditRule();
            if (creditRule != null) {
                try {
                    // The credit rule has no fixed type, so it is round-tripped through fastjson
                    // to read its protection field. If that field is not a String, the cast
                    // throws, the catch swallows it, and the days stay "0".
                    JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(creditRule));
                    protectDaysStr = (String) jsonObject.get("protection");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            BigDecimal protectDays = CommUtil.isNumber(protectDaysStr) ? new BigDecimal(protectDaysStr) : BigDecimal.ZERO;// 积分保护天数
            String canUseDate = "";
            // With a positive protection period, the protected credit is added to the balance and
            // to the cumulative sum, and usable credit falls back to the old credit. For example,
            // old 100, current 20, protected 30 and 7 days give a balance of 150, usable 100, and
            // an old cumulative 500 becoming 550.
            if (protectDays.compareTo(BigDecimal.ZERO) > 0) {
                newCreditSum = newCreditSum.add(protectCredit);// 累计积分
                creditBalance = creditBalance.add(protectCredit);// 会员总积分
                usableCredit = credit;
                // The availability note is only written when this order actually earned points;
                // otherwise it stays an empty string.
                if (currCredit.compareTo(BigDecimal.ZERO) > 0) {
                    // The date is today plus the protection days, formatted as month and day.
                    // intValue truncates a fractional day count, so 7.5 days becomes 7.
                    canUseDate = "将于" + DateUtils.getStrDateAfterToday(protectDays.intValue(), "MM月dd日") + "可用";
                }
            }
            bill.setCreditusabledate(canUseDate);
            // Both the credit and member-credit fields carry the unscaled balance, while the
            // current, cumulative and usable credits are scaled to 2 places.
            bill.setCredit(String.valueOf(creditBalance));
            bill.setCurrentCredit(String.valueOf(currCredit.setScale(2, BigDecimal.ROUND_HALF_UP)));
            bill.setExpensecreditsum(String.valueOf(newCreditSum.setScale(2, BigDecimal.ROUND_HALF_UP)));// 累计积分
            bill.setUsablecredit(String.valueOf(usableCredit.setScale(2, BigDecimal.ROUND_HALF_UP)));
            bill.setMembercredit(String.valueOf(creditBalance));
            // The member's telephone number fills both the member code and the member phone
            // fields.
            bill.setMembercode(member.getTelephone());
            bill.setMemberno(member.getMemberno());
            bill.setMemberid(member.getMemberid());
            bill.setMembername(member.getName());
            bill.setCardno(member.getCardno());
            bill.setMemberlevelcode(member.getMemberLevelCode());
            bill.setMemberlevelname(member.getMemberLevelName());
            bill.setConsumerecharge(String.valueOf(member.getAccount()));
            bill.setMembertype(member.getMemberType());
            bill.setIntegralrights(member.getIntegralrights());
            bill.setMemberphone(member.getTelephone());
            // 空值
            bill.setConsumecreditmoney(null);
            bill.setConsumecredit(null);
        }

        // Each order commodity becomes exactly one bill line, in the same order.
        List<CommodityBean> oCommodityList = order.getCommodities();
        List<BillCommodityBean> bCommodityList = new ArrayList<>();
        for (CommodityBean oCommodity : oCommodityList) {
            BillCommodityBean bCommodity = new BillCommodityBean();
            bCommodity.setSpeclevel(oCommodity.getSpeclevel());
            bCommodity.setCommodityclassify(oCommodity.getCommodityclassify());
            bCommodity.setMemberpricelv1(oCommodity.getMemberpricelv1());
            bCommodity.setMemberpricelv2(oCommodity.getMemberpricelv2());
            bCommodity.setMemberpricelv3(oCommodity.getMemberpricelv3());
            bCommodity.setMemberpricelv4(oCommodity.getMemberpricelv4());
            bCommodity.setMemberpricelv5(oCommodity.getMemberpricelv5());
            bCommodity.setMemberpricelv6(oCommodity.getMemberpricelv6());
            bCommodity.setCategorycode(oCommodity.getCategorycode());
            // The sale price is the commodity's current price. The original price and member price
            // are written separately further down, each scaled to 2 places.
            bCommodity.setSaleprice(String.valueOf(oCommodity.getPrice().setScale(2, BigDecimal.ROUND_HALF_UP)));
            bCommodity.setBrandname(oCommodity.getBrandname());
            bCommodity.setCommodityname(oCommodity.getCommodityname());
            bCommodity.setStoragetype(oCommodity.getStoragetype());
            bCommodity.setSpucode(oCommodity.getSpucode());
            bCommodity.setScore(oCommodity.getScore());
            bCommodity.setUnitname(oCommodity.getUnitname());
            bCommodity.setUnitlevel(oCommodity.getUnitlevel());
            bCommodity.setCurrentpriceflag(oCommodity.getCurrentpriceflag());
            bCommodity.setSpeccode01(oCommodity.getSpeccode01());
            bCommodity.setSpeccode02(oCommodity.getSpeccode02());
            bCommodity.setSpeccode03(oCommodity.getSpeccode03());
            bCommodity.setCommoditypic(oCommodity.getCommoditypic());
            bCommodity.setSpecvalue01(oCommodity.getSpecvalue01());
            bCommodity.setSpecvalue02(oCommodity.getSpecvalue02());
            bCommodity.setSpecvalue03(oCommodity.getSpecvalue03());
            bCommodity.setCommissionmoney(oCommodity.getCommissionmoney());
            bCommodity.setSkucode(oCommodity.getSkucode());
            bCommodity.setOriginplace(oCommodity.getOriginplace());
            bCommodity.setOuttaxrate(oCommodity.getOuttaxrate());
            bCommodity.setCategorycode(oCommodity.getCategorycode());
            bCommodity.setCategory1code(oCommodity.getCategory1code());
            bCommodity.setCategory2code(oCommodity.getCategory2code());
            bCommodity.setCategory3code(oCommodity.getCategory3code());
            bCommodity.setCategory4code(oCommodity.getCategory4code());
            bCommodity.setCategory1name(oCommodity.getCategory1name());
            bCommodity.setCategory2name(oCommodity.getCategory2name());
            bCommodity.setCategory3name(oCommodity.getCategory3name());
            bCommodity.setCategory4name(oCommodity.getCategory4name());
            bCommodity.setBusinessmodel(oCommodity.getBusinessmodel());
            bCommodity.setIntaxrate(oCommodity.getIntaxrate());
            bCommodity.setCanscore(oCommodity.getCanscore());
            bCommodity.setCommissionratio(oCommodity.getCommissionratio());// 提成比率
            bCommodity.setCommission(oCommodity.getCommission());
            bCommodity.setCommoditytype(oCommodity.getCommoditytype());
            bCommodity.setUnitcode(oCommodity.getUnitcode());
            bCommodity.setDiscountflag(oCommodity.getDiscountflag());
            bCommodity.setBrandcode(oCommodity.getBrandcode());
            bCommodity.setCommissionrate(oCommodity.getCommissionrate());
            bCommodity.setBusinessmodelname(oCommodity.getBusinessmodelname());
            // The sold quantity is the weight for weighed items and the count otherwise. The same
            // choice is the divisor for the pay price per unit below.
            bCommodity.setSalenums(String.valueOf(oCommodity.isByWeight() ? oCommodity.getWeight() : oCommodity.getQuantity()));
            bCommodity.setSubtotal(String.valueOf(oCommodity.getOriginalAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));// 商品小计
            bCommodity.setPaysubtotal(String.valueOf(oCommodity.getPaySubTotal().setScale(2, BigDecimal.ROUND_HALF_UP)));// 明细支付总额
            bCommodity.setDiscount(String.valueOf(oCommodity.getDiscountAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));//手动折扣
            bCommodity.setZlspucode(oCommodity.getSpucode());
            // Each line gets a fresh random detail code, so mapping the same order twice produces
            // different codes.
            bCommodity.setDetailcode(CommUtil.randomUUID());
            // The time the item was added to the cart is written as its raw value.
            bCommodity.setItemInsertTime(String.valueOf(oCommodity.getAddTime()));
            bCommodity.setMemberDiscount(String.valueOf(oCommodity.getMemberDiscountAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));//会员折扣
            bCommodity.setMemberprice(String.valueOf(oCommodity.getMemberPrice().setScale(2, BigDecimal.ROUND_HALF_UP)));//会员价
            bCommodity.setIsallowcredit(oCommodity.getIsallowcredit());
            bCommodity.setOriginalprice(String.valueOf(oCommodity.getOriginalPrice().setScale(2, BigDecimal.ROUND_HALF_UP)));//原价
            bCommodity.setSeasoncode(oCommodity.getSeasoncode());
            bCommodity.setSeasonname(oCommodity.getSeasonname());
            // The discount rate is written here unscaled. The commodity discount-rate field near
            // the end of the loop gets the same value scaled to 2 places.
            bCommodity.setDiscountRate(String.valueOf(oCommodity.getDiscountRate()));
            bCommodity.setMemberdiscountprice(String.valueOf(oCommodity.getMemberDiscountAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
            // tradeid tradename 为销售手动指定
            bCommodity.setTradeid("1");// 交易类型id
            bCommodity.setTradename("销售");
            // 非组合商品
            bCommodity.setIscombo("0");
            // Joins the scanned barcode and any extra barcodes with a comma. For example, "A" with
            // "B,C" gives "A,B,C", and an empty scan gives "B,C". The StringBuilder constructor
            // requires a non-null scanned barcode.
            StringBuilder barcodes = new StringBuilder(oCommodity.getBarcodeFromScan());
            if (!TextUtils.isEmpty(oCommodity.getExtbarcodes())) {
                if (!TextUtils.isEmpty(oCommodity.getBarcodeFromScan())) {
                    barcodes.append(",");
                }
                barcodes.append(oCommodity.getExtbarcodes());
            }
            bCommodity.setBarcodes(barcodes.toString());// 商品条码	多个用英文逗号隔开
            // Pay price per unit is the line pay total divided by the sale quantity (weight for
            // weighed items, count otherwise), rounded half-up to 2 places. For example, 10.00 / 3
            // gives 3.33. A sale quantity of zero throws ArithmeticException.
            bCommodity.setPaysaleprice(String.valueOf(oCommodity.getPaySubTotal().divide(oCommodity.isByWeight() ? oCommodity.getWeight() : oCommodity.getQuantity(), 2, BigDecimal.ROUND_HALF_UP)));//折后售价=明细支付总额/销售数量
            bCommodity.setIswholeordershare(oCommodity.getIswholeordershare());
            bCommodity.setSuppliercode(oCommodity.getSuppliercode());
            bCommodity.setUnitcodeconfig(oCommodity.getUnitcodesconfig());
            bCommodity.setMnemonic(oCommodity.getMnemonic());
            bCommodity.setWholesaleprice(oCommodity.getWholesaleprice());
            bCommodity.setBuyprice(oCommodity.getBuyprice());
            bCommodity.setCategoryname(oCommodity.getCategoryname());
            bCommodity.setDispatchprice(oCommodity.getDispatchprice());
            bCommodity.setSuppliername(oCommodity.getSuppliername());
            bCommodity.setPricing(oCommodity.getPricing());
            // The single barcode field holds only the scanned code, while the barcodes field above
            // also carries the extra barcodes.
            bCommodity.setBarcode(oCommodity.getBarcodeFromScan());// 扫描的条码
            // The line's total discount mirrors the manual discount amount written earlier, both
            // scaled to 2 places.
            bCommodity.setDiscounttotal(String.valueOf(oCommodity.getDiscountAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));//明细优惠合计
            bCommodity.setCmmdtydiscountrate(String.valueOf(oCommodity.getDiscountRate().setScale(2, BigDecimal.ROUND_HALF_UP)));// 商品折扣率
            // 空值
            bCommodity.setRemark(null);
            bCommodity.setParticipateitemdiscount(null);
            bCommodity.setSkuconsumecredit(null);
            bCommodity.setSkuconsumecreditmoney(null);
            bCommodity.setServiceassistantcode(null);
            bCommodity.setServiceassistantname(null);
            bCommodity.setServiceassistantlist(null);
            bCommodity.setAssistantcodelist(null);
            bCommodity.setServicecommission(null);
            bCommodity.setServicecommissionrate(null);
            bCommodity.setRecipelist(null);
            bCommodity.setCombocommoditys(null);
            bCommodity.setUnitPrice(null);
            bCommodity.setGoodsType(null);
            bCommodity.setDiscountPrice(null);
            bCommodity.setShowDiscountRate(null);
            bCommodity.setTemporarySaleprice(null);
            bCommodity.setMemberTotalDiscount(null);
            bCommodity.setIsmemberpriceshare(null);
            bCommodity.setPricebeforediscount(null);
            bCommodity.setReduceAmount(null);
            bCommodity.setGoodsTotalDiscount(null);
            bCommodity.setIncreaseprice(null);
            bCommodity.setSpecvalue(null);
            bCommodityList.add(bCommodity);
        }
        // The line list is attached after every commodity is converted. An empty order yields an
        // empty list, not null.
        bill.setCommoditys(bCommodityList);

        // Each order discount entry becomes one bill discount detail with a new random detail
        // code.
        List<DisCountDetailEntity> oDiscountDetails = order.getDiscountdetails();
        List<BillDiscountDetailBean> bDiscountDetails = new ArrayList<>();
        for (DisCountDetailEntity od : oDiscountDetails) {
            BillDiscountDetailBean bd = new BillDiscountDetailBean();
            bd.setDiscountdetailcode(CommUtil.randomUUID());
            bd.setVoucherdocno(od.getVoucherdocno());
            bd.setVouchertype(od.getVouchertype());
            bd.setVouchername(od.getVouchername());
            bd.setVoucheramount(od.getVoucheramount());
            bd.setActivitycode(od.getActivitycode());
            bd.setSaleactivitytypecode(od.getSaleactivitytypecode());
            // The order has one coupon, and it is looked up again for every detail. Every detail
            // therefore carries the same coupon codes, or null when there is no coupon, whatever
            // its voucher type.
            CouponBean coupon = order.getCoupon();
            bd.setUsercouponcode(coupon != null ? coupon.getUsercouponcode() : null);// 会员优惠券信息表主键
            bd.setCouponcode(coupon != null ? coupon.getCouponcode() : null);// 	优惠券信息表主键
            bDiscountDetails.add(bd);
        }

        // An order with no discount entries sends an empty discount-detail list.
        bill.setDiscountdetails(bDiscountDetails);

        return bill;
    }
}
