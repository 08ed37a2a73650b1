/*
 * Implements a cloud TSE on top of a remote signing API. setup fetches this cashdesk's TSE
 * configuration from the backend service, caches its keys, serial and ids, and hands the refresh
 * token and endpoint to the shared API controller. ping refreshes the credentials and stores a
 * bearer token. Transactions created here, along with the open-transaction queries and
 * closeOpenedTransactionByID, all send the cached tssId and clientId through that controller, so
 * setup has to succeed before these ids are non-null. Work that starts with a backend call runs on
 * the TSE executor via doAsyncFiskaly.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly;

import com.tormetra.android.common.util.CodecUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.LogUtils;
import com.tormetra.android.pos.fiscalisation.de.TSE;
import com.tormetra.android.pos.fiscalisation.de.TSEException;
import com.tormetra.android.pos.fiscalisation.de.TSEService;
import com.tormetra.android.pos.fiscalisation.de.TransactionRequest;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiController;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.TxResponse;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.TxState;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.pos.wicloud.model.FiskalyTSE;
import com.tormetra.base.poji.tse.ITSE;
import com.tormetra.base.poji.tse.ITSETransaction;
import com.tormetra.base.poji.tse.ITransactionRequest;
import com.tormetra.base.poji.tse.ITransactionResponse;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.TSEType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import java9.util.concurrent.CompletableFuture;
import java9.util.function.Function;
import java9.util.function.Supplier;

public class FiskalyCloudTSE extends TSE {

    private static final String LOGTAG = FiskalyCloudTSE.class.getName();

    /**
     * These values are cached from the TSE block of the configuration in setupFiskalyAsync. They
     * stay null until setup sees such a block, and the getters below return them unchanged.
     */
    private String logTimeFormat;
    private String publickey;
    private String certificate;
    private String serialnumber;
    private String signatureAlgorithm;

    /**
     * These ids identify the signing unit and this client in every transaction request and
     * listing. They can also be set directly through the setters.
     */
    private UUID tssId;
    private UUID clientId;

    private final FiskalyHelper fiskalyHelper;
    private final FiskalyApiController fiskalyApiController;
    private final WicloudApiServiceFactory wicloudApiServiceFactory;

    public FiskalyCloudTSE(final TSEService service, final FiskalyHelper fiskalyHelper, final FiskalyApiController fiskalyApiController, final WicloudApiServiceFactory wicloudApiServiceFactory) {
        super(service);
        this.fiskalyHelper = fiskalyHelper;
        this.fiskalyApiController = fiskalyApiController;
        this.wicloudApiServiceFactory = wicloudApiServiceFactory;
    }

    public UUID getTssId() {
        return tssId;
    }

    public UUID getClientId() {
        return clientId;
    }

    //###########################################################################
    // Interface ITSE Implementations
    //###########################################################################

    @Override
    public CompletableFuture<ITSETransaction> createTransaction() {
        // The transaction is built on the default async executor and holds this TSE, from which it
        // reads the ids when it is started or finished.
        return CompletableFuture.supplyAsync(() -> new FiskalyTransaction(this));
    }

    public void setClientId(UUID clientId) {
        this.clientId = clientId;
    }

    public void setTssId(UUID tssId) {
        this.tssId = tssId;
    }

    @Override
    public CompletableFuture<ITSE> updateTime() {
        // No clock sync is done for the cloud TSE, so the future is already complete with this
        // instance.
        return CompletableFuture.completedFuture(this);
    }

    public CompletableFuture<ITSE> setupFiskalyAsync() {

        // Fetches the configuration keyed by the current location id, device UUID and cashdesk
        // serial. The supplier runs on the TSE executor.
        return doAsyncFiskaly(() -> wicloudApiServiceFactory.getWicloudApiService().getTSEConfig(service.getCurrentLocationId(), service.getWiUUID(), service.getCashdeskSerial())
                .thenCompose(config -> {
                    // Without a TSE block, the future still completes with this instance, and the
                    // cached values and the controller's credentials stay as they were.
                    if(config.getTse() != null){
                        FiskalyTSE tse = config.getTse();
                        logTimeFormat = tse.getSigTimestampAlgo();
                        signatureAlgorithm = tse.getSigAlgo();
                        serialnumber = tse.getSerialNumber();
                        certificate = tse.getCertificate();
                        publickey = tse.getPublicKey();
                        // UUID.fromString throws on a malformed id. That throw fails the returned
                        // future exceptionally, and any fields already assigned above keep their
                        // new values.
                        tssId = UUID.fromString(tse.getTssId());
                        clientId = UUID.fromString(tse.getClientId());
                        // Setup only stores the refresh token and endpoint. ping is the method in
                        // this class that exchanges them for a bearer token.
                        fiskalyApiController.setRefeshToken(config.getServiceAuth().getRefreshToken());
                        fiskalyApiController.setBaseUrl(config.getServiceAuth().getServiceendpoint());
                        return CompletableFuture.completedFuture(this);
                    }
                    return CompletableFuture.completedFuture(this);
                }));

    }

    @Override
    public CompletableFuture<ITSE> setup() {
            return setupFiskalyAsync();
    }


    //Run all tse related methods in a background thread

    public <T> CompletableFuture<T> doAsyncFiskaly(Supplier<CompletableFuture<T>> supplier) {
        // The supplier only builds the inner future, running on the TSE executor. thenCompose with
        // identity flattens the nested future so callers get the inner result. An exception thrown
        // by the supplier fails the returned future.
        return CompletableFuture
                .supplyAsync(supplier, getTseExecutorService())
                .thenCompose(Function.identity());
    }

    @Override
    public CompletableFuture<ITSE> ping() {
        // Re-reads the service auth from the backend and authenticates with that refresh token. It
        // then stores the returned access token as the bearer token and replaces the refresh token
        // with the newly returned one.
        return doAsyncFiskaly(() ->
            wicloudApiServiceFactory.getWicloudApiService().getServiceAuth()
                .thenCompose((serviceAuth) -> {
                    fiskalyApiController.setBaseUrl(serviceAuth.getServiceendpoint());
                    fiskalyApiController.setRefeshToken(serviceAuth.getRefreshToken());
                    return fiskalyApiController.authenticateApi();
                })
                .thenApply((authenticateApi200Response -> {
                    fiskalyApiController.setBearerToken(authenticateApi200Response.getAccessToken());
                    fiskalyApiController.setRefeshToken(authenticateApi200Response.getRefreshToken());
                    return this;
                }))
        );
    }

    public CompletableFuture<File> exportTAR(File targetZipFile, ITSE.ExportCallback exportCallback){

        // Each call starts a separate export under a fresh random id.
        UUID exportId = UUID.randomUUID();

        // Three steps run in order: start the export, then pass checkExportState the started
        // export's ids plus a new future for it to complete, then download the finished export
        // into targetZipFile. Each step takes its ids from the previous response.
        return fiskalyApiController.triggerExport(exportId, tssId, clientId)
                .thenCompose((exportStartedResponse) -> fiskalyApiController.checkExportState(exportStartedResponse.getTssId(), exportStartedResponse.getId(), new CompletableFuture<>()))
                .thenCompose((exportFinishedResponse) -> fiskalyApiController.retrieveExportFile(exportFinishedResponse.getTssId(), exportFinishedResponse.getId(), targetZipFile));

    }

    @Override
    public CompletableFuture<String> getSignatureAlgorithm() {
        return CompletableFuture.completedFuture(signatureAlgorithm);
    }

    @Override
    public CompletableFuture<String> getPublicKey() {
        return CompletableFuture.completedFuture(publickey);
    }

    @Override
    public CompletableFuture<String> getLogtimeFormat() {
        return CompletableFuture.completedFuture(logTimeFormat);
    }

    @Override
    public CompletableFuture<String> getSerial() {
        return CompletableFuture.completedFuture(CodecUtils.encodingHack(serialnumber));
    }

    @Override
    public CompletableFuture<String> getCertificate() {
        return CompletableFuture.completedFuture(certificate);
    }

    public CompletableFuture<String> getInfo() {
        // Yields two lines, e.g. "TSS-ID: <uuid>" and "Client-ID: <uuid>". Either id prints as
        // null before setup.
        return CompletableFuture.completedFuture("TSS-ID: " + tssId + "\n" + "Client-ID: " + clientId);
    }

    @Override
    public CompletableFuture<Long> getUpdateSyncTimeInterval() {
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Asks for ACTIVE transactions of this client, sorted by time_start descending, starting at
     * offset 0 with a page size of 100. It hands the controller an empty accumulator list and the
     * future that it is to complete. The future is returned before any result arrives.
     */
    private CompletableFuture<List<TxResponse>> getAllOpenClientTransactions(){
        //todo: make method generic for also fetching other states

        List<String> states = new ArrayList<>();
        states.add(TxState.ACTIVE.getValue());

        CompletableFuture<List<TxResponse>> openTransactions = new CompletableFuture<>();
        List<TxResponse> foundOpenTransactions = new ArrayList<>();

        fiskalyApiController.listAllClientTransactions(tssId, clientId, "time_start", states, "desc", 100, 0, false, foundOpenTransactions, openTransactions);
        return openTransactions;
    }

    private CompletableFuture<List<TxResponse>> getOpenClientTransactions(){
        //todo: make method generic for also fetching other states

        List<String> states = new ArrayList<>();
        states.add(TxState.ACTIVE.getValue());

        CompletableFuture<List<TxResponse>> openTransactions = new CompletableFuture<>();
        // Makes a single listing request with no paging parameters. A null response completes the
        // returned future with a TSEException.
        fiskalyApiController.listClientTransactions(tssId, clientId, states, null).thenApply(response -> {
            if(response != null){
                return openTransactions.complete(response.getData());
            } else {
                openTransactions.completeExceptionally(new TSEException(this));
                return null;
            }
        });
        return openTransactions;
    }

    public CompletableFuture<List<TxResponse>> getOpenTransactionsForClient(){
        return getAllOpenClientTransactions();
    }

    public CompletableFuture<Long> openTransactions(){
        // Counts the full ACTIVE list for this client; e.g. three open transactions yield 3L.
        return getOpenTransactionsForClient().thenApply(txResponses -> (long) txResponses.size());
    }

    public CompletableFuture<Long> maxOpenTransactions() {
        // A fixed limit, reported without asking the server.
        return CompletableFuture.completedFuture(2000L);
    }

    @Override
    public CompletableFuture<List<String>> getOpenedTransactionIDs() {
        // Maps each open transaction to its UUID string, keeping the order of the listing.
        return getAllOpenClientTransactions().thenApply((txResponses -> txResponses
                .stream()
                .map(txResponse -> txResponse.getId().toString())
                .collect(Collectors.toList())));
    }

    public CompletableFuture<List<String>> getOpenTransactionIDsBefore(int dateTime) {
        return getAllOpenClientTransactions().thenApply((txResponses -> txResponses
                .stream()
                .filter(txResponse -> txResponse.getTimeStart().intValue() <= dateTime)
                .map(txResponse -> txResponse.getId().toString())
                .collect(Collectors.toList())));
    }

    @Override
    public CompletableFuture<ITransactionResponse> closeOpenedTransactionByID(String cashDeskId, String transactionNumber) {
        // Builds a revision 2 CANCELLED request carrying failedTransactionProcessData, with
        // process type "Kassenbeleg-V1" and operation "Other". The TransactionRequest arguments
        // run client id, data, process type, operation, the same order FiskalyTransactionRequest
        // passes to its superclass.
        FiskalyTransactionRequest updateTransactionRequest = new FiskalyTransactionRequest(
                new TransactionRequest(
                        cashDeskId,
                        failedTransactionProcessData,
                        "Kassenbeleg-V1",
                        "Other"
                ),
                2,
                TxState.CANCELLED,
                clientId,
                tssId);
        FiskalyTransaction fiskalyTransaction = new FiskalyTransaction(this);
        // transactionNumber must be a UUID string, such as one from getOpenedTransactionIDs.
        // Otherwise UUID.fromString throws right away instead of failing the future.
        fiskalyTransaction.setTxNumber(UUID.fromString(transactionNumber));
        return fiskalyApiController.upsertTransaction(updateTransactionRequest, fiskalyTransaction).thenApply(iTransactionResponse -> iTransactionResponse);
    }

    @Override
    public String getCashdeskSerial(){
        return super.getCashdeskSerial();
    }

    public FiskalyApiController getFiskalyApiController() {
        return fiskalyApiController;
    }

    @Override
    public ITransactionRequest createEndTransactionRequest(boolean startLogOnly, Productorder productorder) {
        WiLog.i(LOGTAG, "createEndTransactionRequest:" + LogUtils.getCurrentThreadName());
        // The base request is cast to TransactionRequest, so the superclass has to return that
        // type. It is then re-wrapped as a revision 2 FINISHED request for this client and TSS.
        TransactionRequest transactionRequest = (TransactionRequest) super.createEndTransactionRequest(startLogOnly, productorder);
        return new FiskalyTransactionRequest(
                transactionRequest,
                2,
                TxState.FINISHED,
                clientId,
                tssId);
    }

    @Override
    public CompletableFuture<String> getBSICertificationId() {
        return doAsync(() -> "NOT_IMPLEMENTED");
    }

    @Override
    public TSEType getType() {
        return TSEType.CLOUD;
    }

    @Override
    public void close() throws IOException {
    }
}
