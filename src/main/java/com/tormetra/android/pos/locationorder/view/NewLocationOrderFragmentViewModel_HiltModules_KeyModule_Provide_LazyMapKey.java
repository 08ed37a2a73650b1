/*
 * Carries the same key string and type reference as the binds-side key class, here for the
 * KeyModule boolean entry.
 */
package com.tormetra.android.pos.locationorder.view;

public final class NewLocationOrderFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NewLocationOrderFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel";
}
