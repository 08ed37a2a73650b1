/*
 * Key text for the BindsModule entry of SelectBasketItemForVoucherDialogViewModel. As a plain
 * string, it has to be updated by hand if the class is renamed or moved.
 */
package com.tormetra.android.pos.voucher;

/**
 * Holds the class name as the lazy map key string; the field keeps the type referenced.
 */
public final class SelectBasketItemForVoucherDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectBasketItemForVoucherDialogViewModel keepFieldType;

  /**
   * Dagger Map key String value for SelectBasketItemForVoucherDialogViewModel.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel";
}
