/*
 * Supplies UsbPlugAndPlayToastHelper to Dagger from a Context provider and a
 * CoroutinesDispatcherProvider provider. Each get() resolves both, Context first, and builds a new
 * helper through newInstance.
 */
package com.sumup.merchant.reader.plugandplay;

import android.content.Context;

import com.sumup.base.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsbPlugAndPlayToastHelper_Factory implements Factory<UsbPlugAndPlayToastHelper> {
  private final Provider<Context> contextProvider;

  /**
   * This holds a Provider of CoroutinesDispatcherProvider, so get() on it returns the dispatcher
   * provider object that the helper receives, not a dispatcher itself.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public UsbPlugAndPlayToastHelper_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UsbPlugAndPlayToastHelper get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static UsbPlugAndPlayToastHelper_Factory create(Provider<Context> contextProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new UsbPlugAndPlayToastHelper_Factory(contextProvider, dispatcherProvider);
  }

  public static UsbPlugAndPlayToastHelper newInstance(Context context,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new UsbPlugAndPlayToastHelper(context, dispatcherProvider);
  }
}
