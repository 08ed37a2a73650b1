/*
 * Runs SPOS operations through launch methods of the base class and adds a recovery guard kept in
 * preferences. Payment, reversal, refund and reconciliation fail with code 20001 while a recovery
 * transaction id is stored. After a payment, reversal or refund, a result the helper marks as
 * recoverable stores an id and fails the same way. recovery repeats the last message, then
 * reprints the ticket, merges the receipts and clears the stored id; releaseRecovery clears it
 * without those steps.
 */
package com.tormetra.android.pos.connect.spay;

import android.content.Context;

import com.tormetra.android.pos.connect.base.ILocalAPIConnect;

public class LocalSPOSAppConnect extends SPOSAppConnectBase implements ILocalAPIConnect<SPOSAppFuture, SPOSAppResult> {


    public LocalSPOSAppConnect(SPOSAppController controller) {
        super(controller);
    }

    @Override
    public SPOSAppFuture connectSPOS(Context context) {
        return launchConnectSPOS();
    }

    @Override
    public SPOSAppFuture disconnectSPOS(Context context) {
        return launchDisconnectSPOS();
    }

    @Override
    public SPOSAppFuture getBehaviour(Context context) {
        return launchGetBehaviour();
    }

    @Override
    public SPOSAppFuture payment(Context context, String paymentType, double amount, Double cashback, String transactionReference, String printOptions) {
        // A separate future is returned because the launch result must first pass through
        // handleRecovery before the caller sees it.
        SPOSAppFuture paymentFuture = new SPOSAppFuture();

        if (checkRecovery(context, paymentFuture)) {
            launchPayment(paymentType, amount, cashback, transactionReference, printOptions)
                    .thenApply(
                            res -> handleRecovery(context, paymentType, res, paymentFuture))
                    .exceptionally(
                            paymentFuture::completeExceptionally);
        }
        return paymentFuture;
    }

    @Override
    public SPOSAppFuture reversal(Context context, String reversalReference, String transactionReference, double amount, Double cashback, String paymentType, String printOptions) {
        SPOSAppFuture reversalFuture = new SPOSAppFuture();

        if (checkRecovery(context, reversalFuture)) {
            launchReversal(reversalReference, transactionReference, amount, cashback, paymentType, printOptions)
                    .thenApply(
                            res -> handleRecovery(context, reversalReference, res, reversalFuture))
                    .exceptionally(
                            reversalFuture::completeExceptionally);
        }
        return reversalFuture;
    }

    @Override
    public SPOSAppFuture refund(Context context, String paymentType, double amount, String transactionReference, String printOptions) {
        SPOSAppFuture refundFuture = new SPOSAppFuture();

        if (checkRecovery(context, refundFuture)) {
            launchRefund(paymentType, amount, transactionReference, printOptions)
                    .thenApply(
                            res -> handleRecovery(context, paymentType, res, refundFuture))
                    .exceptionally(
                            refundFuture::completeExceptionally);

        }
        return refundFuture;
    }

    @Override
    public SPOSAppFuture reconciliation(Context context) {
        SPOSAppFuture reconFuture = new SPOSAppFuture();
        if (checkRecovery(context, reconFuture)) {
            // With no recovery pending, the launch future is returned directly, so reconciliation
            // results never pass through handleRecovery; reconFuture is returned only after
            // checkRecovery has failed it.
            return launchReconciliation();
        }
        return reconFuture;
    }

    @Override
    public SPOSAppFuture repeatLastMessage(Context context) {
        // Repeat and reprint run without the recovery check, the same calls recovery makes
        // internally.
        return launchRepeatLastMessage();
    }

    @Override
    public SPOSAppFuture reprintTicket(Context context) {
        return launchReprintTicket();
    }

    @Override
    public SPOSAppFuture recovery(Context context) {
        // If no id is stored, recovery still runs with a null transactionId, and any failure then
        // carries a null id.
        return recovery(context, new SPOSAppFuture(), getRecoveryTransactionId(context));

    }

    @Override
    public SPOSAppFuture checkRecovery(Context context) {
        SPOSAppFuture recoveryFuture = new SPOSAppFuture();
        if(checkRecovery(context, recoveryFuture)) {
            // This line is reached only when nothing is pending; otherwise the private overload
            // has already failed the future with 20001.
            recoveryFuture.complete(new SPOSAppResult());
        }
        return recoveryFuture;
    }

