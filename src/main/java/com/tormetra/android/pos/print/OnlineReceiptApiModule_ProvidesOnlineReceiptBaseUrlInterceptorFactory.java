/*
 * Supplies the url interceptor for the online receipt client. The LicenceRepository from its
 * provider goes to the module, which seeds a new UrlInterceptor with the receipt service URL. get
 * resolves the repository each time, and the static method calls the module and rejects a null
 * result.
 */
package com.tormetra.android.pos.print;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.util.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnlineReceiptApiModule_ProvidesOnlineReceiptBaseUrlInterceptorFactory implements Factory<UrlInterceptor> {
  private final OnlineReceiptApiModule module;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private OnlineReceiptApiModule_ProvidesOnlineReceiptBaseUrlInterceptorFactory(
      OnlineReceiptApiModule module, Provider<LicenceRepository> licenceRepositoryProvider) {
    this.module = module;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
  }

  @Override
  public UrlInterceptor get() {
    // The URL is read from the repository on every call, so two interceptors built at different
    // times can carry different URLs.
    return providesOnlineReceiptBaseUrlInterceptor(module, licenceRepositoryProvider.get());
  }

  public static OnlineReceiptApiModule_ProvidesOnlineReceiptBaseUrlInterceptorFactory create(
      OnlineReceiptApiModule module, Provider<LicenceRepository> licenceRepositoryProvider) {
    return new OnlineReceiptApiModule_ProvidesOnlineReceiptBaseUrlInterceptorFactory(module, licenceRepositoryProvider);
  }

  public static UrlInterceptor providesOnlineReceiptBaseUrlInterceptor(OnlineReceiptApiModule module,
      LicenceRepository licenceRepository) {
    // The module always returns a fresh instance, so this null check passes for it.
    return Preconditions.checkNotNullFromProvides(module.providesOnlineReceiptBaseUrlInterceptor(licenceRepository));
  }
}
