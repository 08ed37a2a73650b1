/*
 * Holds the ViewModel-map key as a class name string; keepFieldType keeps the class referenced.
 */
package com.tormetra.android.pos.preorder;

public final class PreorderOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PreorderOverviewViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of PreorderOverviewViewModel, so a move or rename of that
   * class has to change this string too.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.preorder.PreorderOverviewViewModel";
}
