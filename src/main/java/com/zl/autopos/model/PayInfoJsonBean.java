package com.zl.autopos.model;

/**
 * 旧版终端支付（terminalPay）的返回，字段即 TerminalpayBean 的字段
 */
public class PayInfoJsonBean extends TerminalpayBean {
}
