/*
 * The fragment's component is cast to this type in
 * Hilt_SelectBasketItemForVoucherDialogFragment.inject, which calls it once.
 */
package com.tormetra.android.pos.voucher;

/**
 * Lets Hilt inject the fields of SelectBasketItemForVoucherDialogFragment.
 */
public interface SelectBasketItemForVoucherDialogFragment_GeneratedInjector {
  void injectSelectBasketItemForVoucherDialogFragment(SelectBasketItemForVoucherDialogFragment selectBasketItemForVoucherDialogFragment);
}
