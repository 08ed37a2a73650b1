/*
 * Holds the outcome of one refund attempt for a payment service provider. Each constructor fills a
 * different subset of fields, and any field it skips keeps the Java default of false or null. The
 * Throwable constructor therefore yields success false and a null refundStatus. The setters let a
 * caller adjust the outcome after it is built.
 */
package com.tormetra.android.pos.payment;

public class PSPRefundResponse {

    private boolean success;
    private String refundStatus;
    private String message;
    private String errorCode;
    /**
     * Set only by the first constructor or its setter; null otherwise.
     */
    private Long actionOnResponseFailed;
    /**
     * Has no setter, so only the first constructor can give it a value; the other constructors
     * leave it null.
     */
    private Long selectedRefundPaymenttypeId;
    private boolean recoveryNeeded;
    /**
     * Never set by any constructor; only setRecoveryFailed changes it from false.
     */
    private boolean recoveryFailed;
    /**
     * Never set by any constructor; stays null until setTransactionId is called.
     */
    private String transactionId;
    private Throwable throwable;
    private String errorMessage;

    /**
     * Covers the full result case: recoveryNeeded and recoveryFailed stay false, and throwable and
     * errorMessage stay null.
     */
    public PSPRefundResponse(boolean success, String refundStatus, String message, String errorCode, Long actionOnResponseFailed, Long selectedRefundPaymenttypeId){
        this.success = success;
        this.refundStatus = refundStatus;
        this.message = message;
        this.errorCode = errorCode;
        this.actionOnResponseFailed = actionOnResponseFailed;
        this.selectedRefundPaymenttypeId = selectedRefundPaymenttypeId;
    }

    /**
     * Covers the recovery case: message, errorCode and both Long ids stay null.
     */
    public PSPRefundResponse(boolean success, String refundStatus, boolean recoveryNeeded){
        this.success = success;
        this.refundStatus = refundStatus;
        this.recoveryNeeded = recoveryNeeded;
    }

    /**
     * Covers the exception case: success stays false and refundStatus stays null.
     */
    public PSPRefundResponse(Throwable throwable){
        this.throwable = throwable;
        // Copies the throwable's message at construction time, so a null throwable gives a null
        // errorMessage instead of a NullPointerException.
        this.errorMessage = throwable != null ? throwable.getMessage(): null;
    }

    public Long getSelectedRefundPaymenttypeId() {
        return selectedRefundPaymenttypeId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public Long getActionOnResponseFailed() {
        return actionOnResponseFailed;
    }

    public void setActionOnResponseFailed(Long actionOnResponseFailed) {
        this.actionOnResponseFailed = actionOnResponseFailed;
    }

    public boolean isRecoveryNeeded() {
        return recoveryNeeded;
    }

    public void setRecoveryNeeded(boolean recoveryNeeded) {
        this.recoveryNeeded = recoveryNeeded;
    }

    public boolean isRecoveryFailed() {
        return recoveryFailed;
    }

    public void setRecoveryFailed(boolean recoveryFailed) {
        this.recoveryFailed = recoveryFailed;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Does not re-derive errorMessage; only the Throwable constructor copies the message across.
     */
    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
