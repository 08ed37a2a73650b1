/*
 * Fragment-component entry point through which Hilt_RegisterDeviceDialog.inject fills the dialog's
 * injected members.
 */
package com.tormetra.android.pos.wicloud.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterDeviceDialog_GeneratedInjector {
  void injectRegisterDeviceDialog(RegisterDeviceDialog registerDeviceDialog);
}
