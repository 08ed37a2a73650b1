/*
 * Wraps the asynchronous Retrofit calls of the transaction and data-export APIs in
 * CompletableFutures. Each public method enqueues a call and completes a future from the callback:
 * with the body on success, and through FiskalyHelper.completeWithError or a generic
 * FiskalyApiException on HTTP errors. Transport failures complete the future with the throwable or
 * with that same generic exception. Paged listing and export polling issue the next call from
 * inside the callback and complete a future the caller passed in. A refresh token held here feeds
 * authenticateApi, while bearer token and base URL changes go straight into the injected
 * interceptors.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.FiskalyApiException;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.FiskalyHelper;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.FiskalyTransaction;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.FiskalyTransactionRequest;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.FiskalyTransactionResponse;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.DataExportsApi;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.TransactionsApi;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.AuthenticateApi200Response;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.ExportState;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.FiskalyApiError;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.ListClientTransactions200Response;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.RefreshTokenAuthentication;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.RetrieveExport200Response;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.RetrieveTransaction200Response;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.TxResponse;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.UpsertTransactionRequest;
import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.base.poji.tse.ITransactionResponse;

import java.io.File;
import java.util.List;
import java.util.UUID;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Scoped to one instance per component, so the refresh token held here is shared by every caller.
 */
@Singleton
public class FiskalyApiController {
    private static final String LOGTAG = FiskalyApiController.class.getName();
    private final TransactionsApi transactionsApi;
    private final DataExportsApi dataExportsApi;
    private final HttpBearerAuth bearerAuth;
    private final UrlInterceptor urlInterceptor;

    private final FiskalyHelper fiskalyHelper = new FiskalyHelper();
    /**
     * Null until setRefeshToken is called; it is read each time authenticateApi builds its request
     * body.
     */
    private String refreshToken;

    @Inject
    public FiskalyApiController(TransactionsApi transactionsApi, DataExportsApi dataExportsApi, HttpBearerAuth bearerAuth, @Named("fiskaly-url-interceptor") UrlInterceptor urlInterceptor) {
        this.transactionsApi = transactionsApi;
        this.dataExportsApi = dataExportsApi;
        this.bearerAuth = bearerAuth;
        this.urlInterceptor = urlInterceptor;
    }

    /**
     * Reads refreshToken at call time, so a token set after construction is still picked up.
     */
    private RefreshTokenAuthentication getRefreshTokenAuthentication() {
        RefreshTokenAuthentication authentication = new RefreshTokenAuthentication();
        authentication.refreshToken(refreshToken);
        return authentication;
    }

    /**
     * Revision 1 gets a fresh random UUID as its transaction number, and later revisions reuse the
     * number already stored on transaction. Success needs a 2xx status and a non-null body. Any
     * other response goes to completeWithError together with the request, and a transport failure
     * completes the future with the raw throwable.
     */
    public CompletableFuture<ITransactionResponse> upsertTransaction(FiskalyTransactionRequest request, FiskalyTransaction transaction) {
        WiLog.i(LOGTAG, "FiskalyApiController.upsertTransaction");
        final CompletableFuture<ITransactionResponse> cf = new CompletableFuture<>();

        if(request.getRevision() == 1) {
            transaction.setTxNumber(UUID.randomUUID());
        }
        UpsertTransactionRequest upsertTransactionRequest = fiskalyHelper.getUpsertTransactionRequestFromRequest(request);
        transactionsApi.upsertTransaction(
                request.getTseId(),
                transaction.getTxNumber(),
                request.getRevision(),
                upsertTransactionRequest)
            .enqueue(new Callback<RetrieveTransaction200Response>() {
            @Override
            public void onResponse(Call<RetrieveTransaction200Response> call, Response<RetrieveTransaction200Response> response) {
                WiLog.d(LOGTAG, "FiskalyApiController.upsertTransaction.onResponse");
                if(response.body() != null && response.isSuccessful()) {
                    cf.complete(new FiskalyTransactionResponse(response.body(), request, transaction));
                }
                else {
                    fiskalyHelper.completeWithError(cf, response, request, null);
                }
            }

            @Override
            public void onFailure(Call<RetrieveTransaction200Response> call, Throwable e) {
                WiLog.e(LOGTAG, "FiskalyApiController.upsertTransaciton" + e.getMessage());
                cf.completeExceptionally(e);
            }
        });

        return cf;
    }

