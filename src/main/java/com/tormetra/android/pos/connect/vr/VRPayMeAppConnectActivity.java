/*
 * Bridges this app and the external payment app. When started with one of its actions, it builds
 * and launches the matching request and then finishes. When the payment app answers, either as an
 * activity result or as an intent carrying a data URI, it parses the answer and completes the
 * future currently held by the controller. Every path, including bad input and a user abort, ends
 * in finish(). Errors pass through the helper before they fail the future. Answers are identified
 * by trying the payment, cancellation and data clearing parsers in that order.
 */
package com.tormetra.android.pos.connect.vr;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.wiegen.connect.R;

import de.valnero.vrpayme.lib.CancellationRequestBuilder;
import de.valnero.vrpayme.lib.CancellationResult;
import de.valnero.vrpayme.lib.DataClearingResult;
import de.valnero.vrpayme.lib.PaymentRequestBuilder;
import de.valnero.vrpayme.lib.PaymentResult;
import de.valnero.vrpayme.lib.RequestBuilder;
import de.valnero.vrpayme.lib.ResponseHandler;
import de.valnero.vrpayme.lib.ResponseHandlerException;

import java.util.concurrent.CancellationException;

public class VRPayMeAppConnectActivity extends AppCompatActivity {

    private static final String LOGTAG = VRPayMeAppConnectActivity.class.getName();

    public static final String ACTION_PAYMENT = "ACTION_PAYMENT";
    public static final String ACTION_CANCELLATION = "ACTION_CANCELLATION";
    public static final String ACTION_DATACLEARING = "ACTION_DATACLEARING";

    public static final String EXTRA_AMOUNT = "EXTRA_AMOUNT";

    public static final String EXTRA_TAX = "EXTRA_TAX";

    public static final String EXTRA_TIPAMOUNT = "EXTRA_TIPAMOUNT";

    public static final String EXTRA_USERREFERENCE = "EXTRA_USERREFERENCE";

    public static final String EXTRA_CASHIER = "EXTRA_CASHIER";

    public static final String EXTRA_EMAIL = "EXTRA_EMAIL";

    public static final String EXTRA_IDENTIFIER = "EXTRA_IDENTIFIER";

    /**
     * Converts amounts into the library's integer form and the library's results and errors into
     * this integration's types.
     */
    private final VRPayMeAppHelper helper = new VRPayMeAppHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WiLog.d(LOGTAG, "onCreate");

        setContentView(R.layout.activity_vrpaymeappconnect);

        Intent intent = getIntent();
        // Both a fresh start and a reused instance go through handleIntent, so answers and new
        // requests are handled the same way on either path.
        handleIntent(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        WiLog.d(LOGTAG, "onNewIntent");

        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        //Rückgaben von VR-pay:me kommen als Intent via Deeplink
        boolean isDeeplinkResult = onDeeplinkResult(intent);
        // An intent with a data URI is treated as an answer even if it also carries an action, so
        // the action is not run again.
        if(!isDeeplinkResult) {
            processAction(intent);
        }
    }

    private void processAction(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // A missing action fails the future with an IllegalArgumentException rather than leaving
        // it pending.
        if(action == null) {
            finishWithError(new IllegalArgumentException("action may not null!"));
            return;
        }

        switch(action) {
            case ACTION_PAYMENT:
                payment(intent);
                break;
            case ACTION_CANCELLATION:
                cancellation(intent);
                break;
            case ACTION_DATACLEARING:
                dataClearing();
                break;
            default:
                finishWithError(new IllegalArgumentException("invalid action '" + action + "'!"));
        }
    }

    private void payment(Intent intent) {
        try {
            PaymentRequestBuilder builder = RequestBuilder.payment(this, "YOUR_VRPAYME_SECRET", "YOUR_VRPAYME_APP_ID");

            if(intent.hasExtra(EXTRA_AMOUNT)) {
                // Amount and tip are converted by the helper into the builder's int form. A
                // missing extra skips the setter instead of using the default 0.
                double amount = intent.getDoubleExtra(EXTRA_AMOUNT, 0);
                int vrAmount = helper.toVRPayMeAmount(amount);
                builder.amount(vrAmount);
            }
            if(intent.hasExtra(EXTRA_TAX)) {
                double tax = intent.getDoubleExtra(EXTRA_TAX, 0);
                // Tax is passed as a float without the helper conversion applied to amount and
                // tip.
                builder.tax((float) tax);
            }
            if(intent.hasExtra(EXTRA_TIPAMOUNT)) {
                double tipAmount = intent.getDoubleExtra(EXTRA_TIPAMOUNT, 0);
                int vrTipAmount = helper.toVRPayMeAmount(tipAmount);
                builder.tip(vrTipAmount);
            }

            if(intent.hasExtra(EXTRA_USERREFERENCE)) {
                String userReference = intent.getStringExtra(EXTRA_USERREFERENCE);
                // Even when the key is present, a null value leaves the builder field unset.
                if(userReference != null) {
                    builder.userReference(userReference);
                }
            }
            if(intent.hasExtra(EXTRA_CASHIER)) {
                String cashier = intent.getStringExtra(EXTRA_CASHIER);
                if(cashier != null) {
                    builder.cashier(cashier);
                }
            }
            if(intent.hasExtra(EXTRA_EMAIL)) {
                String email = intent.getStringExtra(EXTRA_EMAIL);
                if(email != null) {
                    builder.email(email);
                }
            }

            builder.start();

            // The activity does not wait after launching. The answer is handled later, in
            // handleIntent or onActivityResult.
            finish();

        } catch(Exception e) {
            WiLog.e(LOGTAG, "payment", e);
            finishWithError(e);
        }
    }

