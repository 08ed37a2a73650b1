/*
 * Dagger factory that supplies FiskalyApiController instances from four providers. create wraps
 * the providers. get pulls a dependency from each provider and hands them to newInstance, which
 * calls the constructor directly. The factory caches nothing, so every get call yields a new
 * controller, and any single-instance scoping is applied outside this class.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.DataExportsApi;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.TransactionsApi;
import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FiskalyApiController_Factory implements Factory<FiskalyApiController> {
  private final Provider<TransactionsApi> transactionsApiProvider;

  private final Provider<DataExportsApi> dataExportsApiProvider;

  private final Provider<HttpBearerAuth> bearerAuthProvider;

  /**
   * Supplies the named UrlInterceptor that the controller's constructor asks for.
   */
  private final Provider<UrlInterceptor> fiskalyUrlInterceptorProvider;

  /**
   * Private, so instances come only from create.
   */
  private FiskalyApiController_Factory(Provider<TransactionsApi> transactionsApiProvider,
      Provider<DataExportsApi> dataExportsApiProvider,
      Provider<HttpBearerAuth> bearerAuthProvider,
      Provider<UrlInterceptor> fiskalyUrlInterceptorProvider) {
    this.transactionsApiProvider = transactionsApiProvider;
    this.dataExportsApiProvider = dataExportsApiProvider;
    this.bearerAuthProvider = bearerAuthProvider;
    this.fiskalyUrlInterceptorProvider = fiskalyUrlInterceptorProvider;
  }

  @Override
  public FiskalyApiController get() {
    // Each provider is queried on every call, in the constructor's argument order.
    return newInstance(transactionsApiProvider.get(), dataExportsApiProvider.get(), bearerAuthProvider.get(), fiskalyUrlInterceptorProvider.get());
  }

  public static FiskalyApiController_Factory create(Provider<TransactionsApi> transactionsApiProvider,
      Provider<DataExportsApi> dataExportsApiProvider,
      Provider<HttpBearerAuth> bearerAuthProvider,
      Provider<UrlInterceptor> fiskalyUrlInterceptorProvider) {
    return new FiskalyApiController_Factory(transactionsApiProvider, dataExportsApiProvider, bearerAuthProvider, fiskalyUrlInterceptorProvider);
  }

  public static FiskalyApiController newInstance(TransactionsApi transactionsApi, DataExportsApi dataExportsApi, HttpBearerAuth bearerAuth, UrlInterceptor urlInterceptor) {
    return new FiskalyApiController(transactionsApi, dataExportsApi, bearerAuth, urlInterceptor);
  }
}
