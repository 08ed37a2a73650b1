/*
 * Signs and stores receipts through FiskalyApiControllerAT and records each outcome through
 * SCUTransactionDataRepository. Every public operation first fetches the SCU configuration from
 * the cloud API, using the location id, wiuuid and cash desk serial number from the preferences. A
 * failed fetch is logged and yields a null config. storeReceipt saves abortions locally and sends
 * other receipts for signing, then saves the response, the API error or the bare data.
 * signUnsendReceipts resends stored records, and exportDEP7 requests an export with the fetched
 * config.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyApiControllerAT;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.util.SignReceiptData;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.FiskalyATApiException;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ExportCashRegisterResponse;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.FiskalyATApiError;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.pos.wicloud.model.SCUConfig;
import com.tormetra.base.pojo.ScuTransactionData;

import java.util.List;

import java9.util.concurrent.CompletableFuture;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FiskalyATRepository {
    private static final String LOGTAG = FiskalyATRepository.class.getName();
    private final WicloudApiServiceFactory wicloudApiServiceFactory;
    private final FiskalyApiControllerAT apiController;
    private final SCUTransactionDataRepository tdRepo;
    private final WicashPreferencesRepository prefRepo;

    @Inject
    public FiskalyATRepository(WicloudApiServiceFactory wicloudApiServiceFactory,
                               FiskalyApiControllerAT apiController,
                               SCUTransactionDataRepository tdRepo,
                               WicashPreferencesRepository prefRepo) {
        this.wicloudApiServiceFactory = wicloudApiServiceFactory;
        this.apiController = apiController;
        this.tdRepo = tdRepo;
        this.prefRepo = prefRepo;
    }

    private CompletableFuture<SCUConfig> getSCUConfig() {
        final String locationId = String.valueOf(this.prefRepo.getLocationId());
        final String wiuuid = this.prefRepo.getWiuuid();
        final String serialnumber = this.prefRepo.getCashdeskSerialnumber();
        return wicloudApiServiceFactory.getWicloudApiService().getSCUConfig(locationId, wiuuid, serialnumber)
                .exceptionally(ex -> {
                            WiLog.e(LOGTAG, "getSCUConfig", ex);
                            return null;
                        }
                );
    }

    /**
     * Does nothing when the SCU is not used or no unsent records exist. The loop runs once the
     * config arrives. Each sign request is fired without waiting for its answer, so the 300 ms
     * sleep only spaces out the requests. An interrupt ends the loop, and its wrapped exception is
     * logged by the exceptionally stage.
     */
    public void signUnsendReceipts() {
        if (prefRepo.isScuUsed()) {
            List<ScuTransactionData> dataList = this.tdRepo.getUnsend();
            if (dataList != null && !dataList.isEmpty()) {
                getSCUConfig().thenApply(config -> {
                    for (ScuTransactionData data : dataList) {
                        try {
                            signReceipt(config, data);
                            // Pause between consecutive sign requests.
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    return null;
                }).exceptionally(ex -> {
                    WiLog.e(LOGTAG, "signUnsendReceipts", ex);
                    return null;
                });
            }
        }
    }

    /**
     * The returned future completes with the saved record once the config fetch, whose failures
     * become a null config, has finished.
     */
    public CompletableFuture<ScuTransactionData> storeReceipt(SignReceiptData data) {
        return this.getSCUConfig().thenCompose(
                config -> storeReceipt(config, data)
        );
    }

    private CompletableFuture<ScuTransactionData> storeReceipt(SCUConfig config, SignReceiptData data) {
        // Abortions are saved without a sign request; all other receipts go to signReceipt.
        if (data.isReceiptAbortion()) {
            return storeReceiptAbortion(config, data);
        } else {
            return signReceipt(config, data);
        }
    }

    private CompletableFuture<ScuTransactionData> storeReceiptAbortion(SCUConfig config, SignReceiptData data) {
        apiController.setSignReceiptRequestData(false, data);
        // The register id is the config's cashdesk id as text, or null when the config or that id
        // is missing; the data is then saved without any response.
        String registerId = config != null && config.getCashdeskID() != null ? config.getCashdeskID().toString() : null;
        data.setCashRegisterId(registerId);
        return CompletableFuture.completedFuture(tdRepo.save(data));
    }

    private CompletableFuture<ScuTransactionData> signReceipt(SCUConfig config, SignReceiptData data) {
        // Without a config no request is made, and the data is saved with a locally built error
        // carrying status code 999.
        if (config == null) {
            apiController.setSignReceiptRequestData(true, data);
            FiskalyATApiError error = new FiskalyATApiError();
            error.setCode("NO_SCU_CONFIG_FOUND_IN_WICLOUD");
            error.setStatusCode(999);
            error.setMessage("Keine SCU-Config von der wicloud erhalten.");
            error.setError("Bad Reqeust");
            return CompletableFuture.completedFuture(tdRepo.saveWithError(data, error));
        }
        return apiController.signReceipt(config, data)
                .thenApply(response -> {
                    ScuTransactionData transactionData = tdRepo.saveWithResponse(data, response);
                    return transactionData;
                })
                .exceptionally(ex -> {
                    // The dependent stage wraps the failure, so its cause is checked for the API
                    // exception. With an error object, the data is saved with that error. Any
                    // other failure saves the data alone, so the returned future completes
                    // normally in both cases.
                    FiskalyATApiError error = null;
                    if(ex.getCause() instanceof FiskalyATApiException) {
                        error = ((FiskalyATApiException) ex.getCause()).getError();
                    }
                    if(error != null) {
                        ScuTransactionData transactionDataWithError = tdRepo.saveWithError(data, error);
                        return transactionDataWithError;
                    }
                    ScuTransactionData transactionDataWithoutResponse = tdRepo.save(data);
                    return transactionDataWithoutResponse;
                });
    }

    /**
     * Used for records that are already stored: it saves the response or the API error, and on any
     * other failure saves nothing. The future is not returned, so callers cannot wait for the
     * outcome.
     */
    private void signReceipt(SCUConfig config, ScuTransactionData data) {
        apiController.signReceipt(config, data)
                .thenApply(response -> {
                    tdRepo.saveWithResponse(data, response);
                    return null;
                })
                .exceptionally(ex -> {
                    FiskalyATApiError error = null;
                    if(ex.getCause() instanceof FiskalyATApiException) {
                        error = ((FiskalyATApiException) ex.getCause()).getError();
                    }
                    if(error != null) {
                        tdRepo.saveWithError(data, error);
                    }
                    return null;
                });
    }

    public CompletableFuture<ExportCashRegisterResponse> exportDEP7(){
        // The fetched config, null after a failed fetch, is handed to the controller's export
        // method.
        return getSCUConfig().thenCompose(apiController::exportDEP7);
    }
}
