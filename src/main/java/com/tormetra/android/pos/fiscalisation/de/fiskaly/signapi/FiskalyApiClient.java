/*
 * Builds Retrofit service proxies over one OkHttp configuration. The constructors set up a
 * Retrofit builder with a fixed base URL, a scalars converter and a Gson converter taken from a
 * JSON holder. They also set up either a fresh OkHttp builder with Sentry instrumentation or a
 * caller-supplied built client. Auth interceptors are kept by name in insertion order: the key,
 * bearer-token and credential setters reach them through that map, and addAuthorization also
 * registers each one on the OkHttp builder. createService builds the client from the builder as it
 * stands at that moment, so interceptors must be added before it is called.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.auth.ApiKeyAuth;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.auth.HttpBasicAuth;
import com.tormetra.android.pos.util.HttpBearerAuth;

import io.sentry.okhttp.SentryOkHttpEventListener;
import io.sentry.okhttp.SentryOkHttpInterceptor;

import java.text.DateFormat;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class FiskalyApiClient {
    /**
     * Keyed by auth name and kept in insertion order, so each credential setter below updates the
     * first interceptor of its type that was added.
     */
    private Map<String, Interceptor> apiAuthorizations = new LinkedHashMap<>();
    private Retrofit.Builder adapterBuilder;
    private OkHttpClient.Builder okBuilder;
    private OkHttpClient okHttpClient;
    private JSON json;

    /**
     * Sentry's interceptor and event listener go on first, so they come before any auth
     * interceptor added later through addAuthorization.
     */
    public FiskalyApiClient() {
        createDefaultAdapter();

        okBuilder = new OkHttpClient.Builder();
        okBuilder.addInterceptor(new SentryOkHttpInterceptor());
        okBuilder.eventListener(new SentryOkHttpEventListener());
    }

    /**
     * okBuilder stays null on this path, so createService uses the given client unchanged and
     * addAuthorization throws.
     */
    public FiskalyApiClient(OkHttpClient okHttpClient) {
        createDefaultAdapter();
        this.okHttpClient = okHttpClient;
    }

    /**
     * Each given name is checked against apiAuthorizations as it stands after this(); the first
     * absent name throws a RuntimeException.
     */
    public FiskalyApiClient(String[] authNames) {
        this();
        for (String authName : authNames) {
            if(!apiAuthorizations.containsKey(authName)) {
                throw new RuntimeException("auth name \"" + authName + "\" not found in available auth names");
            }
        }
    }

    public FiskalyApiClient(String authName) {
        this(new String[]{authName});
    }

    public FiskalyApiClient(String authName, String apiKey) {
        this(authName);
        setApiKey(apiKey);
    }

    public FiskalyApiClient(String authName, String username, String password) {
        this(authName);
        setCredentials(username, password);
    }

    /**
     * Retrofit asks converter factories in the order they were added, so the scalars factory
     * claims plain strings and primitives before Gson handles the remaining types. Calling this
     * again replaces both the JSON holder and the builder.
     */
    public void createDefaultAdapter() {
        json = new JSON();
        adapterBuilder = new Retrofit
                .Builder()
                .baseUrl("https://kassensichv-middleware.fiskaly.com/api/v2/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonCustomConverterFactory.create(json.getGson()));
    }

    /**
     * A supplied client is used as is. Otherwise a body-level logging interceptor is appended to
     * okBuilder and a new client is built from it, so interceptors added after this call reach
     * only services created later.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <S> S createService(Class<S> serviceClass) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        if(okHttpClient != null) {
            return adapterBuilder.client(okHttpClient).build().create(serviceClass);
        }

        return adapterBuilder.client(okBuilder.addInterceptor(httpLoggingInterceptor).build()).build().create(serviceClass);
    }

    public FiskalyApiClient setDateFormat(DateFormat dateFormat) {
        json.setDateFormat(dateFormat);
        return this;
    }

    public FiskalyApiClient setSqlDateFormat(DateFormat dateFormat) {
        json.setSqlDateFormat(dateFormat);
        return this;
    }

    public FiskalyApiClient setOffsetDateTimeFormat(DateTimeFormatter dateFormat) {
        json.setOffsetDateTimeFormat(dateFormat);
        return this;
    }

    public FiskalyApiClient setLocalDateFormat(DateTimeFormatter dateFormat) {
        json.setLocalDateFormat(dateFormat);
        return this;
    }

    /**
     * Only the first ApiKeyAuth in insertion order gets the key, and with none registered nothing
     * changes; setBearerToken and setCredentials below follow the same rule for their own types.
     */
    public FiskalyApiClient setApiKey(String apiKey) {
        for (Interceptor apiAuthorization : apiAuthorizations.values()) {
            if (apiAuthorization instanceof ApiKeyAuth) {
                ApiKeyAuth keyAuth = (ApiKeyAuth) apiAuthorization;
                keyAuth.setApiKey(apiKey);
                return this;
            }
        }
        return this;
    }

    public FiskalyApiClient setBearerToken(String bearerToken) {
        for (Interceptor apiAuthorization : apiAuthorizations.values()) {
            if (apiAuthorization instanceof HttpBearerAuth) {
                HttpBearerAuth bearerAuth = (HttpBearerAuth) apiAuthorization;
                bearerAuth.setBearerToken(bearerToken);
                return this;
            }
        }
        return this;
    }

    public FiskalyApiClient setCredentials(String username, String password) {
        for (Interceptor apiAuthorization : apiAuthorizations.values()) {
            if (apiAuthorization instanceof HttpBasicAuth) {
                HttpBasicAuth basicAuth = (HttpBasicAuth) apiAuthorization;
                basicAuth.setCredentials(username, password);
                return this;
            }
        }
        return this;
    }

    /**
     * A duplicate name throws before anything is stored. Without a builder (prebuilt-client
     * constructor) there is nothing to attach the interceptor to, and the call throws.
     */
    public FiskalyApiClient addAuthorization(String authName, Interceptor authorization) {
        if (apiAuthorizations.containsKey(authName)) {
            throw new RuntimeException("auth name \"" + authName + "\" already in api authorizations");
        }
        apiAuthorizations.put(authName, authorization);
        if (okBuilder != null) {
            okBuilder.addInterceptor(authorization);
        }else{
            throw new RuntimeException("The ApiClient was created with a built OkHttpClient so it's not possible to add an authorization interceptor to it");
        }
        return this;
    }

    public Map<String, Interceptor> getApiAuthorizations() {
        return apiAuthorizations;
    }

    /**
     * Replaces only the map; interceptors already registered on okBuilder are left in place.
     */
    public FiskalyApiClient setApiAuthorizations(Map<String, Interceptor> apiAuthorizations) {
        this.apiAuthorizations = apiAuthorizations;
        return this;
    }

    public Retrofit.Builder getAdapterBuilder() {
        return adapterBuilder;
    }

    public FiskalyApiClient setAdapterBuilder(Retrofit.Builder adapterBuilder) {
        this.adapterBuilder = adapterBuilder;
        return this;
    }

    public OkHttpClient.Builder getOkBuilder() {
        return okBuilder;
    }

    /**
     * Appends every stored interceptor in insertion order without checking whether the builder
     * already has it.
     */
    public void addAuthsToOkBuilder(OkHttpClient.Builder okBuilder) {
        for(Interceptor apiAuthorization : apiAuthorizations.values()) {
            okBuilder.addInterceptor(apiAuthorization);
        }
    }

    /**
     * newBuilder starts from the given client's settings and interceptors, and this replaces the
     * earlier okBuilder, including the one the no-arg constructor set up.
     */
    public void configureFromOkclient(OkHttpClient okClient) {
        this.okBuilder = okClient.newBuilder();
        addAuthsToOkBuilder(okBuilder);
    }

}
