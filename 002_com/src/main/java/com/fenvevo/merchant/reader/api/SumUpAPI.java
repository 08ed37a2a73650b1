package com.fenvevo.merchant.reader.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

/**
 * Stand-in for the reader SDK's public facade. The SDK's login and checkout screens, its backend
 * session and the card reader itself are not part of this build (a card reader device is not
 * rebuilt), so this facade reports no session and no reader: login and checkout answer the
 * calling activity at once through its activity result, with result code {@link #RESULT_ERROR}
 * and a message, in the extras the caller reads.
 */
public final class SumUpAPI {

    public static final String EXTRA_RESULT_CODE = "smp-result-code";
    public static final String EXTRA_MESSAGE = "smp-message";
    public static final String EXTRA_TRANSACTION_CODE = "smp-tx-code";
    public static final String EXTRA_TRANSACTION_INFO = "tx-info";
    public static final int RESULT_SUCCESSFUL = 1;
    public static final int RESULT_ERROR = 2;
    static final String NO_READER = "No card reader available";

    private SumUpAPI() {
    }

    public static void openLoginActivity(Activity activity, SumUpLogin login, int requestCode) {
        answer(activity, requestCode, NO_READER);
    }

    public static boolean isLoggedIn() {
        return false;
    }

    public static void logout() {
        // no session is ever held
    }

    /** Wakes a connected reader before a checkout; there is none to wake. */
    public static void prepareForCheckout() {
    }

    public static void checkout(Activity activity, SumUpPayment payment, int requestCode) {
        answer(activity, requestCode, NO_READER);
    }

    private static void answer(Activity activity, int requestCode, String message) {
        Intent data = new Intent()
            .putExtra(EXTRA_RESULT_CODE, RESULT_ERROR)
            .putExtra(EXTRA_MESSAGE, message);
        PendingIntent result = activity.createPendingResult(requestCode, data,
            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        try {
            result.send(Activity.RESULT_CANCELED);
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException("activity result could not be delivered", e);
        }
    }
}
