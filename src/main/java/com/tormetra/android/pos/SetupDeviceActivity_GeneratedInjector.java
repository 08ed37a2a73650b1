/*
 * Declares the hook through which the component injects a SetupDeviceActivity.
 */
package com.tormetra.android.pos;

public interface SetupDeviceActivity_GeneratedInjector {
  void injectSetupDeviceActivity(SetupDeviceActivity setupDeviceActivity);
}
