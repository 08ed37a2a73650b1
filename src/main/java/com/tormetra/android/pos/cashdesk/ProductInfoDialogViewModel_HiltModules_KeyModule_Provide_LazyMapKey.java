/*
 * Holds the class-name string used as the lazy map key for the KeyModule provide binding.
 * keepFieldType keeps a typed reference to ProductInfoDialogViewModel.
 */
package com.tormetra.android.pos.cashdesk;

public final class ProductInfoDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductInfoDialogViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel";
}
