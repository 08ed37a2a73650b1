/*
 * Declares the signing call for Retrofit: a PUT to one receipt of one cash register, with the
 * request object as its body.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api;

import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.SignReceiptRequest;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.SignReceiptResponse;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Both ids go into the path. Nothing is sent until the returned Call is executed or enqueued.
 */
public interface ReceiptsApi {
    /**
     * Sign a receipt of a cash register; the receipt id is chosen by the caller, so a retry with
     * the same id signs the same receipt.
     */
    @PUT("cash-registers/{cash_register_id}/receipts/{receipt_id}")
    Call<SignReceiptResponse> signReceipt(
        @Path("cash_register_id") UUID cashRegisterId, @Path("receipt_id") UUID receiptId, @Body SignReceiptRequest signReceiptRequest
    );
}
