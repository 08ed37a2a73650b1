/*
 * Holds the result of one signed transaction and turns it into a TSETransactionData record.
 * Subclasses fill the protected fields and set request and transaction. getTransactionData then
 * reads them together, writing signature and serial number as text and adding the public key,
 * algorithm and log time format from the transaction.
 */
package com.tormetra.android.pos.fiscalisation.de;

import com.tormetra.android.common.util.CodecUtils;
import com.tormetra.base.poji.tse.ITSETransaction;
import com.tormetra.base.poji.tse.ITransactionRequest;
import com.tormetra.base.poji.tse.ITransactionResponse;
import com.tormetra.base.pojo.TSETransactionData;

import org.apache.commons.codec.binary.Base64;

public abstract class TransactionResponse implements ITransactionResponse {

    protected Long transactionNumber;
    protected Long logTime;
    protected byte[] serialNumber;
    protected Long signatureCounter;
    protected byte[] signature;

    protected ITransactionRequest request;
    /**
     * Supplies the public key, signature algorithm and log time format that are copied into the
     * transaction data.
     */
    protected ITSETransaction transaction;

    public TransactionResponse() {
    }

    protected String convertSerialToString(){
        // Gives the serial bytes as hex text, or null when no serial was set.
        return serialNumber != null ? CodecUtils.toHex(serialNumber) : null;
    }

    @Override
    public Long getTransactionNumber() {
        return this.transactionNumber;
    }

    public Long getLogTime() {
        return this.logTime;
    }

    @Override
    public byte[] getSerialNumber() {
        return this.serialNumber;
    }

    public byte[] getSignature() {
        return this.signature;
    }

    public Long getSignatureCounter() {
        return this.signatureCounter;
    }

    public ITransactionRequest getRequest() {
        return this.request;
    }

    @Override
    public TSETransactionData getTransactionData() {
        // request and transaction must be set, and the request's process data must be non-null, or
        // this throws NullPointerException. The signature is written as Base64 text, the serial as
        // hex, and the process data is decoded with the platform default charset.
        TSETransactionData tseTransactionData = new TSETransactionData(
                logTime,
                transactionNumber,
                signature != null ? new String(Base64.encodeBase64(signature)) : null,
                serialNumber != null ? convertSerialToString() : null,
                signatureCounter,
                getRequest().getProcessType(),
                new String(getRequest().getProcessData()),
                getRequest().getOperation());
        tseTransactionData.setPublickey(transaction.getPublicKey());
        tseTransactionData.setAlgorithm(transaction.getSignatureAlgorithm());
        tseTransactionData.setLogtimeFormat(transaction.getLogtimeFormat());
        return tseTransactionData;
    }
}
