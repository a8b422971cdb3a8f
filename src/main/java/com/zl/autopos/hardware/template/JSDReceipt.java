/*
 * Builds the print lines for a settlement slip (结算单). It emits a title, then a header block: shop,
 * branch, device and cashier values read from the LoginManager singleton, the summary period and
 * the current print time. After a dashed rule come a column header and one table row for each
 * count detail of the given DutyDetailsBean.
 */
package com.zl.autopos.hardware.template;

import com.ls.basic.util.DateUtil;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.DutyDetailsBean;
import com.zl.autopos.utils.print.printmodel.PrintEntity;

import java.util.ArrayList;
import java.util.List;

public class JSDReceipt {

    private DutyDetailsBean dutyDetailsBean;
    public JSDReceipt(DutyDetailsBean dutyDetailsBean) {
        this.dutyDetailsBean = dutyDetailsBean;
    }


    /**
     * Returns a new list on each call, and the order of the adds is the printed order. Count and
     * amount are turned into text with +"", so they print as their string form.
     */
    public List<PrintEntity> buildReceipt(){

        List<PrintEntity> printList = new ArrayList<>();
        printList.add(PrintEntity.newLine("结算单", "1", "1"));
        printList.add(PrintEntity.newLine(String.format("店铺：%s",LoginManager.instance.getShopname()),  "0"));
        printList.add(PrintEntity.newLine(String.format("门店：%s",LoginManager.instance.getBranchname()),  "0"));
        printList.add(PrintEntity.newLine(String.format("设备号：%s",LoginManager.instance.getDevicecode()),  "0"));
        printList.add(PrintEntity.newLine(String.format("收银员：%s",LoginManager.instance.getCashername()),  "0"));
        // The period is the start and end values joined by a hyphen, exactly as stored in the
        // bean.
        printList.add(PrintEntity.newLine(String.format("汇总时间：%s",dutyDetailsBean.getStartTime()+"-"+dutyDetailsBean.getEndTime()),  "0"));
        printList.add(PrintEntity.newLine(String.format("打印时间：%s", DateUtil.getTime(System.currentTimeMillis())),  "0"));
        printList.add(PrintEntity.newLine("--------------------------------",  "0"));
        printList.add(PrintEntity.newTable(String.format("#L:类型##C:数量##R:金额#")));
        // One row per count detail, in list order; an empty list leaves only the column header row
        // under the rule.
        for (DutyDetailsBean.CountDetail countDetail : dutyDetailsBean.getCountdetail()) {
            printList.add(PrintEntity.newTable(String.format("#L:%s##C:%s##R:%s#",  countDetail.getBusinessname(), countDetail.getSalenum()+"",  countDetail.getSaleamount()+"")));
        }
        return printList;
    }
}
