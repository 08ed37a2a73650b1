/*
 * Holds the view model's fully qualified class name as a string, plus a static field of its type,
 * for the BindsModule lazy class key.
 */
package com.tormetra.android.pos.cashdesk;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HierachicalProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel";

  static HierachicalProductGridFragmentViewModel keepFieldType;
}
