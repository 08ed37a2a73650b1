/*
 * Carries the BindsModule key string. It must stay equal to LoyaltyCardScanDialogViewModel's fully
 * qualified name, or the key names no class.
 */
package com.tormetra.android.pos.viewmodel;

/**
 * Holds the class name as the lazy map key string; the field keeps the type referenced.
 */
public final class LoyaltyCardScanDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoyaltyCardScanDialogViewModel keepFieldType;

  /**
   * Dagger Map key String value for LoyaltyCardScanDialogViewModel.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel";
}
