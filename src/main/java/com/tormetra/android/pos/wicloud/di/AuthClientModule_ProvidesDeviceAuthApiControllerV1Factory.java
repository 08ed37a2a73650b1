/*
 * Adapts AuthClientModule's V1 DeviceAuthApi method to Dagger's Factory interface. The four
 * providers are kept unresolved until get. At that point each is asked once and the values go, in
 * the module's parameter order, to the static proxy. The proxy rejects a null controller. The
 * factory keeps no instance of its own between calls.
 */
package com.tormetra.android.pos.wicloud.di;

import com.apollographql.apollo.ApolloClient;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.pos.wicloud.service.DeviceAuthApi;
import com.tormetra.android.pos.wicloud.utils.WicloudKeyHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that builds the V1 DeviceAuthApi from the authClient, wicloudKeyHelper, urlInterceptor, licenceRepository.
 */
public final class AuthClientModule_ProvidesDeviceAuthApiControllerV1Factory implements Factory<DeviceAuthApi> {
  /**
   * Module instance that constructs the controller.
   */
  private final AuthClientModule module;

  /**
   * Typed only as ApolloClient; the ApolloAuthClientV1 qualifier belongs to whoever calls create,
   * which must pass the provider for that binding.
   */
  private final Provider<ApolloClient> authClientProvider;

  /**
   * Same helper type as the V2 factory receives.
   */
  private final Provider<WicloudKeyHelper> wicloudKeyHelperProvider;

  /**
   * Must supply the V1 interceptor; the type alone cannot tell the V1 and V2 interceptors apart,
   * so the right one depends on the caller of create.
   */
  private final Provider<UrlInterceptor> urlInterceptorProvider;

  /**
   * Resolved together with the others on each get.
   */
  private final Provider<LicenceRepository> licenceRepositoryProvider;

  /**
   * Private; instances come only through create.
   */
  private AuthClientModule_ProvidesDeviceAuthApiControllerV1Factory(AuthClientModule module, Provider<ApolloClient> authClientProvider, Provider<WicloudKeyHelper> wicloudKeyHelperProvider, Provider<UrlInterceptor> urlInterceptorProvider, Provider<LicenceRepository> licenceRepositoryProvider) {
    this.module = module;
    this.authClientProvider = authClientProvider;
    this.wicloudKeyHelperProvider = wicloudKeyHelperProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
  }

  @Override
  public DeviceAuthApi get() {
    // Argument order follows the module method's parameters: Apollo client, key helper,
    // interceptor, licence repository. Reordering the providers here would pass values to the
    // wrong parameters only where types coincide, so the order must be kept.
    return providesDeviceAuthApiControllerV1(module, authClientProvider.get(), wicloudKeyHelperProvider.get(), urlInterceptorProvider.get(), licenceRepositoryProvider.get());
  }

  public static AuthClientModule_ProvidesDeviceAuthApiControllerV1Factory create(AuthClientModule module, Provider<ApolloClient> authClientProvider, Provider<WicloudKeyHelper> wicloudKeyHelperProvider, Provider<UrlInterceptor> urlInterceptorProvider, Provider<LicenceRepository> licenceRepositoryProvider) {
    // Stores the providers without resolving any of them.
    return new AuthClientModule_ProvidesDeviceAuthApiControllerV1Factory(module, authClientProvider, wicloudKeyHelperProvider, urlInterceptorProvider, licenceRepositoryProvider);
  }

  /** Proxies {@link AuthClientModule#providesDeviceAuthApiControllerV1(ApolloClient, WicloudKeyHelper, UrlInterceptor, LicenceRepository)}. */
  public static DeviceAuthApi providesDeviceAuthApiControllerV1(AuthClientModule instance, ApolloClient authClient, WicloudKeyHelper wicloudKeyHelper, UrlInterceptor urlInterceptor, LicenceRepository licenceRepository) {
    // A null controller from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceAuthApiControllerV1(authClient, wicloudKeyHelper, urlInterceptor, licenceRepository));
  }
}
