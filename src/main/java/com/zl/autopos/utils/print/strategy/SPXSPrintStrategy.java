/*
 * Prints a commodity sales report from a HandoverProduct: fixed headings, the six base-info lines
 * and a column header. Then comes one line per commodity with name, count and subtotal, and a
 * total line. The base, commodity and detail-map parts are read without null checks.
 */
package com.zl.autopos.utils.print.strategy;

import com.zl.autopos.utils.print.USBPrinter;
import com.zl.autopos.utils.print.printmodel.HandoverProduct;

import java.util.List;

public class SPXSPrintStrategy implements PrintStrategy{

    private HandoverProduct mProduct;

    public SPXSPrintStrategy(HandoverProduct product){
        mProduct = product;
    }

    @Override
    public boolean print(USBPrinter printer) {
        printer.printText("自助收银机");
        printer.printText("商品销售报表");
        printer.printText(mProduct.getBaseInfo().getShopName());
        printer.printText(mProduct.getBaseInfo().getBranchName());
        printer.printText(mProduct.getBaseInfo().getDeviceNum());
        printer.printText(mProduct.getBaseInfo().getCashierName());
        printer.printText(mProduct.getBaseInfo().getCollectTime());
        printer.printText(mProduct.getBaseInfo().getPrintTime());
        printer.printText("--------------------");
        printer.printText("商品名称/规格 ------  数量 ------ 小计");
        printer.printText("--------------------");

        // The list can be null or empty; both cases are treated the same by the check below.
        List<HandoverProduct.Commodity> list = mProduct.getCommodityInfo().getList();
        // With no commodities, neither item lines nor the total line are printed, only the closing
        // rule.
        if(list!=null && list.size()>0){
            for (HandoverProduct.Commodity commodity : list) {
                // An item with count 2 and subtotal 9.90 prints as name ---- 2 ---- 9.90.
                printer.printText(commodity.getCommodityName()+" ---- "+commodity.getCommodityCount()+" ---- "+commodity.getCommodityTotal());
            }
            printer.printText("总计    "+mProduct.getPayDetailMap().getAllnums()+"----"+mProduct.getPayDetailMap().getTotal());

        }
        printer.printText("--------------------");
        return true;
    }

    @Override
    public boolean printTest(USBPrinter printer) {
        printer.printText("打印测试");
        return false;
    }
}
