/*
 * Dagger module that builds the fiskaly AT API stack: a URL interceptor, a bearer-auth
 * interceptor, an OkHttp client that chains them, a Retrofit bound to that client, three service
 * interfaces and a FiskalyApiControllerAT. Every binding is a singleton. Named qualifiers keep
 * these objects apart from other clients in the graph. The controller and the client receive the
 * same interceptor instances, so any state those instances hold is shared between the controller
 * and outgoing requests.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly;

import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.AuthenticationApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.DataExportsApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.ReceiptsApi;
import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.ssl.OkHttp;

import dagger.Provides;

import io.sentry.okhttp.SentryOkHttpEventListener;
import io.sentry.okhttp.SentryOkHttpInterceptor;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@dagger.Module
public class FiskalyATApiModule {
    @Provides
    @Named("fiskaly-at-url-interceptor")
    @Singleton
    UrlInterceptor providesFiskalyATUrlInterceptor() {
        return new UrlInterceptor();
    }

    @Provides
    @Named("fiskaly-at-bearer-auth")
    @Singleton
    HttpBearerAuth providesHttpBearerAuth() {
        return new HttpBearerAuth(null);
    }

    @Provides
    @Singleton
    ReceiptsApi providesReceipsApiService(@Named("fiskaly-at-retrofit") Retrofit retrofit) {
        return retrofit.create(ReceiptsApi.class);
    }

    @Provides
    @Singleton
    DataExportsApi prodivdesDataExportsService(@Named("fiskaly-at-retrofit") Retrofit retrofit) {
        return retrofit.create(DataExportsApi.class);
    }

    @Provides
    @Singleton
    AuthenticationApi prodivdesAuthApiService(@Named("fiskaly-at-retrofit") Retrofit retrofit) {
        return retrofit.create(AuthenticationApi.class);
    }

    @Provides
    @Singleton
    FiskalyApiControllerAT providesFiskalyApiControllerAT(
            AuthenticationApi authenticationApi,
            ReceiptsApi receiptsApi,
            DataExportsApi dataExportsApi,
            @Named("fiskaly-at-bearer-auth") HttpBearerAuth auth,
            @Named("fiskaly-at-url-interceptor") UrlInterceptor interceptor) {
        return new FiskalyApiControllerAT(authenticationApi, receiptsApi, dataExportsApi, auth, interceptor);
    }

    @Provides
    @Named("fiskaly-at-http-client")
    @Singleton
    OkHttpClient providesHttpClient(
            HttpLoggingInterceptor loggingInterceptor,
            @Named("fiskaly-at-url-interceptor") UrlInterceptor urlInterceptor,
            @Named("fiskaly-at-bearer-auth") HttpBearerAuth bearerAuth) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttp.ensureSSLCommunication(builder);
        // Application interceptors run in the order they are added. The URL and bearer
        // interceptors therefore act before the logging interceptor, which logs the request with
        // their changes, and Sentry's interceptor comes last.
        builder.addInterceptor(urlInterceptor);
        builder.addInterceptor(bearerAuth);
        builder.addInterceptor(loggingInterceptor);
        //Sentry
        builder.addInterceptor(new SentryOkHttpInterceptor());
        builder.eventListener(new SentryOkHttpEventListener());
        return builder.build();
    }

    @Provides
    @Named("fiskaly-at-retrofit")
    @Singleton
    Retrofit providesRetrofit(Retrofit retrofit, @Named("fiskaly-at-http-client") OkHttpClient httpClient) {
        // The injected unqualified Retrofit serves only as a template: newBuilder copies its
        // configuration into a new instance bound to the fiskaly AT client and leaves the original
        // as it was.
        retrofit = retrofit
                .newBuilder()
                .client(httpClient)
                .build();
        return retrofit;
    }
}