    @Override
    public SPOSAppFuture releaseRecovery(Context context) {
        SPOSAppFuture recoveryFuture = new SPOSAppFuture();
        // The stored id is cleared even if none exists; the result then carries a null recovery
        // id.
        releaseRecovery(context, new SPOSAppResult(), recoveryFuture);
        return recoveryFuture;
    }

    // true, if no recovery is necessary
    private boolean checkRecovery(Context context, SPOSAppFuture future) {
        String recoveryTransactionId = getRecoveryTransactionId(context);
        // A stored id blocks the operation: the future fails with 20001 and the caller must not
        // launch anything.
        if(recoveryTransactionId == null) return true;
        completeRecoveryNeeded(future, recoveryTransactionId);
        return false;
    }

    private String getRecoveryTransactionId(Context context) {
        return controller.getPrefHelper(context).getRecoveryTransactionId();
    }

    /**
     * Returns null only to satisfy thenApply; the real outcome goes to the future.
     */
    private Object handleRecovery(Context context, String transactionId, SPOSAppResult result, SPOSAppFuture future) {
        if(controller.getHelper().isRecoverable(result)) {
            // The id is stored before the future fails, so code reacting to the 20001 failure
            // already finds it in preferences.
            controller.getPrefHelper(context)
                    .setRecoveryTransactionId(transactionId);
            completeRecoveryNeeded(future, transactionId);
        } else {
            future.complete(result);
        }
        return null;
    }

    private void releaseRecovery(Context context, SPOSAppResult result, SPOSAppFuture recoveryFuture) {
        SPOSPreferencesHelper prefHelper = controller.getPrefHelper(context);
        // The id is read before it is cleared, so the result reports which transaction was
        // released.
        result.setRecoveryTransactionId(prefHelper.getRecoveryTransactionId());
        prefHelper.setRecoveryTransactionId(null);
        recoveryFuture.complete(result);
    }

    private SPOSAppFuture recovery(Context context, SPOSAppFuture recoveryFuture, String transactionId) {
        // Step one repeats the last message. An error result fails recovery with that result's
        // message, and only a clean repeat goes on to the reprint.
        launchRepeatLastMessage()
                .thenApply(repRes -> {
                    if(repRes.isRepeatOrReprintError()) {
                        completeRecoveryFailed(recoveryFuture, transactionId, repRes.getErrorMessage(), null);
                    } else {
                        launchReprintTicket()
                                .thenApply(rptRes -> {
                                    if(rptRes.isRepeatOrReprintError()) {
                                        completeRecoveryFailed(recoveryFuture, transactionId, rptRes.getErrorMessage(), null);
                                    } else {
                                        // Receipts from both responses are combined through the
                                        // helper, and the repeat response is what completes the
                                        // recovery future.
                                        controller.getHelper().copyReceipts(rptRes, repRes);
                                        releaseRecovery(context, repRes, recoveryFuture);
                                    }
                                    return null;
                                })
                                .exceptionally(
                                        e -> completeRecoveryFailed(recoveryFuture, transactionId, null, e));
                    }
                    return null;
                })
                .exceptionally(
                        e -> completeRecoveryFailed(recoveryFuture, transactionId, null, e));
        return recoveryFuture;
    }

    private void completeRecoveryNeeded(SPOSAppFuture future, String transactionId) {
        // The stored or newly recorded transaction id travels in the exception, so the caller
        // learns which transaction needs recovery.
        future.completeExceptionally(new SPOSAppException(transactionId, 20001, "RECOVERY_NEEDED"));
    }

    /**
     * The message is chosen in order. An explicit message wins; otherwise the throwable's message
     * is used, so t with message "timeout" gives "timeout"; if both are null, the message is
     * "RECOVERY_FAILED". The boolean return lets it serve directly as an exceptionally function.
     */
    private boolean completeRecoveryFailed(SPOSAppFuture recoveryFuture, String transactionId, String errorMessage, Throwable t) {
        if (errorMessage == null && t != null)
            errorMessage = t.getMessage();
        if (errorMessage == null)
            errorMessage = "RECOVERY_FAILED";
        return recoveryFuture.completeExceptionally(new SPOSAppException(transactionId, 20002, errorMessage, t));
    }
}