    private void cancellation(Intent intent) {
        try {
            CancellationRequestBuilder builder = RequestBuilder.cancellation(this, "YOUR_VRPAYME_SECRET", "YOUR_VRPAYME_APP_ID");

            if(intent.hasExtra(EXTRA_AMOUNT)) {
                double amount = intent.getDoubleExtra(EXTRA_AMOUNT, 0);
                int vrAmount = helper.toVRPayMeAmount(amount);
                builder.amount(vrAmount);
            }
            if(intent.hasExtra(EXTRA_IDENTIFIER)) {
                String identifier = intent.getStringExtra(EXTRA_IDENTIFIER);
                if(identifier != null) {
                    builder.identifier(identifier);
                }
            }

            builder.start();

            finish();

        } catch(Exception e) {
            WiLog.e(LOGTAG, "cancellation", e);
            finishWithError(e);
        }
    }

    private void dataClearing() {
        try {
            RequestBuilder.dataClearing(this, "YOUR_VRPAYME_SECRET", "YOUR_VRPAYME_APP_ID").start();

            finish();

        } catch(Exception e) {
            WiLog.e(LOGTAG, "dataClearing", e);
            finishWithError(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without a current future there is nowhere to deliver the result, so the activity
        // finishes with an error, which then has no future to fail either.
        VRPayMeAppFuture listener = VRPayMeAppController.getInstance().getListener();
        if(listener == null) {
            finishWithError(new IllegalStateException("no CompletableFuture"));
            return;
        }
        try {
            // Each parser throws ResponseHandlerException when the codes do not match its kind.
            // The nested catches fall through to the next kind, and only when all three reject
            // does the future fail.
            PaymentResult vrResult = ResponseHandler.parsePaymentResult(requestCode, resultCode, data);
            onPaymentResult(listener, vrResult);
        } catch(ResponseHandlerException ignored) {
            try {
                CancellationResult vrResult = ResponseHandler.parseCancellationResult(requestCode, resultCode, data);
                onCancellationResult(listener, vrResult);
            } catch(ResponseHandlerException ignored2) {
                try {
                    DataClearingResult vrResult = ResponseHandler.parseDataClearingResult(requestCode, resultCode, data);
                    onDataClearingResult(listener, vrResult);
                } catch(ResponseHandlerException ignored3) {
                    finishWithError(new IllegalArgumentException("unknown vrpayme resultcode"));
                }
            }
        }
    }

    private boolean onDeeplinkResult(Intent intent) {
        // Only an intent with a data URI counts as an answer. Returning false lets handleIntent
        // treat it as a new request.
        Uri data = intent != null ? intent.getData() : null;
        if(data == null) {
            return false;
        }
        VRPayMeAppFuture listener = VRPayMeAppController.getInstance().getListener();
        if(listener == null) {
            finishWithError(new IllegalStateException("no CompletableFuture"));
            // Returns true even on this error, because the intent was an answer and must not be
            // processed as a request.
            return true;
        }
        try {
            // Same payment, cancellation, data-clearing order as onActivityResult, but this time
            // parsing the URI.
            PaymentResult vrResult = ResponseHandler.parsePaymentResult(data);
            onPaymentResult(listener, vrResult);
        } catch(ResponseHandlerException ignored) {
            try {
                CancellationResult vrResult = ResponseHandler.parseCancellationResult(data);
                onCancellationResult(listener, vrResult);
            } catch(ResponseHandlerException ignored2) {
                try {
                    DataClearingResult vrResult = ResponseHandler.parseDataClearingResult(data);
                    onDataClearingResult(listener, vrResult);
                } catch(ResponseHandlerException ignored3) {
                    finishWithError(new IllegalArgumentException("unknown vrpayme result"));
                }
            }
        }
        return true;
    }

    private void onPaymentResult(VRPayMeAppFuture listener, PaymentResult valneRoResult) {
        try {
            // The helper can reject the parsed result with a VRPayMeAppException, which fails the
            // future instead of completing it.
            VRPayMeAppResult result = helper.toVRPayMeAppResult(valneRoResult);
            listener.complete(result);
        } catch(VRPayMeAppException e) {
            listener.completeExceptionally(e);
        } finally {
            // In finally so that the activity closes whether conversion succeeded or failed.
            finish();
        }
    }

    private void onCancellationResult(VRPayMeAppFuture listener, CancellationResult vrCancellationResult) {
        try {
            VRPayMeAppResult result = helper.toVRPayMeAppResult(vrCancellationResult);
            listener.complete(result);
        } catch(VRPayMeAppException e) {
            listener.completeExceptionally(e);
        } finally {
            finish();
        }
    }

    private void onDataClearingResult(VRPayMeAppFuture listener, DataClearingResult vrDataClearingResult) {
        try {
            VRPayMeAppResult result = helper.toVRPayMeAppResult(vrDataClearingResult);
            listener.complete(result);
        } catch(VRPayMeAppException e) {
            listener.completeExceptionally(e);
        } finally {
            finish();
        }
    }

    /**
     * Takes a View, so it can serve as a click handler. It fails the current future with a
     * CancellationException, which the helper converts, and closes the activity.
     */
    public void abort(View v) {
        CancellationException cancel = new CancellationException("VR-pay:me - Zahlung wurde abgebrochen.");
        finishWithError(cancel);
    }

    private void finishWithError(Throwable throwable) {
        VRPayMeAppFuture listener = VRPayMeAppController.getInstance().getListener();
        if(listener != null) {
            // Skipped when no future is set, in which case the error is dropped and the activity
            // only finishes.
            throwable = helper.createException(throwable);
            listener.completeExceptionally(throwable);
        }
        finish();
    }
}
