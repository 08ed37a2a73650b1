/*
 * Supplies the AppsFlyerRemoteConfig binding from provideAppsFlyerRemoteConfig() on the stub
 * module's companion. Neither the factory nor this method keeps the result, so each get() calls
 * the module again. checkNotNullFromProvides throws NullPointerException if the module yields
 * null.
 */
package com.sumup.reader.sdk.di.dagger.modules.stubs;

import com.sumup.appsflyer.api.AppsFlyerRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerRemoteConfigFactory implements Factory<AppsFlyerRemoteConfig> {
  @Override
  public AppsFlyerRemoteConfig get() {
    return provideAppsFlyerRemoteConfig();
  }

  public static DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerRemoteConfigFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static AppsFlyerRemoteConfig provideAppsFlyerRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(DaggerSDKAnalyticsStubModule.Companion.provideAppsFlyerRemoteConfig());
  }

  /**
   * Single shared factory, built once when create() first touches this holder class.
   */
  public static final class InstanceHolder {
    private static final DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerRemoteConfigFactory INSTANCE = new DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerRemoteConfigFactory();

    private InstanceHolder() {}
  }
}
