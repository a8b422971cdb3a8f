/*
 * Runs cart pricing and member credit calculation in-process through CalculateService and
 * MemberComputeCreditService, gathers device and shop details for logging, and uploads files
 * through OSSUpLoadUtil, each as deferred RxJava work that emits a DataResponse. For pricing,
 * getPluginParams copies the order into plugin beans, and calculateShopCart turns those beans into
 * generic maps for the calculator. It then binds the returned map to a PluginResultBean, and
 * updateOrderByResult writes prices, discounts and totals back into the same OrderBean. The order
 * passed in is mutated in place and also emitted as the result.
 */
package com.zl.autopos.model.service.impl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ls.basic.util.FileUtils;
import com.ls.basic.util.L;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.CommodityBean;
import com.zl.autopos.model.MemberBean;
import com.zl.autopos.model.MemberLevelBean;
import com.zl.autopos.model.OrderBean;
import com.zl.autopos.model.PaymentMemberLevelBean;
import com.zl.autopos.model.PluginCommodityBean;
import com.zl.autopos.model.PluginCreditCommodityParams;
import com.zl.autopos.model.PluginCreditParams;
import com.zl.autopos.model.PluginMemberBean;
import com.zl.autopos.model.PluginParams;
import com.zl.autopos.model.PluginPaymentBean;
import com.zl.autopos.model.PluginRequest;
import com.zl.autopos.model.PluginResultBean;
import com.zl.autopos.model.PromotionBean;
import com.zl.autopos.model.ShopInfoBean;
import com.zl.autopos.model.service.LocalService;
import com.zl.autopos.net.ApiFactory;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.sls.OSSUpLoadUtil;
import com.zl.autopos.utils.AndroidSystemUtil;
import com.zl.autopos.utils.CommUtil;
import com.zl.autopos.utils.DeviceUtil;
import com.zl.autopos.utils.GsonUtil;
import com.zl.autopos.utils.NetStateUtil;
import com.zl.service.CalculateService;
import com.zl.service.MemberComputeCreditService;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalServiceImpl implements LocalService {

    @Override
    public ObservableOnSubscribe<DataResponse<OrderBean>> calculateShopCart(OrderBean order) {
        // Everything below runs on subscription, on the subscriber's thread or scheduler. The
        // calculator call is synchronous, so the lambda blocks that thread until pricing finishes.
        return emitter -> {
            // Fails with a NullPointerException if order.getCommodities() returns null, because
            // getPluginParams iterates that list without a null check.
            PluginParams params = getPluginParams(order);

            long startTime;
            long endTime;
            long ssTime;
            long eeTime;
            long sTime;
            long eTime;

            // sTime/eTime bracket the input conversion, startTime/endTime the calculator call, and
            // ssTime/eeTime only the Gson serialization of its output. For example, a log of
            // CALCULATE = 12 IN = 3 OUT = 1 means 12 ms calculating, 3 ms building maps and 1 ms
            // serializing.
            sTime = System.currentTimeMillis();
            Map<String, Object> request = null;
            Map<String, Object> member = null;
            Map<String, Object> coupon = null;
            Map<String, Object> orderDiscount = null;
            Map<String, Object> molingMap = null;
            Map<String, Object> payment = null;
            // Each part is round-tripped through fastjson (bean to JSON text, then parsed into a
            // JSONObject, which is a Map) because the calculator takes plain maps. A null part
            // stays null and reaches calculateAll as null.
            if (params.getRequest() != null) {// 结算请求
                request = JSON.parseObject(JSON.toJSONString(params.getRequest()));
            }
            if (params.getMember() != null) {
                member = JSON.parseObject(JSON.toJSONString(params.getMember()));
            }
            if (params.getCoupon() != null) {
                coupon = JSON.parseObject(JSON.toJSONString(params.getCoupon()));
            }
            if (params.getWholeOrderDiscount() != null) {
                orderDiscount = JSON.parseObject(JSON.toJSONString(params.getWholeOrderDiscount()));
            }
            if (params.getManualIgnoreZero() != null) {
                molingMap = JSON.parseObject(JSON.toJSONString(params.getManualIgnoreZero()));
            }
            if (params.getPayment() != null) {
                payment = JSON.parseObject(JSON.toJSONString(params.getPayment()));
            }
            eTime = System.currentTimeMillis();

            startTime = System.currentTimeMillis();
            Map<String, Object> dataResult = CalculateService.calculateAll(request, member, coupon, orderDiscount, molingMap, payment);
            endTime = System.currentTimeMillis();

            ssTime = System.currentTimeMillis();
            // The result map is serialized and parsed back with Gson to bind its untyped entries
            // onto PluginResultBean's typed fields; Gson drops keys that have no matching field.
            String data = GsonUtil.creatSipmleGson().toJson(dataResult);
            eeTime = System.currentTimeMillis();

            PluginResultBean result = GsonUtil.creatSipmleGson().fromJson(data, PluginResultBean.class);

            OrderBean newOrder = updateOrderByResult(order, result);
            L.d("CALCULATE_TIME", "CALCULATE = " + (endTime - startTime) + "  IN = " + (eTime - sTime) + " OUT = " + (eeTime - ssTime));
            emitter.onNext(new DataResponse<>(newOrder));
        };
    }

    @Override
    public ObservableOnSubscribe<DataResponse<BigDecimal>> calculateCredit(OrderBean order) {
        return emitter -> {
            // Without a member, no credit is computed: the response carries BigDecimal.ZERO, and
            // the lambda returns before touching the commodity list.
            if (order.getMember() == null) {
                emitter.onNext(new DataResponse<>(BigDecimal.ZERO));
                return;
            }
            PluginCreditParams params = new PluginCreditParams();
            MemberBean member = order.getMember();
            params.setSuccessSaleNum(member.getSuccessSaleNum());
            params.setCreditSumToday(member.getCreditSumToday());
            params.setIntegralrights(member.getIntegralrights());
            params.setCreditRule(member.getCreditRule());
            List<PluginCreditCommodityParams> pCommodities = new ArrayList<>();
            List<CommodityBean> commodities = order.getCommodities();
            // Items are copied only when CommUtil.isListNotEmpty accepts the list; otherwise an
            // empty commodity list is sent to the credit service.
            if (CommUtil.isListNotEmpty(commodities)) {
                for (CommodityBean commodity : commodities) {
                    PluginCreditCommodityParams pCommodity = new PluginCreditCommodityParams();
                    pCommodity.setPaysubtotal(String.valueOf(commodity.getPaySubTotal()));
                    pCommodity.setIsallowcredit(commodity.getIsallowcredit());
                    pCommodity.setSkucode(commodity.getSkucode());
                    pCommodity.setCategorycode(commodity.getCategorycode());
                    pCommodity.setCanscore(commodity.getCanscore());
                    pCommodity.setScore(commodity.getScore());
                    // Weighed items send their weight rounded half-up to three decimals, so
                    // 0.12345 becomes 0.123 and 0.1235 becomes 0.124. Counted items send their
                    // quantity unscaled, and getPluginParams sends weight without this rounding.
                    pCommodity.setNum(String.valueOf(commodity.isByWeight() ? commodity.getWeight().setScale(3, BigDecimal.ROUND_HALF_UP) : commodity.getQuantity()));
                    pCommodities.add(pCommodity);
                }
            }
            params.setCommoditys(pCommodities);
            // The fastjson round trip turns the bean into the Map form that computeSaleCredit
            // takes. The Gson dump logged next serves only as a trace.
            Map<String, Object> paramsMap = JSON.parseObject(JSON.toJSONString(params));
            L.d("CALCULATE_CREDIT", "params = " + GsonUtil.creatSipmleGson().toJson(paramsMap));
            BigDecimal credit = MemberComputeCreditService.computeSaleCredit(paramsMap);
            L.d("CALCULATE_CREDIT", "result = " + credit);
            emitter.onNext(new DataResponse<>(credit));
        };
    }

    @Override
    public ObservableOnSubscribe<DataResponse<Map<String, Object>>> collectLog(Context context) {
        return emitter -> {
            // Only builds a flat map of descriptive fields and emits it; nothing is sent anywhere
            // inside this method.
            HashMap<String, Object> map = new HashMap<>();
            map.put("project", "星云自助收银");
            map.put("env", ApiFactory.getInstance().getEnv());
            map.put("version", "1.0.4");
            map.put("os", "Android " + AndroidSystemUtil.getSystemVersion());
            map.put("model", AndroidSystemUtil.getSystemModel());
            map.put("brand", AndroidSystemUtil.getDeviceBrand());
            map.put("extra", AndroidSystemUtil.getSysInfo());
            // Shop, branch and tel keys are added only when LoginManager reports a login. When
            // logged out, the map lacks those keys entirely rather than holding empty values.
            if (LoginManager.instance.isLogin()) {
                map.put("shopcode", LoginManager.instance.getShopcode());
                map.put("shopname", LoginManager.instance.getShopname());
                map.put("branchcode", LoginManager.instance.getBranchcode());
                map.put("branchname", LoginManager.instance.getBranchname());
                ShopInfoBean shopInfo = LoginManager.instance.getShopInfo();
                map.put("tel", shopInfo != null ? shopInfo.getTel() : "");
            }
            // Total memory passes through FileUtils.FormetFileSize, whereas disk and cpu are
            // stored exactly as DeviceUtil returns them.
            map.put("memory", FileUtils.FormetFileSize(DeviceUtil.getMemoryInfo().totalMem));
            map.put("disk", DeviceUtil.getTotalStorage());
            map.put("cpu", DeviceUtil.getCPUSerial());
            // deviceid and devicehash carry the same value from getDeviceUniqueCode.
            map.put("deviceid", LoginManager.instance.getDeviceUniqueCode());
            map.put("devicehash", LoginManager.instance.getDeviceUniqueCode());
            map.put("ip", NetStateUtil.getWAN(context));
            map.put("sign", "<LOG_SIGN>");

            emitter.onNext(new DataResponse<>(map));
        };
    }

    @Override
    public ObservableOnSubscribe<DataResponse<String>> upLoadLog(String phone, String shopcode, String branchcode, String accessKeyId, String accessKeySecret, String securityToken, String osscallbackUrl) {
        return new ObservableOnSubscribe<DataResponse<String>>() {
            @Override
            public void subscribe(ObservableEmitter<DataResponse<String>> emitter) throws Exception {
                // uploadFiles reports back through the listener, and the emitter is driven from
                // that callback, so the response arrives whenever the upload reports its result.
                // Progress updates are ignored.
                OSSUpLoadUtil.uploadFiles(phone, shopcode, branchcode, accessKeyId, accessKeySecret, securityToken, osscallbackUrl, new OSSUpLoadUtil.Listener() {
                    @Override
                    public void progress(long current, long total) {
                    }

                    @Override
                    public void result(boolean result) {
                        // The boolean result becomes the string "1" on success or "-1" on failure,
                        // placed in the first and third DataResponse arguments, with null between
                        // them.
                        emitter.onNext(new DataResponse<>(result ? "1" : "-1", null, result ? "1" : "-1"));
                    }
                });
            }
        };
    }

    /**
     * Translates the cart into the calculator's PluginParams: one PluginRequest holding shop,
     * branch and one PluginCommodityBean per cart item, an optional PluginMemberBean, a fixed
     * payment of "0" and the order's coupon. This method does not set the whole-order discount or
     * manual ignore-zero parts.
     */
    private PluginParams getPluginParams(OrderBean order) {
        PluginParams params = new PluginParams();

        PluginRequest request = new PluginRequest();
        request.setShopcode(order.getShopCode());
        request.setLoginuserbranchcode(order.getBranchCode());

        MemberBean member = order.getMember();
        if (member != null) {
            PaymentMemberLevelBean payLevel = member.getPaymemberlevel();// 支付会员等级信息；
            MemberLevelBean normalLevel = member.getMemberlevel();// 普通会员等级信息
            PluginMemberBean pMember = new PluginMemberBean();
            // A payment-member level takes precedence: discount and benefit strategy come from it,
            // with discount type "1". The normal level supplies them, with type "0", only when
            // there is no payment level; with neither level, these fields stay unset.
            if (payLevel != null) {
                pMember.setDiscount(payLevel.getDiscount());
                pMember.setPaymemberlevel(payLevel.getPaylevelcode());
                pMember.setBenefitstrategy(payLevel.getBenefitstrategy());// 提供权益的对象 ：0 普通会员（默认） 或 1
                // 支付会员
                pMember.setMemberdiscounttype("1");// 优惠类型： 1 支付会员
            } else if (normalLevel != null) {
                pMember.setMemberlevel(normalLevel.getLevelcode());
                pMember.setDiscount(normalLevel.getDiscount());
                pMember.setBenefitstrategy(normalLevel.getBenefitstrategy());
                pMember.setMemberdiscounttype("0");// 优惠类型： 0 普通会员
            }

            // These three normal-level settings are copied whenever a normal level exists, even
            // when the payment level supplied the discount above.
            if (normalLevel != null) {
                pMember.setConsumediscount(normalLevel.getConsumediscount());
                pMember.setSharememberprice(normalLevel.getSharememberprice());
                pMember.setMemberpricelevel(normalLevel.getMemberpricelevel());
            }

            pMember.setIdentitytype("0");
            params.setMember(pMember);
        }

        List<PluginCommodityBean> pCommoditList = new ArrayList<>();
        List<CommodityBean> scCommodityList = order.getCommodities();
        // An empty commodity list produces a request with no items; a null list fails here.
        for (CommodityBean scCommodity : scCommodityList) {
            PluginCommodityBean pCommodity = new PluginCommodityBean();
            pCommodity.setMemberpricelv1(scCommodity.getMemberpricelv1());// 普通会员等级一商品价格
            pCommodity.setMemberpricelv2(scCommodity.getMemberpricelv2());// 普通会员等级二商品价格
            pCommodity.setMemberpricelv3(scCommodity.getMemberpricelv3());// 普通会员等级三商品价格
            pCommodity.setMemberpricelv4(scCommodity.getMemberpricelv4());// 普通会员等级四商品价格
            pCommodity.setMemberpricelv5(scCommodity.getMemberpricelv5());
            pCommodity.setMemberpricelv6(scCommodity.getMemberpricelv6());
            pCommodity.setPaymemberpricelv1(scCommodity.getPaymemberpricelv1());// 支付会员等级一商品价格
            pCommodity.setPaymemberpricelv2(scCommodity.getPaymemberpricelv2());// 支付会员等级二商品价格
            pCommodity.setPaymemberpricelv3(scCommodity.getPaymemberpricelv3());// 支付会员等级三商品价格
            pCommodity.setPaymemberpricelv4(scCommodity.getPaymemberpricelv4());// 支付会员等级四商品价格
            pCommodity.setPaymemberpricelv5(scCommodity.getPaymemberpricelv5());// 支付会员等级五商品价格
            pCommodity.setPaymemberpricelv6(scCommodity.getPaymemberpricelv6());// 支付会员等级六商品价格
            pCommodity.setUid(scCommodity.getUid());
            pCommodity.setShopcode(order.getShopCode());
            pCommodity.setUnitlevel(scCommodity.getUnitlevel());
            pCommodity.setCommodityname(scCommodity.getCommodityname());
            pCommodity.setBranchcode(order.getBranchCode());
            // Sends the item's current pay subtotal, which updateOrderByResult overwrites after
            // each run, so a repeat calculation sends the previous result's value.
            pCommodity.setSubtotal(String.valueOf(scCommodity.getPaySubTotal()));// 商品实付价格
            // Recipe, change-price, gift, master-unit and item-discount participation flags are
            // all sent as fixed "0" values, not read from the cart item.
            pCommodity.setIsRecipe("0");
            pCommodity.setRecipelist(null);
            pCommodity.setCanscore(scCommodity.getCanscore());
            // saleprice and currentPrice both carry getPrice(), which updateOrderByResult replaces
            // with the calculator's saleprice after each run.
            pCommodity.setSaleprice(String.valueOf(scCommodity.getPrice()));// 商品销售价格
            pCommodity.setSpucode(scCommodity.getSpucode());
            pCommodity.setUnitname(scCommodity.getUnitname());// 规格名称
            pCommodity.setItemInsertTime(String.valueOf(scCommodity.getAddTime()));
            pCommodity.setCategorycode(scCommodity.getCategorycode());
            pCommodity.setDiscountflag(scCommodity.getDiscountflag());
            pCommodity.setCurrentPrice(String.valueOf(scCommodity.getPrice()));
            pCommodity.setCurrentpriceflag(scCommodity.getCurrentpriceflag());
            pCommodity.setChangePriceFlag("0");
            pCommodity.setSeasoncode(scCommodity.getSeasoncode());
            pCommodity.setSeasonname(scCommodity.getSeasonname());
            pCommodity.setGiftFlag("0");
            pCommodity.setMasterunitflag("0");
            pCommodity.setPricing(scCommodity.getPricing());
            // Weighed items send their weight and counted items their quantity, converted by
            // String.valueOf without rounding.
            pCommodity.setSalenums(String.valueOf(scCommodity.isByWeight() ? scCommodity.getWeight() : scCommodity.getQuantity()));
            pCommodity.setUnitcode(scCommodity.getUnitcode());// 规格代码
            pCommodity.setSkucode(scCommodity.getSkucode());
            pCommodity.setParticipateitemdiscount("0");

            pCommoditList.add(pCommodity);
        }

        request.setCommodities(pCommoditList);
        params.setRequest(request);
        params.setPayment(new PluginPaymentBean("0"));
        params.setCoupon(order.getCoupon());

        // The Gson JSON is built only for the debug log; the bean itself is returned.
        String paramsJson = GsonUtil.creatSipmleGson().toJson(params);
        L.d("TAGTAGTAG", "params = " + paramsJson);

        return params;
    }

    /**
     * Merges a PluginResultBean into the order in place and returns that same order. Cart items
     * are matched to result items by uid: matched items get new prices, amounts, promotions and
     * discount rate, while unmatched items keep their values. Order totals are then re-summed from
     * every item, and a null result leaves the order untouched.
     */
    public OrderBean updateOrderByResult(OrderBean order, PluginResultBean result) {
        String resultJson = GsonUtil.creatSipmleGson().toJson(result);
        L.d("TAGTAGTAG", "result = " + resultJson);
        //更改商品
        if (result != null) {
            List<PluginCommodityBean> pList = result.getCommodities();
            // Indexes result items by uid; if two share a uid, the later one replaces the earlier.
            // A result item whose uid is not in the cart is ignored.
            Map<String, PluginCommodityBean> pCommodityMap = new HashMap<>();
            if (CommUtil.isListNotEmpty(pList)) {
                for (PluginCommodityBean pCommodity : pList) {
                    pCommodityMap.put(pCommodity.getUid(), pCommodity);
                }
            }
            if (!pCommodityMap.isEmpty()) {
                List<CommodityBean> scCommodityList = order.getCommodities();
                for (CommodityBean scCommodity : scCommodityList) {
                    String key = String.valueOf(scCommodity.getUid());
                    if (pCommodityMap.containsKey(key)) {
                        PluginCommodityBean pCommodity = pCommodityMap.get(key);

                        // Any calculator value that CommUtil.isNumber rejects falls back to zero
                        // rather than throwing.
                        BigDecimal price = CommUtil.isNumber(pCommodity.getSaleprice()) ? new BigDecimal(pCommodity.getSaleprice()) : BigDecimal.ZERO;//销售单价
                        BigDecimal memberPrice = CommUtil.isNumber(pCommodity.getMemberprice()) ? new BigDecimal(pCommodity.getMemberprice()) : BigDecimal.ZERO;//会员价
                        // Recomputed locally as original price times weight (weighed items) or
                        // quantity, for example 12.50 × 2 = 25.00; the value is not taken from the
                        // calculator.
                        BigDecimal originalAmount = scCommodity.getOriginalPrice().multiply(scCommodity.isByWeight() ? scCommodity.getWeight() : scCommodity.getQuantity());//订单金额
                        BigDecimal discountAmount = CommUtil.isNumber(pCommodity.getItemReduceAmount()) ? new BigDecimal(pCommodity.getItemReduceAmount()) : BigDecimal.ZERO;//折扣金额
                        BigDecimal amount = CommUtil.isNumber(pCommodity.getPaysubtotal()) ? new BigDecimal(pCommodity.getPaysubtotal()) : BigDecimal.ZERO;//实付金额
                        BigDecimal showAmount = CommUtil.isNumber(pCommodity.getShowpaysubtotal()) ? new BigDecimal(pCommodity.getShowpaysubtotal()) : BigDecimal.ZERO;//商品折后金额

                        scCommodity.setPrice(price);//销售单价
                        scCommodity.setMemberPrice(memberPrice);//会员价
                        scCommodity.setOriginalAmount(originalAmount);//订单金额
                        scCommodity.setDiscountAmount(discountAmount);//折扣金额
                        scCommodity.setPaySubTotal(amount);//实付金额
                        scCommodity.setShowPaySubTotal(showAmount);//商品折后金额
                        scCommodity.setPromotions(pCommodity.getPromotioninfolist());//促销列表
                        scCommodity.setRealJoinActivity(pCommodity.getRealJoinActivity());
                        scCommodity.setIsallowcredit(pCommodity.getIsallowcredit());
                        scCommodity.setIswholeordershare(pCommodity.getIswholeordershare());
                        //设置折扣
                        if (originalAmount.compareTo(BigDecimal.ZERO) > 0) {
                            // The rate is on a ten-point scale: paid amount times ten divided by
                            // original amount, rounded half-up to two decimals, so paying 21.25 on
                            // 25.00 gives 212.50 / 25.00 = 8.50. A zero or negative original
                            // amount takes the else branch and gets 10.
                            BigDecimal discountRate = amount.multiply(BigDecimal.TEN).divide(originalAmount, 2, BigDecimal.ROUND_HALF_UP);
                            scCommodity.setDiscountRate(discountRate);
                        } else {
                            scCommodity.setDiscountRate(BigDecimal.TEN);
                        }
                        //设置会员折扣
                        List<PromotionBean> promotions = pCommodity.getPromotioninfolist();
                        if (CommUtil.isListNotEmpty(promotions)) {
                            for (PromotionBean promotion : promotions) {
                                // Only promotions of type memberDiscount set the member discount
                                // amount, and if several do, the last one in the list wins. Other
                                // types are skipped, and an item with no match keeps its earlier
                                // member discount amount.
                                switch (promotion.getDiscounttype()) {
                                    case "memberDiscount":
                                        scCommodity.setMemberDiscountAmount(CommUtil.toBigdecimal(promotion.getItemdiscountamount()));
                                        break;
                                }
                            }
                        }

                    }
                }

                order.setCommodities(scCommodityList);
            }
            //更改整个订单
            BigDecimal totalQuantity = BigDecimal.ZERO;
            // Totals cover every cart item, matched or not. totalQuantity adds quantity for all
            // items, while totalWeight adds weight for weighed items and quantity for the rest.
            // For example, 2 cans plus a 0.5 kg weighed item whose quantity is 1 give a quantity
            // of 3 and a weight of 2.5.
            BigDecimal totalWeight = BigDecimal.ZERO;
            BigDecimal originalAmount = BigDecimal.ZERO;
            BigDecimal paySubTotal = BigDecimal.ZERO;
            for (CommodityBean data : order.getCommodities()) {
                totalQuantity = totalQuantity.add(data.getQuantity());
                originalAmount = originalAmount.add(data.getOriginalAmount());
                paySubTotal = paySubTotal.add(data.getPaySubTotal());
                totalWeight = totalWeight.add(data.isByWeight() ? data.getWeight() : data.getQuantity());
            }
            // The order discount comes from the result's discountamount, not from summing item
            // discounts; a non-numeric value gives zero.
            BigDecimal discountAmount = CommUtil.isNumber(result.getDiscountamount()) ? new BigDecimal(result.getDiscountamount()) : BigDecimal.ZERO;

            // Only originalAmount is rounded here (half-up, two decimals); paySubTotal and
            // totalWeight keep the scale of their summands.
            order.setOriginalAmount(originalAmount.setScale(2, BigDecimal.ROUND_HALF_UP));
            order.setPaySubTotal(paySubTotal);
            order.setDiscountAmount(discountAmount);
            order.setDiscountdetails(result.getDiscountdetails());
            // Quantity is truncated toward zero to a whole number, so 3.7 becomes 3.
            order.setTotalQuantity(totalQuantity.setScale(0, BigDecimal.ROUND_DOWN));
            order.setTotalWeight(totalWeight);
        }
        return order;

    }

}
