/*
 * Records two manual payment decisions at the cashier as log entries. Each method hands its work
 * to a pool thread. That thread looks up the WAN address, fills a MessageBean from the logged-in
 * session and wraps it in a Content marked "prod". It then serializes the Content with fastjson
 * and queues it through SLSService. Both methods use operation code 9166 and differ only in the
 * operation name; the ticket code and amount go into the message text.
 */
package com.zl.autopos.sls;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ls.basic.thread.ThreadPoolExeManager;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.utils.NetStateUtil;

/**
 * 收银端-（内部行为埋点）日志统计
 * autopos
 */

public class SLSLogPoint {

    public static String TAG = "SLSLogPoint";

    public static void selfConformPay(final Context context, final String ticietcode, final String amount) {
        // Returns at once; the session reads and the WAN lookup happen later on a pool thread.
        ThreadPoolExeManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The same address fills both MessageBean.ip and Content.clientip.
                String wan = NetStateUtil.getWAN(context);
                PointDataBean.Content.MessageBean messageBean =
                        new PointDataBean.Content.MessageBean(LoginManager.instance.getShopcode(), LoginManager.instance.getBranchcode(),LoginManager.instance.getBranchname(),
                                LoginManager.instance.getUserInfo().getAccount(), LoginManager.instance.getUserInfo().getFullname(),LoginManager.instance.getDeviceUniqueCode(),
                                wan,"9166","人工确认已收款",String.format("订单编号%s，收款金额%s", ticietcode, amount));
                PointDataBean.Content content = new PointDataBean.Content(wan, "prod", messageBean);
                //内容格式化
                PointDataBean pointDataBean = new PointDataBean(JSON.toJSONString(content));

                // Dropped without error if SLSService.init has not yet created a client.
                SLSService.getInstance().add(pointDataBean);
            }
        });
    }

    /**
     * Same as selfConformPay except for the operation name, which records the payment as not
     * received.
     */
    public static void selfConformNoPay(final Context context, final String ticietcode, final String amount) {
        ThreadPoolExeManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String wan = NetStateUtil.getWAN(context);
                PointDataBean.Content.MessageBean messageBean =
                        new PointDataBean.Content.MessageBean(LoginManager.instance.getShopcode(), LoginManager.instance.getBranchcode(),LoginManager.instance.getBranchname(),
                                LoginManager.instance.getUserInfo().getAccount(), LoginManager.instance.getUserInfo().getFullname(),LoginManager.instance.getDeviceUniqueCode(),
                                wan,"9166","人工确认未收款",String.format("订单编号%s，收款金额%s", ticietcode, amount));
                PointDataBean.Content content = new PointDataBean.Content(wan, "prod", messageBean);
                //内容格式化
                PointDataBean pointDataBean = new PointDataBean(JSON.toJSONString(content));

                SLSService.getInstance().add(pointDataBean);
            }
        });
    }


}
