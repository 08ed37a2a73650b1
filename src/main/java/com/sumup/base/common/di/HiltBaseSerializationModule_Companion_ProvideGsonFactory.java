/*
 * Dependency-free Dagger factory for Gson: one shared factory instance held in InstanceHolder
 * delegates each get() to HiltBaseSerializationModule.Companion.provideGson.
 */
package com.sumup.base.common.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltBaseSerializationModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static HiltBaseSerializationModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // A null result from the module method is rejected with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(HiltBaseSerializationModule.Companion.provideGson());
  }

  public static final class InstanceHolder {
    private static final HiltBaseSerializationModule_Companion_ProvideGsonFactory INSTANCE = new HiltBaseSerializationModule_Companion_ProvideGsonFactory();

    private InstanceHolder() {
    }
  }
}
