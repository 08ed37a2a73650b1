/*
 * Plain enum with no ids; only its constant names and order identify the values.
 */
package com.tormetra.base.pojo.voucher;

/**
 * How a discount coupon reduces the price.
 */
public enum VoucherDiscountType {
    PERCENTAGE, PRODUCT, ABSOLUTE
}
