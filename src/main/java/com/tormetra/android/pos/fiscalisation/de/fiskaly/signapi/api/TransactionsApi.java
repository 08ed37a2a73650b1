package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api;

import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.AuthenticateApi200Response;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.ListClientTransactions200Response;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.RetrieveTransaction200Response;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.UpsertTransactionRequest;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for the transaction endpoints; list filters on states are sent as one
 * "states[]" parameter per list entry.
 */
public interface TransactionsApi {
    /**
     * Authenticate API
     * Authenticates the given API key and API secret. Creates a new access token.
     * @param requestBody The api key and api secret. (optional)
     * @return AuthenticateApi200Response
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("auth")
    Call<AuthenticateApi200Response> authenticateApi(
        @Body Object requestBody
    );

    /**
     * List client transactions
     * Lists all transactions of a specific client.
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param clientId Client ID (&#x60;client_id&#x60;). (required)
     * @param orderBy Property to order the transactions by. (optional)
     * @param states State of the transactions. (optional)
     * @param order Order direction. (optional)
     * @param limit Limits the number of list items. (optional)
     * @param offset Offset to retrieve next portion the list items from. (optional)
     * @param showDeleted Return soft-deleted objects in list. A soft-deleted object will have property &#x60;is_deleted:true&#x60;. (optional)
     * @return ListClientTransactions200Response
     */
    @GET("tss/{tss_id}/client/{client_id}/tx")
    Call<ListClientTransactions200Response> listClientTransactions(
        @Path("tss_id") UUID tssId, @Path("client_id") UUID clientId, @Query("order_by") String orderBy, @Query("states[]") List<String> states, @Query("order") String order, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("show_deleted") Boolean showDeleted
    );

    /**
     * List transactions
     * Lists all transactions.
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param orderBy Property to order the transactions by. (optional)
     * @param states State of the transactions. (optional)
     * @param order Order direction. (optional)
     * @param limit Limits the number of list items. (optional)
     * @param offset Offset to retrieve next portion the list items from. (optional)
     * @param organization Organization id. (optional)
     * @param showDeleted Return soft-deleted objects in list. A soft-deleted object will have property &#x60;is_deleted:true&#x60;. (optional)
     * @return ListClientTransactions200Response
     */
    @GET("tss/{tss_id}/tx")
    Call<ListClientTransactions200Response> listTransactions(
        @Path("tss_id") UUID tssId, @Query("order_by") String orderBy, @Query("states[]") List<String> states, @Query("order") String order, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("organization") UUID organization, @Query("show_deleted") Boolean showDeleted
    );

    /**
     * Retrieve transaction
     * Retrieves a specific transaction.
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param txIdOrNumber Transaction number. Scoped to &#x60;tss_id&#x60;.  Transaction ID (&#x60;tx_id&#x60;). Globally unique ID owned by fiskaly. (required)
     * @param txRevision Transaction revision (&#x60;tx_revision&#x60;). If unspecified the latest revision is retrieved. (optional)
     * @return RetrieveTransaction200Response
     */
    @GET("tss/{tss_id}/tx/{tx_id_or_number}")
    Call<RetrieveTransaction200Response> retrieveTransaction(
        @Path("tss_id") UUID tssId, @Path("tx_id_or_number") Object txIdOrNumber, @Query("tx_revision") Integer txRevision
    );

    /**
     * Retrieve transaction log
     * Retrieves the log file.
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param txIdOrNumber Transaction number. Scoped to &#x60;tss_id&#x60;.  Transaction ID (&#x60;tx_id&#x60;). Globally unique ID owned by fiskaly. (required)
     * @param txRevision Transaction revision (&#x60;tx_revision&#x60;). If unspecified the latest revision is retrieved. (optional)
     * @return Object
     */
    @GET("tss/{tss_id}/tx/{tx_id_or_number}/log")
    Call<Object> retrieveTransactionLog(
        @Path("tss_id") UUID tssId, @Path("tx_id_or_number") Object txIdOrNumber, @Query("tx_revision") Integer txRevision
    );

    /**
     * Retrieve transaction metadata
     * Retrieves the metadata of a specific transaction.
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param txIdOrNumber Transaction number. Scoped to &#x60;tss_id&#x60;.  Transaction ID (&#x60;tx_id&#x60;). Globally unique ID owned by fiskaly. (required)
     * @return Map&lt;String, String&gt;
     */
    @GET("tss/{tss_id}/tx/{tx_id_or_number}/metadata")
    Call<Map<String, String>> retrieveTransactionMetadata(
        @Path("tss_id") UUID tssId, @Path("tx_id_or_number") Object txIdOrNumber
    );

    /**
     * Update transaction metadata
     * Updates the metadata of a specific transaction.
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param txIdOrNumber Transaction number. Scoped to &#x60;tss_id&#x60;.  Transaction ID (&#x60;tx_id&#x60;). Globally unique ID owned by fiskaly. (required)
     * @param requestBody The metadata. This property can be used as Key-Value store. (optional)
     * @return Map&lt;String, String&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("tss/{tss_id}/tx/{tx_id_or_number}/metadata")
    Call<Map<String, String>> updateTransactionMetadata(
        @Path("tss_id") UUID tssId, @Path("tx_id_or_number") Object txIdOrNumber, @Body Map<String, String> requestBody
    );

    /**
     * Update transaction
     * Updates a specific transaction. If the transaction does not exist, it will be newly created.
     * @param tssId TSS ID (&#x60;tss_id&#x60;). (required)
     * @param txIdOrNumber Transaction number. Scoped to &#x60;tss_id&#x60;.  Transaction ID (&#x60;tx_id&#x60;). Globally unique ID owned by fiskaly. (required)
     * @param txRevision Transaction revision (&#x60;tx_revision&#x60;). Represents the state of a transaction. After each update the current revision has to be provided to specify a new revision.  Initially state &#x60;ACTIVE&#x60; has revision &#x60;1&#x60;. (required)
     * @param body The transaction data to store. (optional)
     * @return RetrieveTransaction200Response
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("tss/{tss_id}/tx/{tx_id_or_number}")
    Call<RetrieveTransaction200Response> upsertTransaction(
        @Path("tss_id") UUID tssId, @Path("tx_id_or_number") Object txIdOrNumber, @Query("tx_revision") Integer txRevision, @Body UpsertTransactionRequest body
    );

}
