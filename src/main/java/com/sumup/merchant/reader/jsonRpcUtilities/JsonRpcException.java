/*
 * Neither constructor sets the code or the flag. Whoever throws it fills them through the setters;
 * otherwise they read 0 and false.
 */
package com.sumup.merchant.reader.jsonRpcUtilities;

/** A failed JSON-RPC call: its error code and whether the transport (I/O) failed. */
public class JsonRpcException extends Exception {

    /**
     * A code of 0 cannot be told apart from one that was never set.
     */
    private int mErrorCode;
    private boolean mIsIOException;

    public JsonRpcException(String message) {
        super(message);
    }

    public JsonRpcException(String message, Throwable cause) {
        super(message, cause);
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public boolean isIOException() {
        return mIsIOException;
    }

    public void setIOException(boolean isIOException) {
        mIsIOException = isIOException;
    }
}
