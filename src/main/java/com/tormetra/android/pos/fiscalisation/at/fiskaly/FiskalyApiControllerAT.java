/*
 * Sends receipt-signing and cash-register export requests through Retrofit services and returns
 * CompletableFutures completed from the asynchronous callbacks. Before each request, the config's
 * service endpoint is written to the shared UrlInterceptor and its access token to HttpBearerAuth;
 * both values stay in place until the next call overwrites them. The two public signReceipt
 * overloads build a SignReceiptRequest with SignReceiptHelper, pick an external receipt ID, and
 * pass both to the private overload that sends the request.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly;

import com.google.gson.Gson;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.util.SignReceiptData;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.util.SignReceiptHelper;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.FiskalyATApiException;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.JSON;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.AuthenticationApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.DataExportsApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.ReceiptsApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ExportCashRegisterResponse;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.FiskalyATApiError;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.SignReceiptRequest;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.SignReceiptResponse;
import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.pos.wicloud.model.SCUConfig;
import com.tormetra.base.pojo.ScuTransactionData;

import java.util.UUID;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FiskalyApiControllerAT {

    private final AuthenticationApi authenticationApi;
    private final ReceiptsApi receiptsApi;
    private final DataExportsApi dataExportsApi;
    private final HttpBearerAuth bearerAuth;
    private final UrlInterceptor urlInterceptor;
    /**
     * One helper per controller, used by setSignReceiptRequestData and by both request-building
     * overloads.
     */
    private final SignReceiptHelper signReceiptHelper = new SignReceiptHelper();

    /**
     * Used only to parse non-success response bodies into FiskalyATApiError.
     */
    private final Gson gson = new JSON().getGson();

    @Inject
    public FiskalyApiControllerAT(
            final AuthenticationApi authenticationApi,
            final ReceiptsApi receiptsApi,
            final DataExportsApi dataExportsApi,
            final HttpBearerAuth bearerAuth,
            final UrlInterceptor urlInterceptor) {
        this.authenticationApi = authenticationApi;
        this.receiptsApi = receiptsApi;
        this.dataExportsApi = dataExportsApi;
        this.bearerAuth = bearerAuth;
        this.urlInterceptor = urlInterceptor;
    }

    /**
     * Forwards to the same helper instance that later builds the signing requests.
     */
    public void setSignReceiptRequestData(boolean isSmallBusiness, SignReceiptData signReceiptData){
        signReceiptHelper.setSignReceiptRequestData(isSmallBusiness, signReceiptData);
    }

    public CompletableFuture<SignReceiptResponse> signReceipt(SCUConfig scuConfig, SignReceiptData signReceiptData) {
        // The request is built before the IDs below are written back, so those writes do not
        // change this request.
        SignReceiptRequest request = signReceiptHelper.createSignReceiptRequest(signReceiptData);
        // With a null config or cashdesk ID, the cash register ID written back is null.
        final UUID cashdeskID = scuConfig != null ? scuConfig.getCashdeskID() : null;
        final String cashdeskUUID = cashdeskID != null ? cashdeskID.toString() : null;
        // A fresh random ID is used on every call and stored in signReceiptData, so the caller can
        // read which ID was sent.
        UUID externalReceiptId = UUID.randomUUID();
        signReceiptData.setCashRegisterId(cashdeskUUID);
        signReceiptData.setReceiptId(externalReceiptId.toString());
        return signReceipt(scuConfig, externalReceiptId, request);
    }

    public CompletableFuture<SignReceiptResponse> signReceipt(SCUConfig scuConfig, ScuTransactionData scuTransactionData) {

        SignReceiptRequest request = signReceiptHelper.createSignReceiptRequest(scuTransactionData);

        // A stored receipt ID is reused. UUID.fromString throws IllegalArgumentException on a
        // malformed value, and that exception is thrown directly to the caller, not through the
        // future.
        final UUID externalReceiptId = scuTransactionData.getReceiptid() != null
                ? UUID.fromString(scuTransactionData.getReceiptid())
                : UUID.randomUUID();
        return signReceipt(scuConfig, externalReceiptId, request);
    }

    private CompletableFuture<SignReceiptResponse>signReceipt(SCUConfig scuConfig, UUID externalReceiptId, SignReceiptRequest request) {

        // These values are set on shared instances before the call is enqueued.
        urlInterceptor.setBaseUrl(scuConfig.getServiceAuth().getServiceendpoint());
        bearerAuth.setBearerToken(scuConfig.getServiceAuth().getAccessToken());

        CompletableFuture<SignReceiptResponse> future = new CompletableFuture<>();

        UUID cashRegisterId = scuConfig.getCashdeskID();
        // enqueue returns at once, so the future is handed back unfinished and completed later in
        // one of the callbacks.
        receiptsApi.signReceipt(cashRegisterId, externalReceiptId, request).enqueue(new Callback<SignReceiptResponse>() {
            @Override
            public void onResponse(Call<SignReceiptResponse> call, Response<SignReceiptResponse> response) {
                // Success needs both a 2xx status and a body. For a 2xx response with no body,
                // errorBody() is null in the else branch, so the resulting NullPointerException is
                // caught and fails the future.
                if (response.body() != null && response.isSuccessful()) {
                    future.complete(response.body());
                } else {
                    try {
                        // Reading or parsing the error body may fail, and the catch below turns
                        // any such failure into the future's exception.
                        FiskalyATApiError fiskalyATApiError = gson.fromJson(response.errorBody().string(), FiskalyATApiError.class);
                        future.completeExceptionally(new FiskalyATApiException(fiskalyATApiError));
                    } catch (Exception e) {
                        future.completeExceptionally(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<SignReceiptResponse> call, Throwable t) {
                // Transport-level failures reach the caller unchanged.
                future.completeExceptionally(t);
            }
        });
        return future;
    }

    /**
     * Requests a cash-register export for the config's cashdesk with all four optional arguments
     * left null.
     */
    public CompletableFuture<ExportCashRegisterResponse> exportDEP7(SCUConfig scuConfig) {

        urlInterceptor.setBaseUrl(scuConfig.getServiceAuth().getServiceendpoint());
        bearerAuth.setBearerToken(scuConfig.getServiceAuth().getAccessToken());

        CompletableFuture<ExportCashRegisterResponse> future = new CompletableFuture<>();
        dataExportsApi.exportCashRegister(scuConfig.getCashdeskID(), null, null, null, null).enqueue(new Callback<ExportCashRegisterResponse>() {
            @Override
            public void onResponse(Call<ExportCashRegisterResponse> call, Response<ExportCashRegisterResponse> response) {
                if (response.isSuccessful()) {
                    // Any 2xx completes the future, even with a null body.
                    future.complete(response.body());
                } else {
                    // Every failure, HTTP or transport, becomes a FiskalyATApiException carrying
                    // an empty error object, so the server message and the original cause are not
                    // passed on.
                    future.completeExceptionally(new FiskalyATApiException(new FiskalyATApiError()));
                }
            }

            @Override
            public void onFailure(Call<ExportCashRegisterResponse> call, Throwable t) {
                future.completeExceptionally(new FiskalyATApiException(new FiskalyATApiError()));
            }
        });
        return future;
    }
}
