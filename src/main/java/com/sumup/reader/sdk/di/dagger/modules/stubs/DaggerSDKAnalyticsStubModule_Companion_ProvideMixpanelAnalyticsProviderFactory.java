/*
 * Supplies the MixpanelAnalyticsProvider binding from provideMixpanelAnalyticsProvider() on the
 * stub module's companion, which takes no arguments. Every get() calls it again without caching
 * and throws NullPointerException if it returns null. create() hands back one shared factory held
 * by InstanceHolder.
 */
package com.sumup.reader.sdk.di.dagger.modules.stubs;

import com.sumup.base.analytics.tracking.MixpanelAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerSDKAnalyticsStubModule_Companion_ProvideMixpanelAnalyticsProviderFactory implements Factory<MixpanelAnalyticsProvider> {
  @Override
  public MixpanelAnalyticsProvider get() {
    return provideMixpanelAnalyticsProvider();
  }

  public static DaggerSDKAnalyticsStubModule_Companion_ProvideMixpanelAnalyticsProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static MixpanelAnalyticsProvider provideMixpanelAnalyticsProvider() {
    return Preconditions.checkNotNullFromProvides(DaggerSDKAnalyticsStubModule.Companion.provideMixpanelAnalyticsProvider());
  }

  /**
   * Built once, when create() first loads this holder class. Later create() calls return the same
   * object.
   */
  public static final class InstanceHolder {
    private static final DaggerSDKAnalyticsStubModule_Companion_ProvideMixpanelAnalyticsProviderFactory INSTANCE = new DaggerSDKAnalyticsStubModule_Companion_ProvideMixpanelAnalyticsProviderFactory();

    private InstanceHolder() {}
  }
}
