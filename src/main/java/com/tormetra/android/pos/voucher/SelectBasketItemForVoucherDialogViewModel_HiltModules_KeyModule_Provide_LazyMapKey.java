/*
 * Key text for the KeyModule entry of SelectBasketItemForVoucherDialogViewModel. It spells the
 * full class name just as the key above it does.
 */
package com.tormetra.android.pos.voucher;

/**
 * Same key string as the binds module; both must name the same class for the maps to line up.
 */
public final class SelectBasketItemForVoucherDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectBasketItemForVoucherDialogViewModel keepFieldType;

  /**
   * Dagger Map key String value for SelectBasketItemForVoucherDialogViewModel.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel";
}
