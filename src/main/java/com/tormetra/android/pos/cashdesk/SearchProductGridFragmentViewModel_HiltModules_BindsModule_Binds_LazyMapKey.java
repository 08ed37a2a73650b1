package com.tormetra.android.pos.cashdesk;

/**
 * Holds the class name used as the lazy map key for the binding.
 */
public final class SearchProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced next to its key name.
  static SearchProductGridFragmentViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name, or the key no longer matches
   * the class.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel";
}
