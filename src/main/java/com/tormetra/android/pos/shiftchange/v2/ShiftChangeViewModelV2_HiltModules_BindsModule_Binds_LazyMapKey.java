/*
 * Class-name key for the BindsModule map entry; keepFieldType keeps the view model type
 * referenced.
 */
package com.tormetra.android.pos.shiftchange.v2;

public final class ShiftChangeViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2";

  @SuppressWarnings("unused")
  static ShiftChangeViewModelV2 keepFieldType;
}
