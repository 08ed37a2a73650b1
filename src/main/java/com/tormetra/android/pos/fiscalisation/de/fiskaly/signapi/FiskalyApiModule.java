/*
 * Wires the HTTP stack for the signing API into the dependency graph. One URL interceptor and one
 * bearer-auth object are singletons shared by both the OkHttp client and FiskalyApiController. The
 * named Retrofit is a copy of an unqualified Retrofit from elsewhere in the graph, with only its
 * client replaced. The two API interfaces are created from that copy. Data flows from the Retrofit
 * copy to the API proxies, then to the controller, then to TSEFactory, and every request passes
 * through the shared interceptors.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.tormetra.android.pos.fiscalisation.de.TSEFactory;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.DataExportsApi;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.TransactionsApi;
import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.ssl.OkHttp;

import dagger.Provides;

import io.sentry.okhttp.SentryOkHttpEventListener;
import io.sentry.okhttp.SentryOkHttpInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@dagger.Module
public class FiskalyApiModule {

    @Provides
    @Named("fiskaly-url-interceptor")
    @Singleton
    UrlInterceptor providesFiskalyUrlInterceptor() {
        return new UrlInterceptor();
    }

    @Provides
    @Singleton
    HttpBearerAuth providesHttpBearerAuth() {
        // Singleton scope means this one instance sits both in the client's interceptor chain and
        // inside FiskalyApiController.
        return new HttpBearerAuth(null);
    }

    @Provides
    TSEFactory providesTseFactory(FiskalyApiController fiskalyApiController, WicloudApiServiceFactory wicloudApiServiceFactory) {
        // Unscoped: every injection point gets a new TSEFactory, though all of them wrap the same
        // singleton controller.
        TSEFactory tseFactory = new TSEFactory(fiskalyApiController, wicloudApiServiceFactory);
        return tseFactory;
    }

    @Provides
    @Singleton
    TransactionsApi providesTransactionApiService(@Named("fiskaly-retrofit") Retrofit retrofit) {
        return retrofit.create(TransactionsApi.class);
    }

    @Provides
    @Singleton
    DataExportsApi providesDataExportsService(@Named("fiskaly-retrofit") Retrofit retrofit) {
        return retrofit.create(DataExportsApi.class);
    }

    @Provides
    @Singleton
    FiskalyApiController providesFiskalyApicontroller(TransactionsApi transactionsApi, DataExportsApi dataExportsApi, HttpBearerAuth auth, @Named("fiskaly-url-interceptor") UrlInterceptor urlInterceptor) {
        return new FiskalyApiController(transactionsApi, dataExportsApi, auth, urlInterceptor);
    }

    @Provides
    @Named("fiskaly-http-client")
    @Singleton
    OkHttpClient providesHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, @Named("fiskaly-url-interceptor") UrlInterceptor urlInterceptor, HttpBearerAuth authInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttp.ensureSSLCommunication(builder);
        // Application interceptors run in the order they are added, so each one sees the request
        // as changed by those before it; moving one of these lines changes what is logged and what
        // is rewritten.
        builder.addInterceptor(httpLoggingInterceptor);
        builder.addInterceptor(urlInterceptor);
        builder.addInterceptor(authInterceptor);
        builder.addInterceptor(new SentryOkHttpInterceptor());
        builder.eventListener(new SentryOkHttpEventListener());
        // Bounds the whole call, from connecting through reading the body, at 10 seconds; a call
        // that runs longer fails with an InterruptedIOException.
        builder.callTimeout(10, TimeUnit.SECONDS);
        return builder.build();
    }

    @Provides
    @Named("fiskaly-retrofit")
    @Singleton
    Retrofit providesRetrofit(Retrofit retrofit, @Named("fiskaly-http-client") OkHttpClient okHttpClient) {
        // newBuilder copies the injected Retrofit's base URL, converters and call adapters, so
        // only the HTTP client differs from the injected instance.
        return retrofit.newBuilder()
                .client(okHttpClient)
                .build();
    }

}
