/*
 * Wires the cloud service layer into Dagger: a SQL-backed normalized cache factory, the shared V2
 * client, one service implementation per API generation plus a factory holding both, and a URL
 * interceptor and OkHttp client per generation. Each HTTP client is derived from the default
 * client and gets its own URL interceptor, whose base URL is read from the licence repository when
 * that interceptor is built. The qualifier annotations at the end keep the two UrlInterceptor and
 * the two OkHttpClient bindings apart. Every provider except the V1 interceptor is a singleton.
 */
package com.tormetra.android.pos.wicloud.di;

import android.content.Context;

import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.pos.wicloud.service.CouponApi;
import com.tormetra.android.pos.wicloud.service.DeviceAuthApi;
import com.tormetra.android.pos.wicloud.service.FiscalApi;
import com.tormetra.android.pos.wicloud.service.LoyaltyCardApi;
import com.tormetra.android.pos.wicloud.service.v1.WicloudApiServiceV1Impl;
import com.tormetra.android.pos.wicloud.service.v2.WicloudApiServiceV2Impl;

import dagger.Provides;

import de.tormetra.kmp.core.shared.ui.WiKMPUiCore;
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

import io.sentry.okhttp.SentryOkHttpEventListener;
import io.sentry.okhttp.SentryOkHttpInterceptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@dagger.Module
public class WicloudApiModule {

    /**
     * The cache sits in the directory Android uses for the app's databases; getParent drops the
     * file name so the factory receives the name and the directory separately.
     */
    @Provides
    @Singleton
    SqlNormalizedCacheFactory providesSqlNormilazedCacheFactory(Context context) {
        return  new SqlNormalizedCacheFactory("wicloud-cache.db", context.getDatabasePath("wicloud-cache.db").getParent());
    }

    /**
     * Returns the one client held by WiKMPUiCore.INSTANCE rather than building one, so every
     * injection shares that object; Dagger still creates the cache factory first because it is a
     * declared dependency.
     */
    @Provides
    @Singleton
    WicloudClientV2 providesWicloudClient(SqlNormalizedCacheFactory sqlNormalizedCacheFactory) {
        return WiKMPUiCore.INSTANCE.getWicloudClient();
    }

    /**
     * Both implementations are singletons, so the factory and any direct injection of either
     * implementation share the same instances.
     */
    @Provides
    @Singleton
    public WicloudApiServiceFactory providesWicloudApiServiceFactory(LicenceRepository licenceRepository, WicloudApiServiceV1Impl wicloudApiServiceV1Impl, WicloudApiServiceV2Impl wicloudApiServiceV2Impl) {
        return new WicloudApiServiceFactory(licenceRepository, wicloudApiServiceV1Impl, wicloudApiServiceV2Impl);
    }

    /**
     * The qualifiers pick the V1 device-auth and fiscal controllers bound in other modules; the
     * constructor takes the fiscal API second, unlike the parameter order here.
     */
    @Provides
    @Singleton
    public WicloudApiServiceV1Impl providesWicloudApiV1Impl(@AuthClientModule.DeviceAuthApiControllerV1 DeviceAuthApi deviceAuthApi, LicenceRepository licenceRepository, WicashPreferencesRepository wicashPreferencesRepository, @FiscalClientModule.FiscalApolloApiControllerV1 FiscalApi fiscalApi) {
        return new WicloudApiServiceV1Impl(deviceAuthApi, fiscalApi, licenceRepository, wicashPreferencesRepository);
    }

    /**
     * Same pattern for V2, which also needs the loyalty-card and coupon controllers, each chosen
     * by its V2 qualifier.
     */
    @Provides
    @Singleton
    public WicloudApiServiceV2Impl providesWicloudApiV2Impl(@AuthClientModule.DeviceAuthApiControllerV2 DeviceAuthApi deviceAuthApi, LicenceRepository licenceRepository, WicashPreferencesRepository wicashPreferencesRepository, @FiscalClientModule.FiscalApolloApiControllerV2 FiscalApi fiscalApi, @LoyaltyCardClientModule.LoyaltyCardApiControllerV2 LoyaltyCardApi loyaltyCardApi, @CouponClientModule.CouponApiControllerV2 CouponApi couponApi) {
        return new WicloudApiServiceV2Impl(deviceAuthApi, fiscalApi, loyaltyCardApi, couponApi, licenceRepository, wicashPreferencesRepository);
    }

    @WicloudUrlInterceptorV1
    @Provides
    public UrlInterceptor providesWicloudUrlInterceptorV1(LicenceRepository licenceRepository) {
        UrlInterceptor urlInterceptor = new UrlInterceptor();
        urlInterceptor.setBaseUrl(licenceRepository.getWicloudServiceUrl());
        return urlInterceptor;
    }

    /**
     * Singleton, so the V2 base URL is read once here; a later URL change is not seen unless
     * setBaseUrl is called on this instance.
     */
    @WicloudUrlInterceptorV2
    @Provides
    @Singleton
    public UrlInterceptor providesWicloudUrlInterceptorV2(LicenceRepository licenceRepository) {
        UrlInterceptor urlInterceptor = new UrlInterceptor();
        urlInterceptor.setBaseUrl(licenceRepository.getWicloudServiceUrlV2());
        return urlInterceptor;
    }

    @WicloudV1HttpClient
    @Provides
    @Singleton
    public OkHttpClient providesWicloudHttpClientV1(@CommonModule.DefaultHttpClient OkHttpClient defaultOkHttpClient, HttpLoggingInterceptor httpLoggingInterceptor, @WicloudUrlInterceptorV1 UrlInterceptor wicloudUrlInterceptor) {
        // newBuilder keeps the default client's settings, connection pool and dispatcher;
        // application interceptors run in the order added, so logging sees the request as the URL
        // interceptor passed it on.
        OkHttpClient.Builder builder = defaultOkHttpClient.newBuilder();
        builder.addInterceptor(wicloudUrlInterceptor);
        builder.addInterceptor(httpLoggingInterceptor);
        return builder.build();
    }

    @WicloudV2HttpClient
    @Provides
    @Singleton
    public OkHttpClient providesWicloudHttpClientV2(@CommonModule.DefaultHttpClient OkHttpClient defaultOkHttpClient, HttpLoggingInterceptor httpLoggingInterceptor, @WicloudUrlInterceptorV2 UrlInterceptor wicloudUrlInterceptor) {
        OkHttpClient.Builder builder = defaultOkHttpClient.newBuilder();
        builder.addInterceptor(wicloudUrlInterceptor);
        builder.addInterceptor(httpLoggingInterceptor);
        // V2 traffic is also reported to Sentry; the event listener replaces any listener
        // inherited from the default client.
        builder.addInterceptor(new SentryOkHttpInterceptor());
        builder.eventListener(new SentryOkHttpEventListener());
        return builder.build();
    }

    /**
     * Needed because two bindings of the same type exist; without these qualifiers Dagger would
     * report duplicate bindings for UrlInterceptor and OkHttpClient.
     */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface WicloudUrlInterceptorV1 {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface WicloudUrlInterceptorV2 {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface WicloudV1HttpClient {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface WicloudV2HttpClient {
    }

}
