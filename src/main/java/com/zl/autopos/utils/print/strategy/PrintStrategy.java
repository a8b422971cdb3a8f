/*
 * Strategy contract: render a slip or test output onto a USBPrinter.
 */
package com.zl.autopos.utils.print.strategy;

import com.zl.autopos.utils.print.USBPrinter;

public interface PrintStrategy {
    boolean print(USBPrinter printer);
    boolean printTest(USBPrinter printer);
}
