/*
 * Supplies FiskalyApiController by resolving four dependencies and passing them to the module
 * method. Each provider is read only when get() runs, so building the factory triggers no
 * construction. The finished controller is rejected if it is null.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.DataExportsApi;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.TransactionsApi;
import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FiskalyApiModule_ProvidesFiskalyApicontrollerFactory implements Factory<FiskalyApiController> {
  private final FiskalyApiModule module;

  private final Provider<TransactionsApi> transactionsApiProvider;

  private final Provider<DataExportsApi> dataExportsApiProvider;

  private final Provider<HttpBearerAuth> authProvider;

  private final Provider<UrlInterceptor> urlInterceptorProvider;

  private FiskalyApiModule_ProvidesFiskalyApicontrollerFactory(FiskalyApiModule module,
      Provider<TransactionsApi> transactionsApiProvider,
      Provider<DataExportsApi> dataExportsApiProvider, Provider<HttpBearerAuth> authProvider,
      Provider<UrlInterceptor> urlInterceptorProvider) {
    this.module = module;
    this.transactionsApiProvider = transactionsApiProvider;
    this.dataExportsApiProvider = dataExportsApiProvider;
    this.authProvider = authProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
  }

  @Override
  public FiskalyApiController get() {
    // Providers are resolved left to right at the moment of the call: transactions API, data
    // exports API, auth, then URL interceptor. If any of them throws, creation stops before the
    // controller is built.
    return providesFiskalyApicontroller(module, transactionsApiProvider.get(), dataExportsApiProvider.get(), authProvider.get(), urlInterceptorProvider.get());
  }

  public static FiskalyApiModule_ProvidesFiskalyApicontrollerFactory create(FiskalyApiModule module,
      Provider<TransactionsApi> transactionsApiProvider,
      Provider<DataExportsApi> dataExportsApiProvider, Provider<HttpBearerAuth> authProvider,
      Provider<UrlInterceptor> urlInterceptorProvider) {
    // The constructor is private, so this is the only way to obtain the factory; it stores the
    // four providers without calling them.
    return new FiskalyApiModule_ProvidesFiskalyApicontrollerFactory(module, transactionsApiProvider, dataExportsApiProvider, authProvider, urlInterceptorProvider);
  }

  public static FiskalyApiController providesFiskalyApicontroller(FiskalyApiModule instance,
      TransactionsApi transactionsApi, DataExportsApi dataExportsApi, HttpBearerAuth auth,
      UrlInterceptor urlInterceptor) {
    // Throws a NullPointerException rather than returning null if the module method ever yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesFiskalyApicontroller(transactionsApi, dataExportsApi, auth, urlInterceptor));
  }
}
