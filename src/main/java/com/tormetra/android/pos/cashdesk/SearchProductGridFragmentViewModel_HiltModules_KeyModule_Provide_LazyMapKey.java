package com.tormetra.android.pos.cashdesk;

/**
 * Holds the class name used as the lazy map key for the marker entry.
 */
public final class SearchProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced next to its key name.
  static SearchProductGridFragmentViewModel keepFieldType;

  /**
   * Must match the name in the binds key class and the view model's class name, so both maps use
   * the same key.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel";
}
