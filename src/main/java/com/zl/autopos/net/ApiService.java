/*
 * Declares the backend endpoints as a Retrofit interface, with one annotated method per remote
 * action. Relative paths resolve against the base URL Retrofit was built with, such as the one
 * ApiFactory passes to RetrofitHelper. Per Retrofit's rules, a path starting with "/" replaces the
 * base URL's path, while one without it is appended. For example, with the yapi base
 * ".../mock/1258/", "/zl.bs..." drops "mock/1258" but "zl.bs..." keeps it. Methods come in two
 * styles: RxJava Observables of HttpRespond, and Call objects of DataResponse. Most Call methods
 * also send mt_shop_id and appcode.
 */
package com.zl.autopos.net;

import com.zl.autopos.hardware.bean.PrinterModel;
import com.zl.autopos.model.AuthStatusBean;
import com.zl.autopos.model.BarcodeFormatEntity;
import com.zl.autopos.model.BillBean;
import com.zl.autopos.model.ChangeDutyDataJsonBean;
import com.zl.autopos.model.CommoditiesBean;
import com.zl.autopos.model.CommodityBean;
import com.zl.autopos.model.CouponBean;
import com.zl.autopos.model.CouponCommodityParams;
import com.zl.autopos.model.DiscountRuleBean;
import com.zl.autopos.model.DutyDetailsBean;
import com.zl.autopos.model.DutyInfoBean;
import com.zl.autopos.model.MemberBean;
import com.zl.autopos.model.MemberDetailJsonBean;
import com.zl.autopos.model.OSSTokenBean;
import com.zl.autopos.model.OrderNoBean;
import com.zl.autopos.model.OrderPayBean;
import com.zl.autopos.model.PayInfoJsonBean;
import com.zl.autopos.model.PayStatuJsonBean;
import com.zl.autopos.model.PayTypeBean;
import com.zl.autopos.model.PayTypeJsonBean;
import com.zl.autopos.model.PrintDutyBean;
import com.zl.autopos.model.PrintModelJsonBean;
import com.zl.autopos.model.QrcodeUUIDBean;
import com.zl.autopos.model.QueryMemberParams;
import com.zl.autopos.model.QueryPayBean;
import com.zl.autopos.model.SaleBillParams;
import com.zl.autopos.model.ShopCarCommodityBean;
import com.zl.autopos.model.ShopCarInfoBean;
import com.zl.autopos.model.ShopListBean;
import com.zl.autopos.model.StorageBean;
import com.zl.autopos.model.TerminalpayBean;
import com.zl.autopos.model.TokenBean;
import com.zl.autopos.model.UserBasicDataBean;
import com.zl.autopos.model.UserBean;
import com.zl.autopos.model.UserCouponJsonBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 登录
     * @param code
     * @param randomkey
     * @return
     */
    @GET("zl.bs.zzsy.urms.auto.pos.checkauthorize.v5/1.0.0/action")
    Observable<HttpRespond<TokenBean>> checkAuthorize(@Query("appcode") String code, @Query("randomkey") String randomkey);

    /**
     * 获取 token
     */
    @GET("zl.bs.zzsy.urmsv5.gettokenbyrandomkey.v5/1.0.0/action")
    Observable<HttpRespond<TokenBean>> token(@Query("appcode") String appcode, @Query("uuid") String uuid, @Query("randomkey") String randomkey);

    /**
     * 生成登录二维码
     */
    @GET("zl.cs.urms.autopos.qrcode.generate.v5/1.0.0/action")
    Observable<HttpRespond<TokenBean>> generate(@Query("devicecode") String devicecode, @Query("appcode") String appcode, @Query("menuid") String menuid);

    /**
     * 根据会员编号,会员手机号,会员卡号等查询会员信息
     *
     * @param queryMemberParams queryMemberParams
     * @param appcode 应用编码
     */
    @POST("/zl.bs.zzsy.mbms.member.queryDefaultMemberInfo.v5/1.0.0/action")
    Call<DataResponse<MemberBean>> queryMember(@Body QueryMemberParams queryMemberParams, @Query("mt_shop_id") String shop_id, @Query("appcode") String appcode);

    /**
     * 查询会员详情
     */
    @GET("zl.bs.zzsy.mbms.quermemberdetail.v5/1.0.0/action_1624413226641")
    Observable<HttpRespond<MemberDetailJsonBean>> queryMemberDetail(@Query("memberno") String memberno, @Query("authToken") String authToken,
                                                                    @Query("telephone") String telephone, @Query("cardno") String cardno,
                                                                    @Query("searchcode") String searchcode);

    /**
     * 上传订单
     *
     * @param saleBillParams saleBillParams
     * @param appcode        应用编码
     * @param shop_id        商家编码
     * @return
     */
    @POST("/zl.bs.zzsy.selfpos.oms.salebill.upload.v5/1.0.0/action")
    Call<DataResponse<OrderNoBean>> makeOrder(@Body SaleBillParams saleBillParams, @Query("mt_shop_id") String shop_id,
                                              @Query("appcode") String appcode, @Query("access_code") String access_code);

    /**
     * 获取商品信息
     *
     * @param barcode     barcode
     * @param shop_id     商家编码
     * @param branchcode  分店编码
     */
    @GET("/zl.bs.zzsy.dcms.auto.cash.getcommoditybybarcode.v5/1.0.0/action")
    Call<DataResponse<List<CommodityBean>>> queryCommodities(@Query("branchcode") String branchcode, @Query("barcode") String barcode, @Query("mt_shop_id")
            String shop_id);

    /**
     * 获取支付状态
     *
     * @param ticket_code   订单编号
     * @param apiordercode  接口调用信息
     * @param mt_shop_id    商家编码
     * @param access_code   根据配置添加此项
     * @param appcode       APPcode
     */
    @GET("/zl.bs.zzsy.selfpos.oms.pay.queryorderstatus.v5/1.0.0/action")
    Call<DataResponse<OrderPayBean>> queryOrderType(@Query("ticketcode") String ticket_code, @Query("apiordercode") String apiordercode,
                                                    @Query("mt_shop_id") String mt_shop_id, @Query("access_code") String access_code, @Query("appcode")String appcode);

    /**
     * 创建二维码
     */
    @GET("/zl.bs.zzsy.urmsv5.autopos.generateqrcode.v5/1.0.0/action")
    Call<DataResponse<QrcodeUUIDBean>> generateQrCode(@Query("appcode") String appCode, @Query("mt_shop_id") String shop_id);

    /**
     * 轮询登陆状态
     */
    @GET("/zl.bs.zzsy.urmsv5.autopos.checklogin.v5/1.0.0/action")
    Call<DataResponse<AuthStatusBean>> queryAuthStatus(@Query("uuid") String uuid, @Query("appcode") String appCode, @Query("mt_shop_id") String shop_id);

    /**
     * 标记支付成功
     */
    @GET("/zl.bs.zzsy.selfpost.oms.pay.marksuccess.v5/1.0.0/action")
    Call<DataResponse<Object>> markPaySuccess(@Query("ticketcode") String ticket_code, @Query("apiordercode") String apiordercode,
                                              @Query("tradeno") String trade_no, @Query("remarks") String remarks,
                                              @Query("authorizer") String authorizer, @Query("mt_shop_id")
                                                      String shop_id, @Query("appcode") String appcode);

    /**
     * 撤销账单
     *
     * @param ticket_code  订单编号
     * @param appcode      应用编码
     * @param shop_id      商户ID
     * @return
     */
    @GET("/zl.bs.zzsy.selfpos.oms.updatesalebillstatus.update.v5/1.0.0/action")
    Call<DataResponse<Object>> cancelBill(@Query("ticketcode") String ticket_code,
                                                  @Query("appcode") String appcode, @Query("mt_shop_id") String shop_id);


    /**
     * 获取用户信息
     *
     * @param authToken 用户信息
     */
    @GET("zl.bs.zzsy.urms.pos.cash.getuserdata.v5/1.0.0/action")
    Observable<HttpRespond<UserBean>> login(@Query("authToken") String authToken, @Query("deviceuniquecode") String deviceuniquecode);

    /**
     * 获取用户基础数据
     */
    @GET("/zl.bs.zzsy.urmsv5.autopos.getuserdata.v5/1.0.0/action")
    Call<DataResponse<UserBasicDataBean>> queryUserBasicData(@Query("mt_shop_id") String mt_shop_id, @Query("deviceuniquecode") String deviceuniquecode);


    /**
     * 根据条码搜索商品
     *
     * @param authToken  用户信息
     * @param branchcode 分支机构代码
     * @param barcode    商品条码
     */
    @GET("zl.bs.zzsy.dcms.auto.cash.getcommoditybybarcode.v5/1.0.0/action")
    Observable<HttpRespond<CommoditiesBean>> getSKUByBarcode(@Query("authToken") String authToken, @Query("branchcode") String branchcode, @Query("barcode") String barcode);


    /**
     * 添加订单
     *
     * @param billBean 账单
     */
    @POST("zl.bs.zzsy.cashapp.salebill.upload.v5/1.0.0/action")
    Observable<HttpRespond<BillBean>> uploadBill(@Body BillBean billBean);

    /**
     * 根据订单编号查询账单详情
     *
     * @param ticketcode 账单号
     * @param authToken 请求参数
     */
    @GET("zl.bs.zzsy.cashapp.updatesalebillstatus.update.v5/1.0.0/action")
    Observable<HttpRespond> querySaleBillDetail(@Query("authToken") String authToken, @Query("ticketcode") String ticketcode);

    /**
     * 停止终端支付
     *
     * @param ticketcode
     * @param apiordercode
     * @return
     */
    @GET("/zl.bs.zzsy.selfpos.oms.pay.tradinghalt.v5/1.0.0/action")
    Call<DataResponse<Object>> stopPay(@Query("ticketcode")String ticketcode, @Query("apiordercode") String apiordercode);

    /**
     * 上传日志
     */
    @GET
    Call<DataResponse<Object>> collectLog(@Url String url, @QueryMap Map<String,Object> map);

    /**
     * 终端支付
     *
     * @param ticketcode
     * @param apiordercode

     * @param authcode
     * @param paytypecode Y
     * @param paytypename
     * @param codetype
     * @param billsource Y
     * @param payamount Y
     * @param paytotal Y
     * @param deviceuniquecode Y

     * @param tradetype Y
     * @param authToken Y
     * @param memberno
     * @param paytype Y
     * @param molinmoney
     * @param changemoney
     * @return
     */
    @GET("zl.bs.zzsy.pay.terminalpay.v5/1.0.0/action")
    Observable<HttpRespond<PayInfoJsonBean>> terminalPay(@Query("ticketcode")String ticketcode, @Query("apiordercode")String apiordercode,
                                                         @Query("authcode")String authcode, @Query("paytypecode")String paytypecode,
                                                         @Query("paytypename")String paytypename, @Query("codetype")String codetype,
                                                         @Query("billsource")String billsource, @Query("payamount")String payamount,
                                                         @Query("paytotal")String paytotal, @Query("deviceuniquecode")String deviceuniquecode,
                                                         @Query("tradetype")String tradetype, @Query("authToken")String authToken,
                                                         @Query("memberno")String memberno, @Query("paytype")String paytype,
                                                         @Query("molinmoney")String molinmoney, @Query("changemoney")String changemoney);

    /**
     * 查询订单状态
     */
    @GET("zl.bs.zzsy.pay.queryterminalstatus.v5/1.0.0/action")
    Observable<HttpRespond<PayStatuJsonBean>> queryTerminalStatus(@Query("ticketcode") String ticketcode, @Query("apiordercode") String apiordercode, @Query("authToken") String authToken);

    /**
     * 获取支付方式列表
     */
    @GET("zl.bs.zzsy.pay.paytypelist.v5/1.0.0/action")
    Observable<HttpRespond<PayTypeJsonBean>> payTypeList(@Query("authToken") String authToken, @Query("type") String type, @Query("billsource") String billsource);

    /**
     * 确认登陆是否成功
     *
     * @param shopcode       "{{shop_id}}",
     * @param branchCode     "{{branch_code}}",
     * @param username       "{{user_id}}",
     * @param appcode        "{{app_code}}",
     * @param deviceuniquecode "{{mac}}",
     * @param shop_id        "{{shop_id}}"
     * @param curshopcode    "{{curshopcode}}"
     * @param curbranchcode  "{{curbranchcode}}"
     * @param apptimestamp   the timestamp signed into appsign
     * @param appsign        appsign
     */
    @GET("/zl.bs.zzsy.urmsv5.autopos.confirmlogin.v5/1.0.0/action")
    Call<DataResponse<AuthStatusBean>> confirmAuth(@Query("shopcode") String shopcode, @Query("branchcode") String branchCode, @Query("username") String username, @Query("appcode") String appcode, @Query("deviceuniquecode") String deviceuniquecode, @Query("mt_shop_id") String shop_id, @Query("menucode") String menucode, @Query("curshopcode") String curshopcode, @Query("curbranchcode") String curbranchcode, @Query("apptimestamp") String apptimestamp, @Query("appsign") String appsign);

    /**
     * 获取Bucket和EndPoint
     */
    @GET("/zl.bs.pos.file.distributetoken.v5/1.0.0/action")
    Call<DataResponse<OSSTokenBean>> queryOSSToken(@Query("account_id") String accountId, @Query("mt_shop_id") String shop_id, @Query("appcode") String appcode);

    /**
     * 调用服务端检查库存接口
     */
    @GET("/zl.bs.zzsy.stms.storagecheck.offline.v5/1.0.0/action")
    Call<DataResponse<StorageBean>> checkStorage(@Query("shopcode")String shopcode, @Query("branchcode")String branch_code, @Query("orderInfo")String orderInfo,@Query("mt_shop_id")String shop_id);

    /**
     * 查询配置值
     */
    @GET("/zl.bs.zzsy.urms.config.getconfigvaluebycode.v5/1.0.0/action")
    Call<DataResponse<DiscountRuleBean>> queryMlConfig(@Query("shopcode") String shopcode, @Query("branchcode") String branchcode,
                                                       @Query("configcode") String configcode, @Query("mt_shop_id") String shop_id);

    /**
     * 查询条码格式
     */
    @GET("/zl.bs.zzsy.device.queryDeviceListForZzSy.v5/1.0.0/action")
    Call<DataResponse<List<BarcodeFormatEntity>>> queryBarcodeStyle(@Query("mt_shop_id") String shop_id, @Query("devicetype") String devicetype,
                                                                    @Query("appcode") String appcode);

    /**
     * 上报当前订单支付二维码
     *
     * @param ticketcode
     * @param apiordercode
     * @param authcode
     * @param paytypecode
     * @param paytypename
     * @param codetype
     * @param billsource
     * @param payamount
     * @param paytotal
     * @param paytype
     * @param deviceuniquecode
     * @param tradetype
     * @param memberno
     * @param molinmoney
     * @param changemoney
     * @return
     */
    @GET("/zl.bs.zzsy.selfpos.oms.pay.terminalpay.v5/1.0.0/action")
    Call<DataResponse<TerminalpayBean>> pay(@Query("ticketcode") String ticketcode, @Query("apiordercode") String apiordercode,
                                            @Query("authcode") String authcode, @Query("paytypecode") String paytypecode,
                                            @Query("paytypename") String paytypename, @Query("codetype") String codetype,
                                            @Query("billsource") String billsource, @Query("payamount") String payamount,
                                            @Query("paytotal") String paytotal, @Query("paytype") String paytype,
                                            @Query("deviceuniquecode") String deviceuniquecode, @Query("tradetype") String tradetype,
                                            @Query("memberno") String memberno, @Query("molinmoney") String molinmoney,
                                            @Query("changemoney") String changemoney, @Query("familiarcustomersphone") String familiarcustomersphone,@Query("guidtor") String guidtor, @Query("mt_shop_id") String shop_id, @Query("appcode") String appcode);

    /**
     * 查询打印模版
     */
    @GET("/zl.bs.zzsy.mt.model.getmodelbytype.v5/1.0.0/action")
    Call<DataResponse<PrinterModel>> queryPrintMode(@Query("mt_shop_id") String shop_id,
                                                    @Query("shopcode") String shopcode, @Query("branchcode") String branch_code,
                                                    @Query("modeltype") String modeltype, @Query("drivertype") String drivertype,
                                                    @Query("pagewidth") String pagewidth, @Query("enablechannel") String channel,
                                                    @Query("appcode") String appcode);



    /**
     * 保存上下班信息
     */
    @GET("/zl.bs.zzsy.selfpos.oms.savechangedutysauto.insert.v5/1.0.0/action")
    Call<DataResponse<Object>> saveDuty(@Query("mt_shop_id") String shop_id,@Query("billcode") String billcode,
                                        @Query("cashierid") String cashierid,@Query("deviceuniquecode") String deviceuniquecode,
                                        @Query("authToken") String authToken,@Query("appcode") String appcode,@Query("billsource") String billsource);

    /**
     * 保存上下班信息
     */
    @GET("zl.bs.zzsy.oms.savechangedutysauto.insert.v5/1.0.0/action")
    Observable<HttpRespond> saveChangeDutysAuto(@Query("authToken") String authToken, @Query("cashierid") String cashierid,
                                                @Query("billcode") String billcode, @Query("deviceuniquecode") String deviceuniquecode);

    /**
     * 查询终端支付状态
     * @param ticketcode
     * @param apiordercode
     * @return
     */
    @GET("/zl.bs.zzsy.selfpos.oms.pay.queryterminalstatus.v5/1.0.0/action")
    Call<DataResponse<QueryPayBean>> queryPayStatus(@Query("ticketcode") String ticketcode, @Query("apiordercode") String apiordercode, @Query("mt_shop_id")String mt_shop_id, @Query("appcode")String appcode);

    /**
     * 查询当前交接班的状态
     */
    @GET("zl.cs.cashapp.querychangedutystatus.select.v5/1.0.0/action")
    Observable<HttpRespond<DutyInfoBean>> duty(@Query("authToken") String authToken, @Query("cashierid") String cashierid,
                                               @Query("billcode") String billcode, @Query("deviceuniquecode") String deviceuniquecode);

    /**
     * 查询当前交接班的状态
     * @param authToken
     * @param cashierid
     * @param billcode
     * @param deviceuniquecode
     * @param mt_shop_id
     * @return
     */
    @GET("/zl.bs.zzsy.selfpos.querychangedutystatus.select.v5/1.0.0/action")
    Call<DataResponse<ChangeDutyStatusBean>> queryChangeDutyStatus(@Query("authToken")String authToken, @Query("cashierid") String cashierid,
                                                                   @Query("billcode")String billcode,
                                                                   @Query("deviceuniquecode")String deviceuniquecode,
                                                                   @Query("mt_shop_id")String mt_shop_id);




    /**
     * 查询交接班报表
     */
    @GET("zl.bs.zzsy.cashapp.querychangedutydata.select.v5/1.0.0/action_1624419413582")
    Observable<HttpRespond<ChangeDutyDataJsonBean>> queryChangeDutyData(@Query("authToken")String authToken, @Query("cashierid") String cashierid,
                                                                        @Query("deviceuniquecode")String deviceuniquecode,
                                                                        @Query("billcode")String billcode);

    /**
     * 根据类型获取打印模板
     */
    @GET("zl.bs.pos.template.queryByModeltype.v5/1.0.0/action")
    Observable<HttpRespond<PrintModelJsonBean>> queryByModeltype(@Query("modeltype")String modeltype,
                                                          @Query("status")String status,
                                                          @Query("authToken")String authToken);

    /**
     * 销售查询优惠券
     */
    @POST("/zl.bs.zzsy.pos.salems.coupon.queryCouponDetailOfSelfCash.v5/1.0.0/action")
    Call<DataResponse<CouponBean>> queryCoupon(@Query("mt_shop_id") String shop_id, @Query("viewby") String viewby,
                                               @Query("usercouponcode") String couponCodes, @Query("branchcode") String branchcode,
                                               @Query("membermodel") String member_model, @Query("memberno") String member_no,
                                               @Query("memberlevel") String member_level, @Body CouponCommodityParams couponCommodityParams, @Query("appcode")String appcode);

    /**
     * 获取支付方式
     * @param shopcode
     * @param branchcode
     * @param shop_id
     * @param authToken
     * @param appcode
     * @return
     */
    @GET("/zl.bs.zzsy.selfcashapp.pay.paytypelist.v5/1.0.0/action")
    Call<DataResponse<List<PayTypeBean>>> queryPAyWay(@Query("shopcode") String shopcode, @Query("branchcode") String branchcode, @Query("mt_shop_id")String shop_id,
                                                      @Query("authToken")String authToken, @Query("appcode")String appcode);
    //************************************************ 汇总 ************************************************





    /**
     * 根据时间、门店名称查询门店汇总数据
     */
    @GET("/zl.bs.zzsy.selfpos.querysalereport.select.v5/1.0.0/action")
    Call<DataResponse<ShopListBean>> getShopList(@Query("authToken")String authToken, @Query("cashierid") String cashierid, @Query("deviceuniquecode")String deviceuniquecode,
                                                    @Query("billcode")String billcode, @Query("mt_shop_id")String mt_shop_id, @Query("appcode")String appcode,
                                                    @Query("starttime")String starttime, @Query("endtime")String endtime);

    /**
     * 获取交班记录
     * @param authToken
     * @param starttime
     * @param endtime
     * @param cashierid
     * @param deviceuniquecode
     * @param billcode
     * @param billsource
     * @return
     */
    @GET("/zl.bs.zzsy.selfpos.querychangedutydata.select.v5/1.0.0/action")
    Call<DataResponse<DutyDetailsBean>> getDutyDetails(@Query("authToken") String authToken, @Query("starttime") String starttime, @Query("endtime")String endtime,
                                                        @Query("cashierid") String cashierid, @Query("deviceuniquecode")String deviceuniquecode,
                                                        @Query("billcode")String billcode,
                                                        @Query("mt_shop_id")String mt_shop_id,
                                                        @Query("billsource")String billsource);

    /**
     * 获取促销商品
     * @param mt_shop_id
     * @param appcode
     * @return
     */
    @GET("/zl.bs.zzsy.pos.salems.loading.getLoadingSaleActivityData.v5/1.0.0/action")
    Call<DataResponse<List<Object>>> queryPromotions(@Query("mt_shop_id")String mt_shop_id, @Query("appcode")String appcode);

    /**
     * 获取PrintDuty信息
     * @param authToken
     * @param cashierid
     * @param deviceuniquecode
     * @param billcode
     * @param mt_shop_id
     * @param billsource
     * @return
     */
    @GET("/zl.bs.zzsy.selfpos.getdailysettlementdetailforprint.select.v5/1.0.0/action")
    Call<DataResponse<PrintDutyBean>> dutyDetailPrint(@Query("authToken") String authToken,
                                    @Query("cashierid")   String cashierid,
                                    @Query("deviceuniquecode") String deviceuniquecode,
                                    @Query("billcode")   String billcode,
                                    @Query("billsource") String billsource,
                                    @Query("access_code")   String access_code,
                                    @Query("mt_shop_id")   String mt_shop_id,
                                    @Query("starttime")   String starttime,
                                    @Query("endtime")   String endtime);


    //************************************************* 组合优惠 *************************************

    /**
     * 组合优惠
     * @param authToken
     * @param memberlevel
     * @param commodities
     * @return
     */
    @GET("zl.bs.zzsy.salems.activity.calculateActivityCommodityDiscount.v5/1.0.0/action_1624413284063")
    Observable<HttpRespond<ShopCarInfoBean>> calculateActivityCommodityDiscount(@Query("commodities") List<ShopCarCommodityBean> commodities,
                                                                                @Query("authToken")String authToken,
                                                                                @Query("memberlevel") String memberlevel);


    /**
     * 添加优惠券时替代获取优惠券详情接口
     * @param viewby
     * @param commodities
     * @param memberlevel
     * @param memberNo
     * @param usercouponcode
     * @param branchcode
     * @param membermodel
     * @return
     */
    @GET("/zl.bs.zzsy.pos.salems.coupon.queryCouponDetailOfSelfCash.v5/1.0.0/action")
    Observable<HttpRespond<UserCouponJsonBean>> queryByUserCouponCode(@Query("viewby")String viewby,
                                                                      @Query("commodities") List<ShopCarCommodityBean> commodities,
                                                                      @Query("memberlevel") String memberlevel, @Query("memberno")String memberNo,
                                                                      @Query("usercouponcode")String usercouponcode, @Query("branchcode")String branchcode,
                                                                      @Query("membermodel")String membermodel);

}
