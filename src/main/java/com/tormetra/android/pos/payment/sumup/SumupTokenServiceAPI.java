/*
 * Retrofit endpoints of the token service, resolved against each request's base URL: a GET for an
 * access token by principal, and a POST that refunds a transaction.
 */
package com.tormetra.android.pos.payment.sumup;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SumupTokenServiceAPI {
    @GET("token")
    public Call<GetTokenResponse> getToken(@Query("principal_id") Long principleId);

    /**
     * Segments are bound by name, not by argument order: principal 7 and transaction "abc" give
     * refund/abc/7.
     */
    @POST("refund/{txn_id}/{principle_id}")
    public Call<SumupRefundsApiResponse> refundTransaction(@Path("principle_id") long principleId, @Path("txn_id") String transactionId);
}
