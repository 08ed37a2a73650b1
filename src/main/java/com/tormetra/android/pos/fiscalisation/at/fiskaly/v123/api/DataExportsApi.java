/*
 * Declares the export call for Retrofit, which builds the implementation. Calling the method only
 * builds a Call, and the request goes out when that Call is executed or enqueued.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api;

import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ExportCashRegisterResponse;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Path and query values are turned into text with toString, so the UUID appears in its standard
 * hyphenated form.
 */
public interface DataExportsApi {
    /**
     * DEP7 export of a cash register; every filter is optional (null leaves it out).
     */
    @GET("cash-registers/{cash_register_id}/export")
    Call<ExportCashRegisterResponse> exportCashRegister(
        @Path("cash_register_id") UUID cashRegisterId, @Query("start_receipt_number") Long startReceiptNumber, @Query("end_receipt_number") Long endReceiptNumber, @Query("start_time_signature") Long startTimeSignature, @Query("end_time_signature") Long endTimeSignature
    );
}
