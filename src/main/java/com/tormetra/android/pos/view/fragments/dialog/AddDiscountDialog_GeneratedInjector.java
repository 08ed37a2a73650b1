/*
 * Hilt_AddDiscountDialog.inject casts the fragment component to this interface and calls it.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of AddDiscountDialog.
 */
public interface AddDiscountDialog_GeneratedInjector {
  void injectAddDiscountDialog(AddDiscountDialog addDiscountDialog);
}