    /**
     * thenApply on an already-completed future runs the lambda at once on the calling thread, so
     * the request is enqueued before this returns. The future returned is cf itself, completed by
     * the callback. A 2xx with an empty body completes with null.
     */
    public CompletableFuture<AuthenticateApi200Response> authenticateApi() {

        CompletableFuture<AuthenticateApi200Response> cf = new CompletableFuture<>();
        CompletableFuture.completedFuture(null).thenApply(o -> {
            transactionsApi.authenticateApi(getRefreshTokenAuthentication()).enqueue(new Callback<>() {

                @Override
                public void onResponse(Call<AuthenticateApi200Response> call, Response<AuthenticateApi200Response> response) {
                    if (response.isSuccessful()) {
                        cf.complete(response.body());
                    } else {
                        fiskalyHelper.completeWithError(cf, response, null, null);
                    }
                }

                @Override
                public void onFailure(Call<AuthenticateApi200Response> call, Throwable e) {
                    cf.completeExceptionally(e);
                }

            });
            return cf;
        });
        return cf;
    }

    /**
     * The API takes clientId before tssId, then the request id in string form, then nulls for its
     * remaining eight parameters. Success needs a 2xx status and a body; anything else is mapped
     * by completeWithError.
     */
    public CompletableFuture<RetrieveExport200Response> triggerExport(UUID tssId, UUID clientId, UUID requestId) {

        CompletableFuture<RetrieveExport200Response> resp = new CompletableFuture<>();

        dataExportsApi.triggerExport(clientId, tssId, requestId.toString(), null,null, null, null, null, null, null, null).enqueue(new Callback<>() {
                @Override
                public void onResponse(Call<RetrieveExport200Response> call, Response<RetrieveExport200Response> response) {
                    if(response.isSuccessful()) {
                        RetrieveExport200Response response1 = response.body();
                        if(response1 != null) {
                            resp.complete(response1);
                        } else {
                            fiskalyHelper.completeWithError(resp, response, null, null);
                        }
                    } else {
                        fiskalyHelper.completeWithError(resp, response, null, null);
                    }
                }

                @Override
                public void onFailure(Call<RetrieveExport200Response> call, Throwable e){
                    resp.completeExceptionally(e);
                    }
            }
        );

        return resp;
    }

    /**
     * Polls by re-requesting straight from the callback until the state is COMPLETED, and
     * completes the caller's cf, which is also the return value. An HTTP error, an empty body or a
     * transport failure ends the chain with a generic FiskalyApiException that carries no response
     * detail.
     */
    public CompletableFuture<RetrieveExport200Response> checkExportState(UUID tssId, UUID exportId, CompletableFuture<RetrieveExport200Response> cf) {

        dataExportsApi.retrieveExport(tssId, exportId).enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<RetrieveExport200Response> call, Response<RetrieveExport200Response> response) {
                if(response.isSuccessful()) {
                    RetrieveExport200Response response1 = response.body();
                    if(response1 != null) {
                        if(response1.getState() == ExportState.COMPLETED) {
                            cf.complete(response1);
                        } else {
                            checkExportState(tssId, exportId, cf);
                        }
                    } else {
                        cf.completeExceptionally(new FiskalyApiException(null, new FiskalyApiError()));
                    }
                } else {
                    cf.completeExceptionally(new FiskalyApiException(null, new FiskalyApiError()));
                }
            }

