/*
 * Declares the single method through which Hilt injects a ProductInfoDialog.
 */
package com.tormetra.android.pos.cashdesk;

public interface ProductInfoDialog_GeneratedInjector {
  void injectProductInfoDialog(ProductInfoDialog productInfoDialog);
}
