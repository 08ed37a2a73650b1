/*
 * Exposes KeyModule.provide as a Dagger Factory: get boxes the true it returns, and create always
 * hands back one shared instance.
 */
package com.tormetra.android.pos.cashdesk;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HierachicalProductGridFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HierachicalProductGridFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HierachicalProductGridFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // The shared instance is built when this holder class is first used, which happens on the first
  // create call.
  private static final class InstanceHolder {
    static final HierachicalProductGridFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HierachicalProductGridFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
