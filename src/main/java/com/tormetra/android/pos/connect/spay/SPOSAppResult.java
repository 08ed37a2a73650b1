/*
 * Gathers the outcome of one call to the payment app: terminal capabilities, transaction details,
 * recovery data and an error text, each filled through its setter. The query methods check for
 * missing parts before reading them and return false instead of throwing, so a partly filled
 * result can be tested in any order.
 */
package com.tormetra.android.pos.connect.spay;

import com.tormetra.android.pos.connect.base.APIResult;

public final class SPOSAppResult extends APIResult {

    private SPOSAppResultBehaviour behaviour;
    private SPOSAppResultTransaction transaction;
    private SPOSAppResultRecovery recovery;
    private String errorMessage;

    public SPOSAppResultBehaviour getBehaviour() {
        return behaviour;
    }

    public void setBehaviour(SPOSAppResultBehaviour behaviour) {
        this.behaviour = behaviour;
    }

    public SPOSAppResultTransaction getTransaction() {
        return transaction;
    }

    public void setTransaction(SPOSAppResultTransaction transaction) {
        this.transaction = transaction;
    }

    public SPOSAppResultRecovery getRecovery() {
        return recovery;
    }

    public void setRecovery(SPOSAppResultRecovery recovery) {
        this.recovery = recovery;
    }

    /**
     * Creates the recovery part on first use, so no earlier setRecovery call is needed. An
     * existing recovery object is reused with its other fields kept.
     */
    public void setRecoveryTransactionId(String transactionId) {
        if (this.recovery == null) {
            this.recovery = new SPOSAppResultRecovery();
        }
        this.recovery.setTransactionId(transactionId);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Null and "" count as no error. Whitespace-only text counts as an error, because nothing is
     * trimmed here.
     */
    public boolean hasError() {
        return this.errorMessage != null && !this.errorMessage.isEmpty();
    }

    /**
     * The match ignores case, so "accepted" also passes. A missing transaction or result gives
     * false.
     */
    public boolean isTransactionResultAccepted() {
        return this.transaction != null
                && this.transaction.getTransactionResult() != null
                && this.transaction.getTransactionResult().equalsIgnoreCase("ACCEPTED");
    }

    public boolean isTransactionTypeSet() {
        return this.transaction != null
                && this.transaction.getTransactionType() != null
                && !this.transaction.getTransactionType().isEmpty();
    }

    /**
     * Trims before comparing, so " REPEAT_LAST_PAYMENT_FAILED " still matches.
     */
    public boolean isRepeatOrReprintError() {
        return this.errorMessage != null
                && (this.errorMessage.trim().equalsIgnoreCase("REPEAT_LAST_PAYMENT_FAILED")
                || this.errorMessage.trim().equalsIgnoreCase("REPRINT_LAST_TICKET_FAILED"));
    }
}
