/*
 * Supplies the KeyModule marker value true as a Factory. One shared instance is created lazily
 * through the InstanceHolder class.
 */
package com.tormetra.android.pos.locationorder.view;

import dagger.internal.Factory;

public final class OrderingOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderingOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderingOverviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class.
   */
  private static final class InstanceHolder {
    static final OrderingOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderingOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
