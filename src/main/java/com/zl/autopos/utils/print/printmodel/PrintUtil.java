/*
 * Singleton that passes the USB printer to the given PrintStrategy to print or test-print,
 * returning the strategy's boolean result.
 */
package com.zl.autopos.utils.print.printmodel;

import com.zl.autopos.utils.print.USBPrinter;
import com.zl.autopos.utils.print.strategy.PrintStrategy;

public  enum PrintUtil {
    INSTANCE;

    /**
     * 打印
     */
    public boolean print(USBPrinter usbPrinter,PrintStrategy strategy){
        return strategy.print(usbPrinter);
    }

    /**
     * 打印测试
     */
    public boolean printTest(USBPrinter usbPrinter,PrintStrategy strategy){
        return strategy.printTest(usbPrinter);
    }

}
