/*
 * Builds FiskalyApiControllerAT instances for the Dagger graph. Each get() resolves the five
 * dependencies from their providers in constructor order and creates a new controller, so this
 * factory does not reuse instances. The static newInstance lets callers with already-resolved
 * dependencies construct the controller directly.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly;

import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.AuthenticationApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.DataExportsApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.ReceiptsApi;
import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FiskalyApiControllerAT_Factory implements Factory<FiskalyApiControllerAT> {
  private final Provider<AuthenticationApi> authenticationApiProvider;

  private final Provider<ReceiptsApi> receiptsApiProvider;

  private final Provider<DataExportsApi> dataExportsApiProvider;

  private final Provider<HttpBearerAuth> bearerAuthProvider;

  /**
   * Feeds the controller's urlInterceptor parameter. The controller updates the base URL on this
   * instance before every request.
   */
  private final Provider<UrlInterceptor> fiskalyATUrlInterceptorProvider;

  private FiskalyApiControllerAT_Factory(
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<ReceiptsApi> receiptsApiProvider,
      Provider<DataExportsApi> dataExportsApiProvider,
      Provider<HttpBearerAuth> bearerAuthProvider,
      Provider<UrlInterceptor> fiskalyATUrlInterceptorProvider) {
    this.authenticationApiProvider = authenticationApiProvider;
    this.receiptsApiProvider = receiptsApiProvider;
    this.dataExportsApiProvider = dataExportsApiProvider;
    this.bearerAuthProvider = bearerAuthProvider;
    this.fiskalyATUrlInterceptorProvider = fiskalyATUrlInterceptorProvider;
  }

  @Override
  public FiskalyApiControllerAT get() {
    // A new controller is created on every call. Whether its dependencies are shared depends on
    // how their providers are bound.
    return newInstance(
        authenticationApiProvider.get(),
        receiptsApiProvider.get(),
        dataExportsApiProvider.get(),
        bearerAuthProvider.get(),
        fiskalyATUrlInterceptorProvider.get());
  }

  public static FiskalyApiControllerAT_Factory create(
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<ReceiptsApi> receiptsApiProvider,
      Provider<DataExportsApi> dataExportsApiProvider,
      Provider<HttpBearerAuth> bearerAuthProvider,
      Provider<UrlInterceptor> fiskalyATUrlInterceptorProvider) {
    // The constructor is private, so create is the only way to obtain this factory.
    return new FiskalyApiControllerAT_Factory(
        authenticationApiProvider,
        receiptsApiProvider,
        dataExportsApiProvider,
        bearerAuthProvider,
        fiskalyATUrlInterceptorProvider);
  }

  /**
   * Proxies {@link FiskalyApiControllerAT#FiskalyApiControllerAT(AuthenticationApi, ReceiptsApi, DataExportsApi, HttpBearerAuth, UrlInterceptor)}.
   */
  public static FiskalyApiControllerAT newInstance(
      AuthenticationApi authenticationApi,
      ReceiptsApi receiptsApi,
      DataExportsApi dataExportsApi,
      HttpBearerAuth bearerAuth,
      UrlInterceptor fiskalyATUrlInterceptor) {
    // Arguments are passed in exactly the constructor's parameter order. Reordering them here
    // would wire dependencies of the same type to the wrong parameters without a compile error
    // only if the types matched. Here all five types differ, so a mismatch would fail to compile.
    return new FiskalyApiControllerAT(
        authenticationApi, receiptsApi, dataExportsApi, bearerAuth, fiskalyATUrlInterceptor);
  }
}
