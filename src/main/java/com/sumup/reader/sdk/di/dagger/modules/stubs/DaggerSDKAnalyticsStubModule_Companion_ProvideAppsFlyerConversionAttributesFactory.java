/*
 * Supplies the AppsFlyerConversionAttributes binding by calling
 * provideAppsFlyerConversionAttributes() on the analytics stub module's companion, which needs no
 * inputs. Each get() makes that call afresh, with no caching. A null return is turned into a
 * NullPointerException by checkNotNullFromProvides.
 */
package com.sumup.reader.sdk.di.dagger.modules.stubs;

import com.sumup.appsflyer.api.AppsFlyerConversionAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerConversionAttributesFactory implements Factory<AppsFlyerConversionAttributes> {
  @Override
  public AppsFlyerConversionAttributes get() {
    return provideAppsFlyerConversionAttributes();
  }

  public static DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerConversionAttributesFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static AppsFlyerConversionAttributes provideAppsFlyerConversionAttributes() {
    return Preconditions.checkNotNullFromProvides(DaggerSDKAnalyticsStubModule.Companion.provideAppsFlyerConversionAttributes());
  }

  /**
   * Holds the one factory that create() returns. It is built on first access to this holder.
   */
  public static final class InstanceHolder {
    private static final DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerConversionAttributesFactory INSTANCE = new DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerConversionAttributesFactory();

    private InstanceHolder() {}
  }
}
