package com.cryptovision.SEAPI;

import com.cryptovision.SEAPI.exceptions.SEException;

// Stand-in for the SE API of the Bundesdruckerei (D-Trust) TSE SDK, a vendor jar that cannot be had
// here. The TSE is a device on an SD card: opening one always fails with SEException (no card
// support), so no instance exists and the operations below are only declared for the app's calls.
public abstract class TSE {

    public static TSE getInstance(String tseDirectory) throws SEException {
        throw new SEException("Bundesdruckerei TSE SDK is not available; no TSE opened at " + tseDirectory);
    }

    public abstract void runSelfTest(String clientId) throws SEException;

    public abstract void updateTime(long unixTime) throws SEException;

    public abstract StartTransactionResult startTransaction(String clientId, byte[] processData, String processType,
                                                            byte[] additionalData) throws SEException;

    public abstract FinishTransactionResult finishTransaction(String clientId, long transactionNumber, byte[] processData,
                                                              String processType, byte[] additionalData) throws SEException;

    public abstract long[] getOpenTransactions() throws SEException;

    public abstract long getMaxStartedTransactions() throws SEException;

    public abstract byte[] getSerialNumber() throws SEException;

    public abstract byte[] getPublicKey() throws SEException;

    public abstract byte[] exportCertificates() throws SEException;

    public abstract byte[] exportData() throws SEException;

    public abstract String getLogTimeFormat() throws SEException;

    public abstract String getCertificationId() throws SEException;

    public abstract long getTimeSyncInterval() throws SEException;

    public abstract void close();

    public static class StartTransactionResult {
        public long transactionNumber;
        public long logTime;
        public byte[] serialNumber;
        public long signatureCounter;
        public byte[] signatureValue;
    }

    public static class FinishTransactionResult {
        public long logTime;
        public byte[] serialNumber;
        public long signatureCounter;
        public byte[] signatureValue;
    }
}
