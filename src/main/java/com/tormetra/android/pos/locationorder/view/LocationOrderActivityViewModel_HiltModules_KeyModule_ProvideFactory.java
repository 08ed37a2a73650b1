/*
 * A Factory<Boolean> whose get() returns KeyModule.provide(), which always returns true.
 */
package com.tormetra.android.pos.locationorder.view;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationOrderActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance instead of allocating a new one per call.
  public static LocationOrderActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationOrderActivityViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on first access, so the shared instance is created lazily and
  // only once.
  private static final class InstanceHolder {
    static final LocationOrderActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationOrderActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
