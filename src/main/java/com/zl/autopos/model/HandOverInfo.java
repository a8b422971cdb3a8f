package com.zl.autopos.model;

/**
 * 交班收款概况中按支付方式的一行（ChangeDutyDataJsonBean.ReceiptsBean.prepaydetails），字段即 DutyDetailsBean.Receipts.PrepayDetails 的字段
 */
public class HandOverInfo extends DutyDetailsBean.Receipts.PrepayDetails {
}
