/*
 * Builds, through Dagger provider methods, the chain that ends in the OnlineReceiptAPI service. A
 * Gson converter feeds a base Retrofit. A copy of that Retrofit is bound to a dedicated
 * OkHttpClient, and Retrofit's create turns the copy into the API. The client runs, in order, the
 * url interceptor seeded from LicenceRepository, Sentry's interceptor, a bearer-token header
 * interceptor and body logging. Named qualifiers keep these client, interceptor and Retrofit
 * bindings apart from other bindings of the same types.
 */
package com.tormetra.android.pos.print;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tormetra.android.licence.LicenceController;
import com.tormetra.android.licence.pojo.LicenceSetting;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.ssl.OkHttp;

import dagger.Module;
import dagger.Provides;

import io.sentry.okhttp.SentryOkHttpEventListener;
import io.sentry.okhttp.SentryOkHttpInterceptor;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.aaronhe.threetengson.ThreeTenGsonAdapter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class OnlineReceiptApiModule {

    @Provides
    @Singleton
    HttpLoggingInterceptor providesLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs headers plus full request and response bodies, which is why the auth header is
        // redacted below.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // keep the bearer token out of the log output
        interceptor.redactHeader("Authorization");
        return interceptor;
    }

    @Provides
    @Singleton
    @Named("online-receipt-url-interceptor")
    UrlInterceptor providesOnlineReceiptBaseUrlInterceptor(LicenceRepository licenceRepository) {
        UrlInterceptor interceptor = new UrlInterceptor();
        // The repository is asked for the receipt service URL only here, when this singleton is
        // first built.
        interceptor.setBaseUrl(licenceRepository.getReceiptServiceUrl());
        return interceptor;
    }

    @Provides
    TokenWrapper providesBearerToken(Context context) {
        final LicenceSetting licenceSetting = LicenceController.getLicenceSettingByName(context, "receipt_service_token");
        if (licenceSetting != null) {
            return new TokenWrapper(licenceSetting.getValue());
        }
        return new TokenWrapper("");
    }

    @Provides
    @Singleton
    @Named("online-receipt-http-client")
    OkHttpClient providesHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, @Named("online-receipt-url-interceptor") UrlInterceptor urlInterceptor, TokenWrapper tokenWrapper) {
        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        OkHttp.ensureSSLCommunication(httpClient);

        httpClient.addInterceptor(urlInterceptor);
        httpClient.addInterceptor(new SentryOkHttpInterceptor());
        httpClient.eventListener(new SentryOkHttpEventListener());

        // Appends the header with addHeader rather than replacing one. An empty token gives the
        // value "Bearer " with nothing after it.
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("Authorization", "Bearer " + tokenWrapper.getToken());
            Request request = requestBuilder.build();
            return chain.proceed(request);
        });

        // Added last, so the log shows the request as the earlier interceptors left it, including
        // the Authorization header that redactHeader masks.
        httpClient.addInterceptor(httpLoggingInterceptor);

        return httpClient.build();
    }

    @Provides
    @Singleton
    Gson providesGson() {
        // Lenient parsing accepts slightly malformed JSON. The ThreeTen adapters let date and time
        // fields map to ThreeTen types.
        GsonBuilder gsonBuilder = new GsonBuilder().setLenient();
        ThreeTenGsonAdapter.registerAll(gsonBuilder);
        return gsonBuilder.create();
    }

    @Provides
    Retrofit providesRetrofit(Gson gson) {
        // Unscoped base Retrofit with a fixed localhost base URL and no client of its own; the
        // named Retrofit below is derived from it.
        return new Retrofit.Builder()
                .baseUrl("https://localhost/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Singleton
    @Named("online-receipt-retrofit")
    Retrofit providesOnlinereceiptRetrofitClient(Retrofit retrofit, @Named("online-receipt-http-client") OkHttpClient okHttpClient) {
        // newBuilder keeps the converter and base URL and swaps in the named client, so calls on
        // this copy pass through the interceptors above.
        return retrofit.newBuilder().client(okHttpClient).build();
    }

    @Provides
    @Singleton
    OnlineReceiptAPI providesApiService(@Named("online-receipt-retrofit") Retrofit retrofit) {
        // Singleton, so every injection shares one proxy tied to the named Retrofit.
        return retrofit.create(OnlineReceiptAPI.class);
    }

}
