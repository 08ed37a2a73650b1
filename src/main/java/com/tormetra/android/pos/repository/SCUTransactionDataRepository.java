/*
 * Records receipt-signing attempts as ScuTransactionData rows and decides, from the outcome,
 * whether a row should be tried again. The overloads taking SignReceiptData build a new row from
 * the request and start the try counter at 1, except for an aborted receipt in save. The overloads
 * taking an existing ScuTransactionData add one to its counter and rewrite it. A successful
 * response, a non-retryable error, or reaching MAX_TRIES on an existing row sets the state to
 * SEND, while a retryable error sets UNSEND. Every write and read goes through the one injected
 * DAO.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.SCUTransactionDataDao;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.util.SignReceiptData;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.FiskalyATApiError;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.SignReceiptResponse;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ScuTransactionData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCUTransactionDataRepository {

    /**
     * The retry ceiling is checked only when an existing row fails again. Once the counter reaches
     * this value, the row is marked SEND even for an error that would otherwise be retried.
     */
    private int MAX_TRIES = 5;

    private SCUTransactionDataDao dao;

    @Inject
    public SCUTransactionDataRepository(SCUTransactionDataDao dao){
        this.dao = dao;
    }

    /**
     * Delegates to the DAO, which decides which states count as unsent.
     */
    public List<ScuTransactionData> getUnsend(){
        return dao.getUnsend();
    }

    public List<ScuTransactionData> getAll(){
        return dao.getAll();
    }

    /**
     * Handles a first attempt that succeeded. Request fields are copied first and response fields
     * second, so the response's receipt id, receipt type and cash register id overwrite the ones
     * taken from the request.
     */
    public ScuTransactionData saveWithResponse(SignReceiptData signReceiptData, SignReceiptResponse response){
        ScuTransactionData scuTransactionData = new ScuTransactionData();
        map(scuTransactionData, signReceiptData);
        map(scuTransactionData, response);
        scuTransactionData.setSendtriescount(1);
        scuTransactionData.setState(ScuTransactionData.State.SEND.getId());
        dao.save(scuTransactionData);
        return scuTransactionData;
    }

    /**
     * Handles a first attempt that failed. The error fields are stored and getStateForError picks
     * the state, so a retryable error leaves the row UNSEND with one try counted.
     */
    public ScuTransactionData saveWithError(SignReceiptData signReceiptData, FiskalyATApiError exception){
        ScuTransactionData scuTransactionData = new ScuTransactionData();
        map(scuTransactionData, signReceiptData);
        map(scuTransactionData, exception);
        scuTransactionData.setSendtriescount(1); //first try
        scuTransactionData.setState(getStateForError(exception).getId());
        dao.save(scuTransactionData);
        return scuTransactionData;
    }

    /**
     * Stores a row before any response is known. For a receipt abortion the row is marked
     * NOT_TO_SEND and its try counter is not set. Otherwise the counter starts at 1 and the state
     * is left as the new object had it.
     */
    public ScuTransactionData save(SignReceiptData signReceiptData){
        ScuTransactionData scuTransactionData = new ScuTransactionData();
        map(scuTransactionData, signReceiptData);
        if(signReceiptData.isReceiptAbortion()){
            scuTransactionData.setState(ScuTransactionData.State.NOT_TO_SEND.getId());
        } else {
            scuTransactionData.setSendtriescount(1); //first try
        }
        dao.save(scuTransactionData);
        return scuTransactionData;
    }

    /**
     * Handles success on a later try. The counter goes up, error fields from earlier attempts are
     * cleared so the row no longer carries a stale failure, and the row is marked SEND.
     */
    public void saveWithResponse(ScuTransactionData scuTransactionData, SignReceiptResponse response){
        map(scuTransactionData, response);
        int triescount = scuTransactionData.getSendtriescount();
        triescount++;
        scuTransactionData.setSendtriescount(triescount);
        clearError(scuTransactionData);
        scuTransactionData.setState(ScuTransactionData.State.SEND.getId());
        dao.save(scuTransactionData);
    }

    public void saveWithError(ScuTransactionData scuTransactionData, FiskalyATApiError exception){
        map(scuTransactionData, exception);
        int triescount = scuTransactionData.getSendtriescount();
        triescount++;
        scuTransactionData.setSendtriescount(triescount);

        // For example, a row at 4 tries that fails with status 503 reaches 5 and is marked SEND,
        // although 503 is retryable. A row at 3 tries with the same error reaches 4 and is marked
        // UNSEND.
        if(triescount >= MAX_TRIES){
            scuTransactionData.setState(ScuTransactionData.State.SEND.getId());
        } else {
            scuTransactionData.setState(getStateForError(exception).getId());
        }
        dao.save(scuTransactionData);
    }

    private void map(ScuTransactionData scuTransactionData, SignReceiptData signReceiptData){
        Productorder productorder = signReceiptData.getProductorder();
        scuTransactionData.setCashdesk_id(signReceiptData.getCashdeskId());
        scuTransactionData.setReceiptid(signReceiptData.getReceiptId());
        scuTransactionData.setReceipttype(signReceiptData.getReceiptType());
        scuTransactionData.setCashregisterid(signReceiptData.getCashRegisterId());
        scuTransactionData.setProductorderreceiptnumber(productorder.getReceiptnumber());
        scuTransactionData.setEkabs(signReceiptData.getEkabsJson());
        scuTransactionData.setEkabsmapperversion(signReceiptData.getEkabsMapperVersion());
    }

    private void map(ScuTransactionData scuTransactionData, SignReceiptResponse signReceiptResponse){
        scuTransactionData.setReceiptid(signReceiptResponse.getId().toString());
        scuTransactionData.setReceipttype(signReceiptResponse.getReceiptType().getValue());
        scuTransactionData.setCashregisterid(signReceiptResponse.getCashRegisterId().toString());
        scuTransactionData.setFiskalyreceiptnumber(signReceiptResponse.getReceiptNumber());
        scuTransactionData.setTimesignature(signReceiptResponse.getTimeSignature());
        scuTransactionData.setCashregisterserialnumber(signReceiptResponse.getCashRegisterSerialNumber());
        scuTransactionData.setQrcodedata(signReceiptResponse.getQrCodeData());
        scuTransactionData.setSigned(signReceiptResponse.getSigned());
        scuTransactionData.setSignaturecreationunitid(signReceiptResponse.getSignatureCreationUnitId().toString());
        scuTransactionData.setHints(toString(signReceiptResponse.getHints()));
        scuTransactionData.setType(signReceiptResponse.getType().getValue());
        scuTransactionData.setEnv(signReceiptResponse.getEnv().getValue());
        scuTransactionData.setVersion(signReceiptResponse.getVersion());
    }

    /**
     * Joins the hint values with no separator, so two hints yield one run-together string. A null
     * or empty list yields null rather than an empty string.
     */
    private String toString(List<SignReceiptResponse.HintsEnum> hints){
        if(hints != null && !hints.isEmpty()){
            StringBuilder hintsBuilder = new StringBuilder();
            for(SignReceiptResponse.HintsEnum hint:hints){
                hintsBuilder.append(hint.getValue());
            }
            return hintsBuilder.toString();
        }
        return null;
    }

    private void map(ScuTransactionData scuTransactionData, FiskalyATApiError exception){
        scuTransactionData.setErrorcode(exception.getCode());
        scuTransactionData.setErrorerror(exception.getError());
        scuTransactionData.setErrormessage(exception.getMessage());
        scuTransactionData.setErrorstatuscode(exception.getStatusCode());
    }

    /**
     * Called only on success, so an error stored by an earlier attempt does not survive a later
     * successful send.
     */
    private void clearError(ScuTransactionData scuTransactionData){
        scuTransactionData.setErrorcode(null);
        scuTransactionData.setErrorerror(null);
        scuTransactionData.setErrormessage(null);
        scuTransactionData.setErrorstatuscode(null);
    }

    private ScuTransactionData.State getStateForError(FiskalyATApiError error){
        if(doSendAgain(error)){
            return ScuTransactionData.State.UNSEND;
        } else {
            return ScuTransactionData.State.SEND;
        }
    }

    /**
     * A missing status code counts as 0, which matches no branch and so is not retried. Because &&
     * binds tighter than ||, the schema-validation exception applies only to 4xx codes. For
     * example, 503 gives true; 400 with a null code gives true; 422 with code "
     * e_failed_schema_validation " gives false after trimming and case-insensitive comparison; 999
     * gives true; 302 gives false.
     */
    private boolean doSendAgain(FiskalyATApiError fiskalyATApiError){
        int statusCode = 0;
        if(fiskalyATApiError.getStatusCode() != null){
            statusCode = fiskalyATApiError.getStatusCode();
        }
        String code = fiskalyATApiError.getCode();
        if(statusCode >= 500 && statusCode <= 599 || //fiskaly Server Error
                statusCode >= 400 && statusCode <= 499
                        && (code == null || !code.trim().equalsIgnoreCase("E_FAILED_SCHEMA_VALIDATION")) || //fiskaly Client Error, except schema validation failures
                statusCode == 999
        ) {
            return true;
        } else {
            return false;
        }
    }
}
