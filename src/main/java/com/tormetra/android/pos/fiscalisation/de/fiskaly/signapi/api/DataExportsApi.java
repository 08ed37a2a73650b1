package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api;

import com.tormetra.android.pos.fiscalisation.de.fiskaly.FiskalyApiResponseWrapper;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.CollectionFormats;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.ListAllExports200Response;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.RetrieveExport200Response;

import java.util.Map;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface DataExportsApi {
    /**
     * Cancel export
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param exportId Export ID (&#x60;export_id&#x60;). (required)
     * @return FiskalyApiResponseWrapper
     */
    @DELETE("tss/{tss_id}/export/{export_id}")
    Call<FiskalyApiResponseWrapper> cancelExport(
        @Path("tss_id") UUID tssId, @Path("export_id") UUID exportId
    );

    /**
     * List exports
     * Lists all exports.
     * @param orderBy Property to order the exports by. (optional)
     * @param states State of the exports. (optional)
     * @param order Order direction. (optional)
     * @param limit Limits the number of list items. (optional)
     * @param offset Offset to retrieve next portion the list items from. (optional)
     * @param organization Organization id. (optional)
     * @param showDeleted Return soft-deleted objects in list. A soft-deleted object will have property &#x60;is_deleted:true&#x60;. (optional)
     * @return ListAllExports200Response
     */
    @GET("export")
    Call<ListAllExports200Response> listAllExports(
        @Query("order_by") String orderBy, @Query("states") CollectionFormats.CSVParams states, @Query("order") String order, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("organization") UUID organization, @Query("show_deleted") Boolean showDeleted
    );

    /**
     * List exports
     * Lists all exports of a specific TSS.
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param orderBy Property to order the exports by. (optional)
     * @param states State of the exports. (optional)
     * @param order Order direction. (optional)
     * @param limit Limits the number of list items. (optional)
     * @param offset Offset to retrieve next portion the list items from. (optional)
     * @param organization Organization id. (optional)
     * @param showDeleted Return soft-deleted objects in list. A soft-deleted object will have property &#x60;is_deleted:true&#x60;. (optional)
     * @return ListAllExports200Response
     */
    @GET("tss/{tss_id}/export")
    Call<ListAllExports200Response> listExports(
        @Path("tss_id") UUID tssId, @Query("order_by") String orderBy, @Query("states") CollectionFormats.CSVParams states, @Query("order") String order, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("organization") UUID organization, @Query("show_deleted") Boolean showDeleted
    );

    /**
     * Retrieve export
     * Retrieves a specific export.
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param exportId Export ID (&#x60;export_id&#x60;). (required)
     * @return RetrieveExport200Response
     */
    @GET("tss/{tss_id}/export/{export_id}")
    Call<RetrieveExport200Response> retrieveExport(
        @Path("tss_id") UUID tssId, @Path("export_id") UUID exportId
    );

    /**
     * Retrieve export file
     * Retrieves the export file.
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param exportId Export ID (&#x60;export_id&#x60;). (required)
     * @return ResponseBody
     */
    @GET("tss/{tss_id}/export/{export_id}/file")
    @Streaming
    Call<ResponseBody> retrieveExportFile(
        @Path("tss_id") UUID tssId, @Path("export_id") UUID exportId
    );

    /**
     * Retrieve export metadata
     * Retrieves the metadata of a specific export.
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param exportId Export ID (&#x60;export_id&#x60;). (required)
     * @return Map&lt;String, String&gt;
     */
    @GET("tss/{tss_id}/export/{export_id}/metadata")
    Call<Map<String, String>> retrieveExportMetadata(
        @Path("tss_id") UUID tssId, @Path("export_id") UUID exportId
    );

    /**
     * Trigger export
     * Triggers an export.
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param exportId Export ID (&#x60;export_id&#x60;). (required)
     * @param clientId Client ID (&#x60;client_id&#x60;). If set, only export transactions from this client. (optional)
     * @param transactionNumber Transaction numbers. If set, only export specific transactions. Comma-separated list of transaction numbers. Supports mixed number ranges like &#x60;1,10-100&#x60;. If empty or unset, export all available transactions. (optional)
     * @param startTransactionNumber Start transaction number. If set, includes transaction with the given number. If empty or unset, no lower boundary. (optional)
     * @param endTransactionNumber End transaction number. If set, includes transaction with the given number. If empty or unset, no upper boundary. (optional)
     * @param startDate Start date (&#x60;YYYYMMDD&#x60;, e.g. &#x60;19690720&#x60;). If set, includes transactions starting with the given date. If empty or unset, no lower boundary. (optional)
     * @param endDate End date (&#x60;YYYYMMDD&#x60;, e.g. &#x60;19690720&#x60;). If set, includes transactions ending with the given date. If empty or unset, no upper boundary. (optional)
     * @param maximumNumberRecords Limit the number of exported transactions. If -1 or unset, no limitation. If set to &#x60;1&#x60; only the last transaction is included. (optional)
     * @param startSignatureCounter Start signature counter. If set, includes signed transaction with the given signature counter. If empty or unset, no lower boundary. If the corresponding transaction is not signed, it is omitted in the export and the smallest signed transaction above is included instead. (optional)
     * @param endSignatureCounter End signature counter. If set, includes signed transaction with the given signature counter. If empty or unset, no upper boundary. If the corresponding transaction is not signed, it is omitted in the export and the largest signed transaction below is included instead. (optional)
     * @return RetrieveExport200Response
     */
    @PUT("tss/{tss_id}/export/{export_id}")
    Call<RetrieveExport200Response> triggerExport(
        @Path("tss_id") UUID tssId, @Path("export_id") UUID exportId, @Query("client_id") String clientId, @Query("transaction_number") String transactionNumber, @Query("start_transaction_number") String startTransactionNumber, @Query("end_transaction_number") String endTransactionNumber, @Query("start_date") Integer startDate, @Query("end_date") Integer endDate, @Query("maximum_number_records") String maximumNumberRecords, @Query("start_signature_counter") String startSignatureCounter, @Query("end_signature_counter") String endSignatureCounter
    );

    /**
     * Update export metadata
     * Updates the metadata of a specific export.
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param exportId Export ID (&#x60;export_id&#x60;). (required)
     * @param requestBody The metadata. This property can be used as Key-Value store. (optional)
     * @return Map&lt;String, String&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("tss/{tss_id}/export/{export_id}/metadata")
    Call<Map<String, String>> updateExportMetadata(
        @Path("tss_id") UUID tssId, @Path("export_id") UUID exportId, @Body Map<String, String> requestBody
    );

}
