/*
 * Supplies KeyModule's boolean map value to Dagger. get() and provide() both end in
 * KeyModule.provide(), which returns true. create() hands out one shared factory.
 */
package com.tormetra.android.pos.locationorder.view;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewLocationOrderViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewLocationOrderViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewLocationOrderViewmodel_HiltModules.KeyModule.provide();
  }

  // Loaded on the first create() call, so the single factory instance is built lazily.
  private static final class InstanceHolder {
    static final NewLocationOrderViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewLocationOrderViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
