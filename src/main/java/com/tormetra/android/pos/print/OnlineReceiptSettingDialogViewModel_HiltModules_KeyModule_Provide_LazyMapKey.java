/*
 * Names the ViewModel by string for this lazy map key; keepFieldType keeps the class referenced.
 */
package com.tormetra.android.pos.print;

public final class OnlineReceiptSettingDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel";

  static OnlineReceiptSettingDialogViewModel keepFieldType;
}
