/*
 * Prints a detail slip from a HandoverProduct: fixed headings, the six base-info lines and a
 * column header. It then prints the payment details grouped by map key, each group headed by its
 * key and listing account, time and amount per payment. An overall count and total closes the
 * list.
 */
package com.zl.autopos.utils.print.strategy;

import com.zl.autopos.utils.print.USBPrinter;
import com.zl.autopos.utils.print.printmodel.HandoverProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MXPrintStrategy implements PrintStrategy{

    private HandoverProduct mProduct;

    public MXPrintStrategy(HandoverProduct product){
        mProduct = product;
    }

    @Override
    public boolean print(USBPrinter printer) {
        printer.printText("自助收银机");
        printer.printText("明细单");
        printer.printText(mProduct.getBaseInfo().getShopName());
        printer.printText(mProduct.getBaseInfo().getBranchName());
        printer.printText(mProduct.getBaseInfo().getDeviceNum());
        printer.printText(mProduct.getBaseInfo().getCashierName());
        printer.printText(mProduct.getBaseInfo().getCollectTime());
        printer.printText(mProduct.getBaseInfo().getPrintTime());
        printer.printText("--------------------");
        printer.printText("账户 - - - - - -  时间 - - - - - - 金额");
        printer.printText("--------------------");

        // A null detail map skips every group and the total line, while an empty map prints only
        // the total line.
        if(mProduct.getPayDetailMap().getPayDetailinfo()!=null){
            Map<String, List<HandoverProduct.PayDetail>> payDetailinfo = mProduct.getPayDetailMap().getPayDetailinfo();
            // Groups appear in the map's own key iteration order, so the slip order depends on the
            // Map implementation the product supplies.
            List<String> keyList = new ArrayList<>(payDetailinfo.keySet());
            for (String s : keyList) {
                printer.printText(s+"支付");
                List<HandoverProduct.PayDetail> payDetails = payDetailinfo.get(s);
                // Each key must map to a non-null list, possibly empty, for this loop to run.
                for (HandoverProduct.PayDetail payDetail : payDetails) {
                    printer.printText(payDetail.getPayAccount()+"----"+payDetail.getPayTime()+"----"+payDetail.getPayMoney());
                }
            }
            // The total comes from the detail map's own count and total fields rather than being
            // summed from the lines printed above.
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
