/*
 * Carries the outcome of a payment provider checkout back to the app: the returning intent and its
 * extras, the request and result codes, the order, error details, and flags for login retry and
 * recovery. Providers read the result code and write error text or order changes into it, as
 * DefaultPaymentServiceProvider.onCheckoutDone does. Retry state is only tracked here, and the
 * count is advanced by callers.
 */
package com.tormetra.android.pos.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tormetra.base.pojo.Productorder;

public class PSPCheckoutResponse {

    private final static int MAX_RETRIES = 3;

    private String transactionId;
    private Intent intent;
    private int requestCode;
    private int resultCode;
    private Bundle data;
    private Productorder productorder;
    /**
     * When set, this resource id takes priority over errorMessage in getErrorMessage(Context).
     */
    private Integer errorMessageResId;
    private String errorMessage;
    private Long paymentServiceProviderId;
    /**
     * Both retry fields start cleared: no login retry and zero attempts.
     */
    private boolean retryLogin = false;
    private int retryCnt = 0;
    private boolean recoveryNeeded;
    private boolean recoveryFailed;

    /**
     * Leaves every field at its default: result code 0, all references null and both recovery
     * flags false.
     */
    public PSPCheckoutResponse() {

    }

    public PSPCheckoutResponse(Intent data, int requestCode, int resultCode, Long paymentServiceProviderId, Productorder productorder) {
        this.intent = data;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.paymentServiceProviderId = paymentServiceProviderId;
        this.productorder = productorder;

        // The extras are read once, here. A later setIntent does not refresh data, and a null
        // intent leaves data null.
        if(intent != null) {
            this.data = intent.getExtras();
        }
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Bundle getData() {
        return data;
    }

    public void setData(Bundle data) {
        this.data = data;
    }

    public Productorder getProductorder() {
        return productorder;
    }

    public void setProductorder(Productorder productorder) {
        this.productorder = productorder;
    }

    public Integer getErrorMessageResId() {
        return this.errorMessageResId;
    }

    public void setErrorMessageResId(Integer id) {
        this.errorMessageResId = id;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String text) {
        this.errorMessage = text;
    }

    public Long getPaymentServiceProviderId() {
        return paymentServiceProviderId;
    }

    public void setPaymentServiceProviderId(Long paymentServiceProviderId) {
        this.paymentServiceProviderId = paymentServiceProviderId;
    }

    /**
     * Builds a fixed prefix followed by the resource string when a resource id is set, and
     * otherwise by the plain errorMessage, so the resource id wins when both are set. When neither
     * is set, StringBuilder appends the text null.
     */
    public String getErrorMessage(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("Fehler beim Zahlungsanbieter: ");
        if(this.getErrorMessageResId() != null) {
            sb.append(context.getString(this.getErrorMessageResId()));
        } else {
            sb.append(errorMessage);
        }
        return sb.toString();
    }

    public boolean isRetryLogin() {
        return retryLogin;
    }

    public void setRetryLogin(boolean retryLogin) {
        this.retryLogin = retryLogin;
    }

    public int getRetryCnt() {
        return retryCnt;
    }

    public void setRetryCnt(int retryCnt) {
        this.retryCnt = retryCnt;
    }

    /**
     * Counts from zero against MAX_RETRIES of 3: a retryCnt of 0, 1 or 2 gives true, and 3 or more
     * gives false. Nothing here increments the count; callers must advance it through setRetryCnt.
     */
    public boolean hasRetryiesLeft() {
        return retryCnt < MAX_RETRIES;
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

    public boolean isRecoveryNeededOrFailed() {
        return this.isRecoveryNeeded() || isRecoveryFailed();
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
