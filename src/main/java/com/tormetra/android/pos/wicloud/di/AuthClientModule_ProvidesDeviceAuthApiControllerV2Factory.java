/*
 * Adapts AuthClientModule's V2 DeviceAuthApi method to Dagger's Factory interface. It mirrors the
 * V1 factory but takes the shared WicloudClientV2 in place of an Apollo client. All four providers
 * are resolved only inside get and handed in order to the static proxy. The proxy refuses a null
 * controller. Caching of the result is not done here.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.pos.wicloud.service.DeviceAuthApi;
import com.tormetra.android.pos.wicloud.utils.WicloudKeyHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

/**
 * Dagger factory that builds the V2 DeviceAuthApi from the client, wicloudKeyHelper, urlInterceptor, licenceRepository.
 */
public final class AuthClientModule_ProvidesDeviceAuthApiControllerV2Factory implements Factory<DeviceAuthApi> {
  /**
   * Module instance that constructs the controller.
   */
  private final AuthClientModule module;

  /**
   * Supplies the shared V2 client that other V2 bindings also use.
   */
  private final Provider<WicloudClientV2> clientProvider;

  /**
   * Same helper type the V1 factory receives.
   */
  private final Provider<WicloudKeyHelper> wicloudKeyHelperProvider;

  /**
   * Must supply the V2 interceptor; the type alone does not distinguish it from the V1 one, so the
   * caller of create decides.
   */
  private final Provider<UrlInterceptor> urlInterceptorProvider;

  /**
   * Resolved on each get along with the rest.
   */
  private final Provider<LicenceRepository> licenceRepositoryProvider;

  /**
   * Private; instances come only through create.
   */
  private AuthClientModule_ProvidesDeviceAuthApiControllerV2Factory(AuthClientModule module, Provider<WicloudClientV2> clientProvider, Provider<WicloudKeyHelper> wicloudKeyHelperProvider, Provider<UrlInterceptor> urlInterceptorProvider, Provider<LicenceRepository> licenceRepositoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.wicloudKeyHelperProvider = wicloudKeyHelperProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
  }

  @Override
  public DeviceAuthApi get() {
    // Arguments follow the module method's order: client, key helper, interceptor, licence
    // repository. Every call asks each provider again and builds a fresh controller.
    return providesDeviceAuthApiControllerV2(module, clientProvider.get(), wicloudKeyHelperProvider.get(), urlInterceptorProvider.get(), licenceRepositoryProvider.get());
  }

  public static AuthClientModule_ProvidesDeviceAuthApiControllerV2Factory create(AuthClientModule module, Provider<WicloudClientV2> clientProvider, Provider<WicloudKeyHelper> wicloudKeyHelperProvider, Provider<UrlInterceptor> urlInterceptorProvider, Provider<LicenceRepository> licenceRepositoryProvider) {
    // Keeps the providers unresolved, so nothing is built at wiring time.
    return new AuthClientModule_ProvidesDeviceAuthApiControllerV2Factory(module, clientProvider, wicloudKeyHelperProvider, urlInterceptorProvider, licenceRepositoryProvider);
  }

  /** Proxies {@link AuthClientModule#providesDeviceAuthApiControllerV2(WicloudClientV2, WicloudKeyHelper, UrlInterceptor, LicenceRepository)}. */
  public static DeviceAuthApi providesDeviceAuthApiControllerV2(AuthClientModule instance, WicloudClientV2 client, WicloudKeyHelper wicloudKeyHelper, UrlInterceptor urlInterceptor, LicenceRepository licenceRepository) {
    // A null controller from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceAuthApiControllerV2(client, wicloudKeyHelper, urlInterceptor, licenceRepository));
  }
}
