/*
 * Builds the print lines for a detail slip (明细单) from a PrintDutyBean. The header block is built
 * the same way as the settlement slip: shop, branch, device and cashier from the LoginManager
 * singleton, then the summary period and the print time. The body walks three nested levels. Each
 * order type prints a plain line, each pay style under it prints its method name, and each payment
 * under that prints a three-cell table row of pay code, create time and amount.
 */
package com.zl.autopos.hardware.template;

import com.ls.basic.util.DateUtil;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.PrintDutyBean;
import com.zl.autopos.utils.print.printmodel.PrintEntity;

import java.util.ArrayList;
import java.util.List;

public class MXDReceipt {

    private PrintDutyBean detailBean;
    public MXDReceipt(PrintDutyBean detailBean) {
        this.detailBean = detailBean;
    }


    public List<PrintEntity> buildReceipt(){

        List<PrintEntity> printList = new ArrayList<>();
        printList.add(PrintEntity.newLine("明细单", "1", "1"));
        printList.add(PrintEntity.newLine(String.format("店铺：%s",LoginManager.instance.getShopname()),  "0"));
        printList.add(PrintEntity.newLine(String.format("门店：%s",LoginManager.instance.getBranchname()),  "0"));
        printList.add(PrintEntity.newLine(String.format("设备号：%s",LoginManager.instance.getDevicecode()),  "0"));
        printList.add(PrintEntity.newLine(String.format("收银员：%s",LoginManager.instance.getCashername()),  "0"));
        printList.add(PrintEntity.newLine(String.format("汇总时间：%s",detailBean.getStartTime()+"-"+detailBean.getEndTime()),  "0"));
        printList.add(PrintEntity.newLine(String.format("打印时间：%s", DateUtil.getTime(System.currentTimeMillis())),  "0"));
        printList.add(PrintEntity.newLine("--------------------------------",  "0"));


        printList.add(PrintEntity.newTable(String.format("#L:卡号##C:时间##R:金额#")));
        // The nesting sets the layout. For example, one order type with two pay styles of three
        // payments each yields 1 + 2 + 6 = 9 lines after the column header; empty lists at any
        // level simply add nothing.
        for (PrintDutyBean.ListBean listBean : detailBean.getList()) {
            printList.add(PrintEntity.newLine(listBean.getOrderTypeName(), "0"));
            for (PrintDutyBean.ListBean.PayStyleBean payStyle : listBean.getPayStyle()) {
                printList.add(PrintEntity.newLine(payStyle.getPayMethodName(), "0"));
                for (PrintDutyBean.ListBean.PayStyleBean.PayStyleListBean payStyleList : payStyle.getPayStyleList()) {
                    printList.add(PrintEntity.newTable(String.format("#L:%s##C:%s##R:%s#",  payStyleList.getPaycode(), payStyleList.getCreatetime()+"",  payStyleList.getPayamount()+"")));
                }
            }
        }
        return printList;
    }
}
