/*
 * Three constants with no ids; a Voucher holds one in its Jackson-ignored voucherType property.
 */
package com.tormetra.base.pojo.voucher;

/**
 * Kind of a voucher: single- or multi-purpose voucher, or a discount coupon.
 */
public enum VoucherType {
    SINGLE_PURPOSE, MULTI_PURPOSE, DISCOUNT
}
