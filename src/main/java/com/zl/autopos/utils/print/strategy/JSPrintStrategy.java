/*
 * Prints a settlement slip from the HandoverProduct given at construction, one printText call per
 * line. It prints two fixed headings, six base-info lines, the sales totals, then one line per
 * payment method and a grand total. The base, sale-statistics and pay-statistics parts are
 * dereferenced without null checks, so the product must supply all three.
 */
package com.zl.autopos.utils.print.strategy;

import com.zl.autopos.utils.print.USBPrinter;
import com.zl.autopos.utils.print.printmodel.HandoverProduct;

public class JSPrintStrategy implements PrintStrategy{

    private HandoverProduct mProduct;

    public JSPrintStrategy(HandoverProduct product){
        mProduct = product;
    }

    @Override
    public boolean print(USBPrinter printer) {
        printer.printText("自助收银机");
        printer.printText("结算单");
        printer.printText(mProduct.getBaseInfo().getShopName());
        printer.printText(mProduct.getBaseInfo().getBranchName());
        printer.printText(mProduct.getBaseInfo().getDeviceNum());
        printer.printText(mProduct.getBaseInfo().getCashierName());
        printer.printText(mProduct.getBaseInfo().getCollectTime());
        printer.printText(mProduct.getBaseInfo().getPrintTime());
        printer.printText("--------------------");
        printer.printText("销售统计");
        printer.printText(mProduct.getSaleStatisticsInfo().getSaletotal());
        printer.printText(mProduct.getSaleStatisticsInfo().getSalenums());
        printer.printText("--------------------");
        printer.printText("支付统计");
        // With a null or empty payment list, both the per-method lines and the total line are
        // skipped, so the payment heading is followed directly by the closing rule.
        if(mProduct.getPayStatisticsInfo().getList()!=null && mProduct.getPayStatisticsInfo().getList().size()>0){
            for (HandoverProduct.PayInfoBean bean : mProduct.getPayStatisticsInfo().getList()) {
                // Name, count and amount are joined by three dashes; a method with 3 payments
                // totalling 45.00 prints as name---3---45.00.
                printer.printText(bean.getPayname()+"---"+bean.getPaynums()+"---"+bean.getPaytotal());
            }
            printer.printText("总计"+mProduct.getPayStatisticsInfo().getPayCount()+"----"+mProduct.getPayStatisticsInfo().getPayTotal());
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
