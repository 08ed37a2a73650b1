/*
 * Supplies the AppsFlyerCampaignManager binding from a no-argument method on
 * DaggerSDKAnalyticsStubModule's companion; the object it returns is decided there. get() and
 * provideAppsFlyerCampaignManager() both reach that call and throw NullPointerException on a null
 * result. create() hands out one shared factory.
 */
package com.sumup.reader.sdk.di.dagger.modules.stubs;

import com.sumup.appsflyer.api.AppsFlyerCampaignManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerCampaignManagerFactory implements Factory<AppsFlyerCampaignManager> {
  @Override
  public AppsFlyerCampaignManager get() {
    return provideAppsFlyerCampaignManager();
  }

  public static DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerCampaignManagerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static AppsFlyerCampaignManager provideAppsFlyerCampaignManager() {
    return Preconditions.checkNotNullFromProvides(DaggerSDKAnalyticsStubModule.Companion.provideAppsFlyerCampaignManager());
  }

  /**
   * The single factory, created lazily when create() first loads this class.
   */
  public static final class InstanceHolder {
    private static final DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerCampaignManagerFactory INSTANCE = new DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerCampaignManagerFactory();

    private InstanceHolder() {}
  }
}