            @Override
            public void onFailure(Call<RetrieveExport200Response> call, Throwable e){
                cf.completeExceptionally(new FiskalyApiException(null, new FiskalyApiError()));
            }
        });

        return cf;
    }

    /**
     * On a 2xx with a body, the stream is written to exportFile through FiskalyHelper and the
     * future completes with that same File. A failed write or a non-2xx status completes it with a
     * generic FiskalyApiException, and a transport failure completes it with the throwable.
     */
    public CompletableFuture<File> retrieveExportFile(UUID tssId, UUID exportId, File exportFile) {

        final CompletableFuture<File> fileCf = new CompletableFuture<>();

        dataExportsApi.retrieveExportFile(tssId, exportId).enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {
                    ResponseBody resp = response.body();
                    if (resp != null) {
                        if (fiskalyHelper.writeResponseBodyToDisk(resp, exportFile)) {
                            fileCf.complete(exportFile);
                        } else {
                            fileCf.completeExceptionally(new FiskalyApiException(null, new FiskalyApiError()));
                        }
                    }
                } else {
                    if(response.errorBody() != null) {
                        WiLog.e(LOGTAG, response.errorBody().toString());
                    }
                    fileCf.completeExceptionally(new FiskalyApiException(null, new FiskalyApiError()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                fileCf.completeExceptionally(t);
            }
        });

        return fileCf;
    }

    /**
     * Fetches pages recursively, appending each to accumulator and completing future with that
     * list. An empty page or one shorter than limit ends the walk; otherwise offset advances by
     * the page size. Example: with limit 100 and 250 rows, pages come from offsets 0, 100 and 200,
     * and the last page of 50 rows ends it with 250 entries. With exactly 200 rows, a third, empty
     * page at offset 200 is needed to stop.
     */
    public void listAllClientTransactions(UUID tssId, UUID clientId, String orderBy, List<String> states, String order, int limit, int offset, boolean showDeleted, List<TxResponse> accumulator, CompletableFuture<List<TxResponse>> future) {
        transactionsApi.listClientTransactions(tssId, clientId, orderBy, states, order, limit, offset, showDeleted).enqueue(new Callback<ListClientTransactions200Response>() {
            @Override
            public void onResponse(Call<ListClientTransactions200Response> call, Response<ListClientTransactions200Response> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<TxResponse> data = response.body().getData();
                    if (data == null || data.isEmpty()) {
                        future.complete(accumulator);
                    } else {
                        accumulator.addAll(data);
                        if (data.size() < limit) {
                            future.complete(accumulator);
                        } else {
                            listAllClientTransactions(tssId, clientId, orderBy, states, order, limit, offset + data.size(), showDeleted, accumulator, future);
                        }
                    }
                } else {
                    future.completeExceptionally(new FiskalyApiException(null, new FiskalyApiError()));
                }
            }

            @Override
            public void onFailure(Call<ListClientTransactions200Response> call, Throwable e) {
                // The cause is only logged; callers receive a generic FiskalyApiException instead
                // of the transport error.
                WiLog.e(e);
                future.completeExceptionally(new FiskalyApiException(null, new FiskalyApiError()));
            }
        });
    };

    /**
     * A 2xx with an empty body completes with null, and any error becomes a generic
     * FiskalyApiException without the response detail.
     */
    public CompletableFuture<ListClientTransactions200Response> listClientTransactions(UUID tssId, UUID clientId, List<String> states, Integer limit) {
        CompletableFuture<ListClientTransactions200Response> cf = new CompletableFuture<>();

        // Returns newest first by time_start, with deleted entries hidden. limit is passed in the
        // limit position, with null in the offset position.
        transactionsApi.listClientTransactions(tssId, clientId, "time_start", states, "desc", limit, null, false).enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<ListClientTransactions200Response> call, Response<ListClientTransactions200Response> response) {
                if(response.isSuccessful()) {
                    ListClientTransactions200Response listClientTransactions200Response = response.body();
                    cf.complete(listClientTransactions200Response);
                } else {
                    cf.completeExceptionally(new FiskalyApiException(null, new FiskalyApiError()));
                }
            }

            @Override
            public void onFailure(Call<ListClientTransactions200Response> call, Throwable e) {
                cf.completeExceptionally(new FiskalyApiException(null, new FiskalyApiError()));
            }
        });

        return cf;
    }

    /**
     * Lists across the whole TSS with only states set, nulls for the other filters and false as
     * the last argument. Empty bodies and errors are handled as in listClientTransactions.
     */
    public CompletableFuture<ListClientTransactions200Response> listTransactions(UUID tssId, List<String> states) {
        CompletableFuture<ListClientTransactions200Response> cf = new CompletableFuture<>();

        transactionsApi.listTransactions(tssId, null, states, null, null, null, null, false).enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<ListClientTransactions200Response> call, Response<ListClientTransactions200Response> response) {
                if(response.isSuccessful()) {
                    ListClientTransactions200Response listClientTransactions200Response = response.body();
                    cf.complete(listClientTransactions200Response);
                } else {
                    cf.completeExceptionally(new FiskalyApiException(null, new FiskalyApiError()));
                }
            }

            @Override
            public void onFailure(Call<ListClientTransactions200Response> call, Throwable e) {
                cf.completeExceptionally(new FiskalyApiException(null, new FiskalyApiError()));
            }
        });

        return cf;
    }

    /**
     * Takes effect on the next authenticateApi call; it does not start one.
     */
    public void setRefeshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Passes the token to the injected HttpBearerAuth; the controller keeps no copy.
     */
    public void setBearerToken(String bearerToken) { bearerAuth.setBearerToken(bearerToken); }

    /**
     * Passes the URL to the injected named UrlInterceptor; the controller keeps no copy.
     */
    public void setBaseUrl(String baseUrl) { urlInterceptor.setBaseUrl(baseUrl); }

}
