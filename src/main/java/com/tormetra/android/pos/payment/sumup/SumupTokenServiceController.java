/*
 * Calls the token service over Retrofit. Each call builds a fresh client from the request's base
 * URL and optional token, enqueues the call asynchronously and forwards the outcome to the
 * caller's callback. getToken reduces every failure to a bare onError. On success it hands the
 * provider's OnTokenRetrievedCallback back unchanged together with the response, so the provider
 * can continue the login. refundTransaction passes every HTTP response, whatever its status, to
 * onSuccess, and only transport failures to onError.
 */
package com.tormetra.android.pos.payment.sumup;

import com.tormetra.android.json.gson.WiGson;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.ssl.OkHttp;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SumupTokenServiceController {

    private static final String LOGTAG =
        SumupTokenServiceController.class.getName();

    /**
     * The second onSuccess argument is the object given to getToken, passed back untouched.
     */
    public interface GetTokenCallback{
        void onSuccess(GetTokenResponse response, SumUpPaymentServiceProvider.OnTokenRetrievedCallback onTokenRetrievedCallback);
        void onError();
    }

    public interface RefundTransactionCallback{
        void onSuccess(Response<SumupRefundsApiResponse> response);
        void onError(Throwable throwable);
    }

    /**
     * Returns as soon as the call is enqueued; on Android, Retrofit delivers the callback later on
     * the main thread.
     */
    public void refundTransaction(RefundRequest refundRequest, RefundTransactionCallback callback) throws IOException {
        SumupTokenServiceAPI api = getSumupTokenServiceAPI(refundRequest);
        Call<SumupRefundsApiResponse> call =
            api.refundTransaction(refundRequest.getPrincipleId(), refundRequest.getTransactionId());
            call.enqueue(new Callback<SumupRefundsApiResponse>() {
                @Override
                public void onResponse(Call<SumupRefundsApiResponse> call, Response<SumupRefundsApiResponse> response) {
                    callback.onSuccess(response);
                }

                @Override
                public void onFailure(Call<SumupRefundsApiResponse> call, Throwable throwable) {
                    callback.onError(throwable);
                }
            });
    }

    public void getToken(GetTokenRequest getTokenRequest, GetTokenCallback callback,
                         SumUpPaymentServiceProvider.OnTokenRetrievedCallback onTokenRetrievedCallback){

        SumupTokenServiceAPI api = getSumupTokenServiceAPI(getTokenRequest);
        Call<GetTokenResponse> call = api.getToken(getTokenRequest.getPrincipalId());
        call.enqueue(new Callback<GetTokenResponse>() {

            @Override
            public void onResponse(Call<GetTokenResponse> call, Response<GetTokenResponse> response) {

                GetTokenResponse getTokenResponse;

                // A non-2xx status and a 2xx response with an empty body both lead to onError,
                // with no status or detail passed on.
                if(response.isSuccessful()){

                    getTokenResponse = response.body();

                    if(getTokenResponse!=null){
                        callback.onSuccess(getTokenResponse, onTokenRetrievedCallback);
                    }
                    else {
                        callback.onError();
                    }
                }
                else {
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<GetTokenResponse> call, Throwable t) {
                WiLog.e(LOGTAG, "getToken", t, true);
                callback.onError();
            }
        });
    }

    /**
     * Creates a new OkHttp client and Retrofit instance for each request, so no connection state
     * is shared between calls. Retrofit.Builder.baseUrl throws for a URL that does not end in '/'.
     */
    private SumupTokenServiceAPI getSumupTokenServiceAPI(SumupServiceBaseRequest token){

        // bodies are not logged, the token response carries the access token
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.addInterceptor(interceptor);
        OkHttp.ensureSSLCommunication(okHttpClient);

        // The HttpBearerAuth interceptor is added only for a non-null, non-empty token; otherwise
        // requests are sent without it.
        if(token.getToken()!=null && !token.getToken().isEmpty()){
            okHttpClient.addInterceptor(new HttpBearerAuth(token.getToken()));
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(token.getBaseUrl())
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create(WiGson.getGson()))
                .build();

        return retrofit.create(SumupTokenServiceAPI.class);
    }
}
