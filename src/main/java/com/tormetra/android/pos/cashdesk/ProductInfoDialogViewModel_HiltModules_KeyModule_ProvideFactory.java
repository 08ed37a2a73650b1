/*
 * Supplies the KeyModule's true value as a Dagger Factory. get and provide both delegate to
 * ProductInfoDialogViewModel_HiltModules.KeyModule.provide, and create always returns one shared
 * instance.
 */
package com.tormetra.android.pos.cashdesk;

import dagger.internal.Factory;

public final class ProductInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductInfoDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, which gives lazy,
   * thread-safe creation without locks.
   */
  private static final class InstanceHolder {
    static final ProductInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
