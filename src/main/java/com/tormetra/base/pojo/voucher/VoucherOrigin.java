/*
 * Two constants and no ids; names and declaration order are all they carry.
 */
package com.tormetra.base.pojo.voucher;

/**
 * Where a voucher was issued.
 */
public enum VoucherOrigin {
    COUPON_SERVICE, WICASH_MANUAL
}
