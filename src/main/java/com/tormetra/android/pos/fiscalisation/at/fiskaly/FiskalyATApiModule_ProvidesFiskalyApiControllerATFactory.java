/*
 * Supplies FiskalyApiControllerAT to Dagger from five providers: the three fiskaly AT service
 * interfaces, the bearer-auth interceptor and the URL interceptor. create captures the module and
 * the providers. get resolves each provider and delegates to the static method, which calls the
 * module and rejects a null controller.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly;

import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.AuthenticationApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.DataExportsApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.ReceiptsApi;
import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FiskalyATApiModule_ProvidesFiskalyApiControllerATFactory implements Factory<FiskalyApiControllerAT> {
  private final FiskalyATApiModule module;

  private final Provider<AuthenticationApi> authenticationApiProvider;

  private final Provider<ReceiptsApi> receiptsApiProvider;

  private final Provider<DataExportsApi> dataExportsApiProvider;

  /**
   * These two providers must yield the same instances the HTTP client was built with, which the
   * module's named singleton bindings arrange, so that the controller and outgoing requests share
   * the interceptors.
   */
  private final Provider<HttpBearerAuth> authProvider;

  private final Provider<UrlInterceptor> urlInterceptorProvider;

  private FiskalyATApiModule_ProvidesFiskalyApiControllerATFactory(FiskalyATApiModule module,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<ReceiptsApi> receiptsApiProvider,
      Provider<DataExportsApi> dataExportsApiProvider, Provider<HttpBearerAuth> authProvider,
      Provider<UrlInterceptor> urlInterceptorProvider) {
    this.module = module;
    this.authenticationApiProvider = authenticationApiProvider;
    this.receiptsApiProvider = receiptsApiProvider;
    this.dataExportsApiProvider = dataExportsApiProvider;
    this.authProvider = authProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
  }

  @Override
  public FiskalyApiControllerAT get() {
    // All five dependencies are resolved on every call, in the order the module method takes them.
    // Resolving a service interface may in turn resolve the Retrofit and the HTTP client.
    return providesFiskalyApiControllerAT(module, authenticationApiProvider.get(), receiptsApiProvider.get(), dataExportsApiProvider.get(), authProvider.get(), urlInterceptorProvider.get());
  }

  public static FiskalyATApiModule_ProvidesFiskalyApiControllerATFactory create(
      FiskalyATApiModule module, Provider<AuthenticationApi> authenticationApiProvider,
      Provider<ReceiptsApi> receiptsApiProvider, Provider<DataExportsApi> dataExportsApiProvider,
      Provider<HttpBearerAuth> authProvider, Provider<UrlInterceptor> urlInterceptorProvider) {
    return new FiskalyATApiModule_ProvidesFiskalyApiControllerATFactory(module, authenticationApiProvider, receiptsApiProvider, dataExportsApiProvider, authProvider, urlInterceptorProvider);
  }

  public static FiskalyApiControllerAT providesFiskalyApiControllerAT(FiskalyATApiModule instance,
      AuthenticationApi authenticationApi, ReceiptsApi receiptsApi,
      DataExportsApi dataExportsApi, HttpBearerAuth auth, UrlInterceptor interceptor) {
    // A null result from the module causes a NullPointerException here, so null is never injected
    // into consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesFiskalyApiControllerAT(authenticationApi, receiptsApi, dataExportsApi, auth, interceptor));
  }
}
