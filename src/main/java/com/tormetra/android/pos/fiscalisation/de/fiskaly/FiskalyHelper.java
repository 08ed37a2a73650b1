/*
 * Converts transaction requests into upsert bodies for the signing API, filters transaction lists
 * by client and streams download bodies to files. It also turns failed HTTP responses into error
 * models and exceptionally completed futures. The only state kept is a JSON parser, created on the
 * first error parse and reused after that.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.JSON;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.FiskalyApiError;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.MiddlewareTxRequestSchema;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.ProcessDataRaw;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.TxResponse;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.TxState;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.UpsertTransactionRequest;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionException;

import okhttp3.ResponseBody;

import org.apache.commons.net.util.Base64;

import retrofit2.Response;

public class FiskalyHelper {

    private static final String LOGTAG = FiskalyHelper.class.getName();

    /**
     * Created on first use in createErrorFromJson.
     */
    private JSON json;

    /**
     * Client id and state are always set. The raw schema, with Base64 process data and the process
     * type, is added only for FINISHED or CANCELLED, so an ACTIVE start request carries no process
     * data.
     */
    public UpsertTransactionRequest getUpsertTransactionRequestFromRequest(FiskalyTransactionRequest request){
        UpsertTransactionRequest upsertTransactionRequest = new UpsertTransactionRequest();
        upsertTransactionRequest.setClientId(request.getFiskalyClientId());
        upsertTransactionRequest.setState(request.getTxState());
        if(upsertTransactionRequest.getState() == TxState.FINISHED || upsertTransactionRequest.getState() == TxState.CANCELLED){
            ProcessDataRaw processData = new ProcessDataRaw();
            processData.setProcessData(Base64.encodeBase64String(request.getProcessData()));
            processData.setProcessType(request.getProcessType());
            MiddlewareTxRequestSchema schema = new MiddlewareTxRequestSchema();
            schema.setRaw(processData);
            upsertTransactionRequest.setSchema(schema);
        }
        return upsertTransactionRequest;
    }

    public List<TxResponse> filterClientTransactions(UUID clientId, List<TxResponse> allOpenTransactions) {
        // Keeps the entries whose client id equals clientId. An entry with a null client id throws
        // NullPointerException.
        return allOpenTransactions.stream().filter(txResponse -> txResponse.getClientId().equals(clientId)).collect(Collectors.toList());
    }

    /**
     * Write a response body to disk
     * @param body ResponseBody to be written
     * @param disposition the target file
     * @return boolean indicating if the file was written to disk without error
     */
    public boolean writeResponseBodyToDisk(ResponseBody body, File disposition) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Uses a 4 KB buffer and logs progress after each chunk. contentLength is logged
                // as -1 when the server gives no length.
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                inputStream = body.byteStream();
                // The FileOutputStream is wrapped by Sentry's file-stream factory for
                // instrumentation. Opening it creates or truncates the target file.
                outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(disposition), disposition);
                int read;
                long fileSizeDownloaded = 0;
                while ((read = inputStream.read(fileReader)) != -1) {
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    WiLog.d(LOGTAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                // A failed read or write returns false, and the file may be left partly written.
                return false;
            } finally {
                // Both streams are closed even on failure. An IOException while closing is caught
                // by the outer try and also yields false.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    public FiskalyApiError createErrorFromJson(Response<?> response) throws IOException {

        if(json == null){
            json = new JSON();
        }

        if(response != null){

            // A 503 response is not parsed. The error carries only the status as its code string,
            // e.g. "503".
            if(response.code() == 503) {
                FiskalyApiError fiskalyApiError = new FiskalyApiError();
                fiskalyApiError.setCode("" + response.code());
                return fiskalyApiError;
            } else {
                ResponseBody errorBody = response.errorBody();
                if(errorBody != null){
                    // try-with-resources closes the error body after it is read once as a string.
                    // Malformed JSON makes Gson throw, and that exception goes to the caller.
                    try(errorBody) {
                        String errorBodyString = errorBody.string();
                        WiLog.d(LOGTAG, "ErrorBody:" + errorBodyString);
                        FiskalyApiError fiskalyApiError = json.getGson().fromJson(errorBodyString, FiskalyApiError.class);
                        return fiskalyApiError;
                    }
                }
            }
        }
        // Returns null when there is no response, or when a non-503 response has no error body.
        return null;
    }

    /**
     * Parses and logs the error, then always completes the future exceptionally with a
     * FiskalyApiException. The exception's error is null if parsing found nothing or threw.
     */
    public void completeWithError(CompletableFuture<?> future, Response<?> response, FiskalyTransactionRequest transactionRequest, FiskalyCloudTSE tse) throws CompletionException {

        WiLog.e(LOGTAG, "FiskalyApiController.upsertTransaction.onResponse.completeWithErr " + future);

        FiskalyApiError fiskalyApiError = null;
        try {
            fiskalyApiError = createErrorFromJson(response);
            // Only a 400 with code E_TX_UPSERT logs the request details, e.g.
            // "Tx-Info:[Tx-PT:<type>|P-Data<base64>|Rev:2|<operation>". Every other case logs a
            // generic error.
            if(fiskalyApiError != null && fiskalyApiError.getStatusCode() != null && fiskalyApiError.getCode() != null && fiskalyApiError.getStatusCode().equals(BigDecimal.valueOf(400)) && fiskalyApiError.getCode().equals("E_TX_UPSERT")) {

                String additionalTransactionInfo = "";
                if(transactionRequest != null){
                    String processData = "";
                    if(transactionRequest.getProcessData() != null){
                        processData = Base64.encodeBase64String(transactionRequest.getProcessData());
                    }
                    additionalTransactionInfo = "Tx-Info:[Tx-PT:" + transactionRequest.getProcessType() + "|P-Data" + processData + "|Rev:" + transactionRequest.getRevision() + "|" + transactionRequest.getOperation();
                }
                Throwable generatedException = new Throwable(additionalTransactionInfo);
                WiLog.e(generatedException);
            } else {
                WiLog.e(new Throwable("Unknown error from response"), true);
            }

        } catch (Exception e) {
            // Failures while parsing or logging are logged and swallowed, so the future below is
            // still completed.
            WiLog.e(e, true);
        }
        future.completeExceptionally(new FiskalyApiException(tse, fiskalyApiError));
    }

}
