/*
 * Declares the Fragment-component entry point through which Hilt injects
 * OnlineReceiptSettingDialog. Calling injectOnlineReceiptSettingDialog fills the dialog's injected
 * members from FragmentComponent bindings.
 */
package com.tormetra.android.pos.print;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnlineReceiptSettingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnlineReceiptSettingDialog_GeneratedInjector {
  void injectOnlineReceiptSettingDialog(OnlineReceiptSettingDialog onlineReceiptSettingDialog);
}
