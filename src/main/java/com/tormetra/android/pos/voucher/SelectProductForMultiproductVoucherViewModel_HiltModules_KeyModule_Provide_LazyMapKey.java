/*
 * Key text for the KeyModule entry of SelectProductForMultiproductVoucherViewModel. It holds the
 * same full class name as the BindsModule key.
 */
package com.tormetra.android.pos.voucher;

/**
 * Same key string as the binds module; both must name the same class for the maps to line up.
 */
public final class SelectProductForMultiproductVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectProductForMultiproductVoucherViewModel keepFieldType;

  /**
   * Dagger Map key String value for SelectProductForMultiproductVoucherViewModel.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel";
}
