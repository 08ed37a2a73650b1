/*
 * Carries the transaction id next to the error code and message that APIException holds; the three
 * constructors differ only in what they pass to APIException.
 */
package com.tormetra.android.pos.connect.spay;

import com.tormetra.android.pos.connect.base.APIException;

/**
 * Failure of an S-POS app operation, with the id of the transaction concerned where known.
 */
public class SPOSAppException extends APIException {

    /**
     * Null is accepted; nothing here checks it.
     */
    private final String transactionId;

    public SPOSAppException(String transactionId, int errorCode) {
        super(errorCode);
        this.transactionId = transactionId;
    }

    public SPOSAppException(String transactionId, int errorCode, String message) {
        super(errorCode, message);
        this.transactionId = transactionId;
    }

    public SPOSAppException(String transactionId, int errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
