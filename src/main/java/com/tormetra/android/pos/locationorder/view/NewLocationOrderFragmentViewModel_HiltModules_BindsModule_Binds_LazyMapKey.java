/*
 * Holds the class name string used as the lazy map key for the ViewModel binding, plus a field
 * that keeps the view model type referenced.
 */
package com.tormetra.android.pos.locationorder.view;

public final class NewLocationOrderFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewLocationOrderFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel";
}
