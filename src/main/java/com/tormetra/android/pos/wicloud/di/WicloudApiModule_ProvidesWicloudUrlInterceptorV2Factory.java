/*
 * Dagger factory that builds the UrlInterceptor for the V2 hub from the licence repository,
 * through the module. Its output type is the same as the V1 interceptor factory's, so the
 * component must keep the two bindings apart.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.util.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that builds the V2 URL interceptor from the licenceRepository.
 */
public final class WicloudApiModule_ProvidesWicloudUrlInterceptorV2Factory implements Factory<UrlInterceptor> {
  private final WicloudApiModule module;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private WicloudApiModule_ProvidesWicloudUrlInterceptorV2Factory(WicloudApiModule module, Provider<LicenceRepository> licenceRepositoryProvider) {
    this.module = module;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
  }

  @Override
  public UrlInterceptor get() {
    // The repository is resolved on each get() and handed to the module's V2 method, never the V1
    // one.
    return providesWicloudUrlInterceptorV2(module, licenceRepositoryProvider.get());
  }

  public static WicloudApiModule_ProvidesWicloudUrlInterceptorV2Factory create(WicloudApiModule module, Provider<LicenceRepository> licenceRepositoryProvider) {
    return new WicloudApiModule_ProvidesWicloudUrlInterceptorV2Factory(module, licenceRepositoryProvider);
  }

  /** Proxies {@link WicloudApiModule#providesWicloudUrlInterceptorV2(LicenceRepository)}. */
  public static UrlInterceptor providesWicloudUrlInterceptorV2(WicloudApiModule instance, LicenceRepository licenceRepository) {
    // checkNotNullFromProvides turns a null V2 interceptor into a NullPointerException at
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.providesWicloudUrlInterceptorV2(licenceRepository));
  }
}
