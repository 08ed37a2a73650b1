/*
 * Fourteen constants whose names carry the German VAT key number; the enum holds no rates or ids
 * of its own.
 */
package com.tormetra.base.pojo.voucher;

/**
 * VAT type of a voucher sales unit (German VAT keys, current and historic).
 */
public enum VoucherVatType {
    DE_1_DEFAULT, DE_2_REDUCED, DE_3_MEAN, DE_4_MEAN, DE_5_NONE, DE_6_FREE, DE_7_UNKNOWN, DE_8_REDUCED, DE_11_HIST_DEFAULT, DE_12_HIST_REDUCED, DE_13_HIST_MEAN, DE_21_HIST_DEFAULT, DE_22_HIST_REDUCED, DE_23_HIST_MEAN
}
