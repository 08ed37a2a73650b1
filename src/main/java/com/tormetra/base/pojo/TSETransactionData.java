/*
 * Holds the result of one TSE transaction over SyncBase: the signature with its counter, serial
 * number and algorithm, the process data and type, the log time, any error text, and the id and
 * kind of the object it belongs to. Values come in through the eight-argument constructor or the
 * setters and are returned unchanged, and the nested Objecttype supplies the strings for
 * objectType.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class TSETransactionData extends SyncBase {

    private String algorithm;
    private String error;
    private long logtime;
    private String processData;
    private String publickey;
    private String serialNumber;
    private String signature;
    /**
     * signatureCount and logtime are primitive longs that read 0 when unset, while
     * transactionNumber is a nullable Long.
     */
    private long signatureCount;
    private Long transactionNumber;
    private String transactionType;
    private String tseOperation;
    private String logtimeFormat;
    private long objectId;
    private String objectType;

    /**
     * Leaves every String and Long field null and every long field 0 until the setters fill them.
     */
    public TSETransactionData() {
    }

    /**
     * Sets only the eight given fields; algorithm, error, publickey, logtimeFormat, objectId and
     * objectType keep their defaults. logtime and signatureCount are unboxed into primitive
     * fields, so passing null for either throws NullPointerException, while transactionNumber may
     * be null.
     */
    public TSETransactionData(Long logtime, Long transactionNumber, String signature, String serialNumber,
                              Long signatureCount, String transactionType, String processData, String tseOperation) {
        this.logtime = logtime;
        this.transactionNumber = transactionNumber;
        this.signature = signature;
        this.serialNumber = serialNumber;
        this.signatureCount = signatureCount;
        this.transactionType = transactionType;
        this.processData = processData;
        this.tseOperation = tseOperation;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public long getLogtime() {
        return logtime;
    }

    public void setLogtime(long logtime) {
        this.logtime = logtime;
    }

    public String getProcessData() {
        return processData;
    }

    public void setProcessData(String processData) {
        this.processData = processData;
    }

    public String getPublickey() {
        return publickey;
    }

    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getSignatureCount() {
        return signatureCount;
    }

    public void setSignatureCount(long signatureCount) {
        this.signatureCount = signatureCount;
    }

    public Long getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(Long transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTseOperation() {
        return tseOperation;
    }

    public void setTseOperation(String tseOperation) {
        this.tseOperation = tseOperation;
    }

    public String getLogtimeFormat() {
        return logtimeFormat;
    }

    public void setLogtimeFormat(String logtimeFormat) {
        this.logtimeFormat = logtimeFormat;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * The kind of object a TSE transaction belongs to; the name is stored in objectType.
     */
    public enum Objecttype {
        /**
         * getName returns the mixed-case string, such as "Productorder" for PRODUCTORDER, which
         * differs from name(), so Objecttype.valueOf on a stored objectType would throw
         * IllegalArgumentException.
         */
        PRODUCTORDER("Productorder"),
        CASH_TRANSIT("Cashtransit");

        private final String name;

        Objecttype(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
