/*
 * Pairs an error code and an optional transaction id with the transfer id held by SPOSResultBase;
 * there are no setters, so the values stay as built.
 */
package com.tormetra.android.pos.connect.spay.dto.result;

import com.tormetra.android.pos.connect.spay.dto.base.SPOSResultBase;

/**
 * Failure of an operation relayed over Bluetooth: the error code and, where known, the
 * transaction id of the SPOSAppException it stands for.
 */
public class SPOSErrorResult extends SPOSResultBase {

    private String transactionId;
    private int errorCode;

    public SPOSErrorResult(String transactionId, long transferId, int errorCode) {
        super(transferId);
        this.transactionId = transactionId;
        this.errorCode = errorCode;
    }

    public String getTransactionId() { return transactionId; }

    public int getErrorCode() { return errorCode; }
}
