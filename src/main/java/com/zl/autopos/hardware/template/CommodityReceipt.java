/*
 * Builds the print lines of a goods sales report from a ShopListBean. It prints a title, then
 * shop, branch, device and cashier details from LoginManager, the summary period and the print
 * time. Each item then gets a name line and a quantity-subtotal row, and a total row closes the
 * report. A null bean yields a single failure line instead.
 */
package com.zl.autopos.hardware.template;

import android.text.TextUtils;

import com.ls.basic.util.DateUtil;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.ShopListBean;
import com.zl.autopos.utils.CommUtil;
import com.zl.autopos.utils.print.printmodel.PrintEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品销售报表
 */

public class CommodityReceipt {
    private ShopListBean data;

    public CommodityReceipt(ShopListBean data) {
        this.data = data;
    }

    public List<PrintEntity> buildReceipt() {

        List<PrintEntity> printList = new ArrayList<>();

        if (data != null) {
            // The title uses the three-argument newLine, while the info lines below pass only
            // alignment "0".
            printList.add(PrintEntity.newLine("商品销售报表", "1", "1"));

            printList.add(PrintEntity.newLine(String.format("店铺：%s", LoginManager.instance.getShopname()), "0"));
            printList.add(PrintEntity.newLine(String.format("门店：%s", LoginManager.instance.getBranchname()), "0"));
            printList.add(PrintEntity.newLine(String.format("设备号：%s", LoginManager.instance.getDevicecode()), "0"));
            printList.add(PrintEntity.newLine(String.format("收银员：%s", LoginManager.instance.getCashername()), "0"));
            printList.add(PrintEntity.newLine(String.format("汇总时间：%s", data.getStarttime() + "-" + data.getEndtime()), "0"));
            printList.add(PrintEntity.newLine(String.format("打印时间：%s", DateUtil.getTime(System.currentTimeMillis())), "0"));
            printList.add(PrintEntity.newTable("#L:商品名称/规格##C:数量##R:小计#"));
            printList.add(PrintEntity.newLine("--------------------------------", "0"));

            List<ShopListBean.SalereportlistBean> salereportlist = data.getSalereportlist();
            // A missing or empty item list still prints the header block and the total row, with
            // no item rows.
            if (CommUtil.isListNotEmpty(salereportlist)) {
                for (ShopListBean.SalereportlistBean salereportlistBeans : salereportlist
                        ) {

                    String name = salereportlistBeans.getCommodityname();
                    if (!TextUtils.isEmpty(salereportlistBeans.getSpecvalues())) {
                        // Spec values go in brackets after the name, e.g. "Cola" with "500ml"
                        // prints "Cola(500ml)".
                        name = String.format("%s(%s)", name, salereportlistBeans.getSpecvalues());
                    }

                    printList.add(PrintEntity.newLine(name, "0"));
                    // Item rows have no L cell because the name is printed on its own line above;
                    // the C and R cells carry quantity and subtotal, as in the header.
                    printList.add(PrintEntity.newTable(String.format("#C:%s##R:%s#", salereportlistBeans.getSalenums(), salereportlistBeans.getPaysubtotal())));
                }
            }

            if (data.getSalereporttotal() != null) {
                printList.add(PrintEntity.newTable(String.format("#L:%s##C:%s##R:%s#", "合计：", data.getSalereporttotal().getSumsalenums(), data.getSalereporttotal().getSumpaysubtotal())));
            } else {
                // Without a total object the total row still prints, with quantity 0 and amount
                // 0.00.
                printList.add(PrintEntity.newTable(String.format("#L:%s##C:%s##R:%s#", "合计：", "0", "0.00")));
            }
        } else {

            printList.add(PrintEntity.newLine("商品销售报表获取失败！", "0"));
        }


        return printList;
    }
}
