package com.tormetra.android.pos.preorder;

/**
 * Holds the class key as a string; the static field keeps the ViewModel type referenced.
 */
public final class CreatePreorderDialogFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CreatePreorderDialogFragmentViewModel keepFieldType;

  /**
   * The lazy map key for the ViewModel class {@link CreatePreorderDialogFragmentViewModel}.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel";
}
