/*
 * Holds the class-name string used as the lazy map key for the BindsModule binding. keepFieldType
 * keeps a typed reference to ProductInfoDialogViewModel.
 */
package com.tormetra.android.pos.cashdesk;

public final class ProductInfoDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductInfoDialogViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel";
}
