/*
 * Supplies the AppsFlyer binding through provideAppsFlyer() on the analytics stub module's
 * companion, which takes no arguments. get() repeats that call each time, and a null return raises
 * NullPointerException. create() always returns the same factory object.
 */
package com.sumup.reader.sdk.di.dagger.modules.stubs;

import com.sumup.appsflyer.api.AppsFlyer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerFactory implements Factory<AppsFlyer> {
  @Override
  public AppsFlyer get() {
    return provideAppsFlyer();
  }

  public static DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppsFlyer provideAppsFlyer() {
    return Preconditions.checkNotNullFromProvides(DaggerSDKAnalyticsStubModule.Companion.provideAppsFlyer());
  }

  public static final class InstanceHolder {
    private static final DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerFactory INSTANCE = new DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerFactory();

    private InstanceHolder() {}
  }
}
