/*
 * Retrofit endpoints that post a receipt, or request a receipt resend, to the receipt service,
 * each returning a bodiless Call.
 */
package com.tormetra.android.pos.print;

import com.tormetra.receipts.model.Receipt;
import com.tormetra.receipts.model.ResendRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The receipt service (licence setting "receipt_service_url", bearer token
 * "receipt_service_token").
 */
public interface OnlineReceiptAPI {

    /**
     * Relative path, resolved against the base URL the Retrofit instance was built with.
     */
    @POST("receipts")
    Call<Void> postReceipt(@Body Receipt receipt);

    @POST("receipts/resend")
    Call<Void> postResend(@Body ResendRequest request);
}
