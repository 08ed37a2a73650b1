/*
 * Key text for the BindsModule entry of SelectProductForMultiproductVoucherViewModel. It is plain
 * text that must follow any change to the class's package or name.
 */
package com.tormetra.android.pos.voucher;

/**
 * Holds the class name as the lazy map key string; the field keeps the type referenced.
 */
public final class SelectProductForMultiproductVoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectProductForMultiproductVoucherViewModel keepFieldType;

  /**
   * Dagger Map key String value for SelectProductForMultiproductVoucherViewModel.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel";
}
