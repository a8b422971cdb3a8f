/*
 * Print strategy holding a ModelProduct given at construction; print and printTest both return
 * false and write nothing to the USBPrinter passed in.
 */
package com.zl.autopos.utils.print.strategy;

import com.zl.autopos.utils.print.USBPrinter;
import com.zl.autopos.utils.print.printmodel.ModelProduct;

public class DefaultGWPrintStrategy implements PrintStrategy{

    private ModelProduct mProduct;

    public DefaultGWPrintStrategy(ModelProduct product){
        mProduct = product;
    }

    @Override
    public boolean print(USBPrinter printer) {
        return false;
    }

    @Override
    public boolean printTest(USBPrinter printer) {
        return false;
    }
}
