/*
 * Creates ToggleSoloUsbModeUseCase instances for Dagger from a single Context provider; get()
 * resolves the Context on each call and passes it to newInstance, so each call yields a new use
 * case built with whatever Context the provider returns.
 */
package com.sumup.merchant.reader.plugandplay;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleSoloUsbModeUseCase_Factory implements Factory<ToggleSoloUsbModeUseCase> {
  private final Provider<Context> contextProvider;

  public ToggleSoloUsbModeUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToggleSoloUsbModeUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static ToggleSoloUsbModeUseCase_Factory create(Provider<Context> contextProvider) {
    return new ToggleSoloUsbModeUseCase_Factory(contextProvider);
  }

  public static ToggleSoloUsbModeUseCase newInstance(Context context) {
    return new ToggleSoloUsbModeUseCase(context);
  }
}
