/*
 * Supplies the MixpanelAnalyticsFlag binding by calling provideMixpanelAnalyticsFlag() on the
 * analytics stub module's companion, with no inputs. get() and the static method lead to the same
 * call. A null return fails with NullPointerException, and create() reuses one factory.
 */
package com.sumup.reader.sdk.di.dagger.modules.stubs;

import com.sumup.base.analytics.tracking.MixpanelAnalyticsFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerSDKAnalyticsStubModule_Companion_ProvideMixpanelAnalyticsFlagFactory implements Factory<MixpanelAnalyticsFlag> {
  @Override
  public MixpanelAnalyticsFlag get() {
    return provideMixpanelAnalyticsFlag();
  }

  public static DaggerSDKAnalyticsStubModule_Companion_ProvideMixpanelAnalyticsFlagFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static MixpanelAnalyticsFlag provideMixpanelAnalyticsFlag() {
    return Preconditions.checkNotNullFromProvides(DaggerSDKAnalyticsStubModule.Companion.provideMixpanelAnalyticsFlag());
  }

  /**
   * INSTANCE is initialized on first access to this holder, so the factory exists only after
   * create() is first called.
   */
  public static final class InstanceHolder {
    private static final DaggerSDKAnalyticsStubModule_Companion_ProvideMixpanelAnalyticsFlagFactory INSTANCE = new DaggerSDKAnalyticsStubModule_Companion_ProvideMixpanelAnalyticsFlagFactory();

    private InstanceHolder() {}
  }
}
