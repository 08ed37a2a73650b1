/*
 * Abstract provider base that turns card-brand names into payment type ids for subclasses. Its
 * three recovery hooks do no work. Each one reports the callback as done with true and null, on
 * the caller's thread, during the call itself.
 */
package com.tormetra.android.pos.payment;

import android.content.Context;

public abstract class PaymentServiceProviderBase implements IPaymentServiceProvider {

    public String CARD_TYPE_UNKNOWN = "Unknown";

    /**
     * Matching is exact and case-sensitive, and a null name throws NullPointerException from the
     * String switch. For example, "MAESTRO" gives 9, while "visa" in lowercase falls through to
     * 10.
     */
    protected long evaluatePaymenttypeByString(String paymenttypeName){
        long paymenttypeId;
        switch (paymenttypeName){
            case "VISA":
            case "MASTERCARD":
                paymenttypeId = 12L;
                break;
            case "MAESTRO":
            case "VISA_VPAY":
                paymenttypeId = 9L;
                break;
            default:
                // fallback paymenttype for unknown card names
                paymenttypeId = 10L;
                break;
        }
        return paymenttypeId;
    }


    @Override
    public void checkRecovery(Context context, RecoveryCallback recoveryCallback){
        // The callback runs before this method returns, so callers see the result at once.
        recoveryCallback.onDone(true, null);
    }

    @Override
    public void recovery(Context context, PSPRecoveryParams recoveryParams, RecoveryCallback recoveryCallback){
        recoveryCallback.onDone(true, null);
    }

    @Override
    public void releaseRecovery(Context context, RecoveryCallback recoveryCallback) {
        recoveryCallback.onDone(true, null);
    }
}
