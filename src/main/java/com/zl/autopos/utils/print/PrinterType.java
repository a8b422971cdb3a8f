/*
 * Printer models that PrintGraphics.init uses to choose the canvas width.
 */
package com.zl.autopos.utils.print;

public enum PrinterType {

    TIII, T5, T8, T9, POS76
}
