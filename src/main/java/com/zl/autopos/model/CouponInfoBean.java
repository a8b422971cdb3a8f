/*
 * Declares an empty class with no fields, so its instances carry no data.
 */
package com.zl.autopos.model;

public class CouponInfoBean {
}
