/*
 * Supplies KeyModule's boolean, true, as a Factory; get and provide both return it. create always
 * hands out one shared instance held by a nested class.
 */
package com.tormetra.android.pos.locationorder.view;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NewLocationOrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewLocationOrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewLocationOrderFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on first access to INSTANCE, and the JVM runs that
  // initialisation only once, even across threads.
  private static final class InstanceHolder {
    static final NewLocationOrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewLocationOrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
