/*
 * Supplies the KeyModule boolean map value, with each get delegating to KeyModule.provide, which
 * returns true.
 */
package com.tormetra.android.pos.shiftchange.v2;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShiftChangeViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShiftChangeViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShiftChangeViewModelV2_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the single shared factory is built when create first touches this class, and JVM
  // class initialisation makes that happen once.
  private static final class InstanceHolder {
    static final ShiftChangeViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShiftChangeViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
