/*
 * Class-name key for the KeyModule map entry, matching the BindsModule key; keepFieldType keeps
 * the type referenced.
 */
package com.tormetra.android.pos.shiftchange.v2;

public final class ShiftChangeViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2";

  @SuppressWarnings("unused")
  static ShiftChangeViewModelV2 keepFieldType;
}
