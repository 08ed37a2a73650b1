/*
 * The fragment's component is cast to this type in
 * Hilt_SelectProductForMultiproductVoucherFragment.inject, which calls it once.
 */
package com.tormetra.android.pos.voucher;

/**
 * Lets Hilt inject the fields of SelectProductForMultiproductVoucherFragment.
 */
public interface SelectProductForMultiproductVoucherFragment_GeneratedInjector {
  void injectSelectProductForMultiproductVoucherFragment(SelectProductForMultiproductVoucherFragment selectProductForMultiproductVoucherFragment);
}
