/*
 * Holds the view model's fully qualified class name as a string, plus a static field of its type,
 * for the KeyModule lazy class key.
 */
package com.tormetra.android.pos.cashdesk;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HierachicalProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel";

  static HierachicalProductGridFragmentViewModel keepFieldType;
}
