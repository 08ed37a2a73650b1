/*
 * Turns an incoming request into one flat set of fields tagged with an OperationType, and then
 * into the matching operation object. The request is either a deep-link URI or an Intent with
 * extras and a request code. fromIntent picks the source, fromDeepLink or fromIntentOfType fills
 * the fields, and validateOperation checks them for the given type, so each factory returns a
 * validated wrapper or null. Callers check getOperationType before a typed getter, since each
 * getter throws IllegalStateException with WRONG_TYPE_ERROR for any other type.
 */
package de.valnero.vrpayme.lib;

import payment.AppStatusOperation;
import payment.CancellationOperation;
import payment.DataClearingOperation;
import payment.PaymentConstants;
import payment.PaymentOperation;
import payment.StringUtils2;
import payment.SyncOperation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import timber.log.Timber;

/**
 * Wrapper class for requests to the VR-Pay.me app.
 *
 */
public final class OperationWrapper {

    public final static String WRONG_TYPE_ERROR = "Tried to get the wrong type of operation. Check type first!";

    public String libVersion;
    public String requestId;
    public final OperationType operationType;

    /**
     * Holds the Intent action for extras-based requests and ACTION_VIEW for deep links;
     * non-deep-link validation compares it to a per-type action string.
     */
    public String action;
    public String apiKey;
    /**
     * Used for PAYMENT and REFUND; a deep link fills both this and cancellationAmount from the
     * same "amount" parameter.
     */
    public int amount;
    public float tax;
    public String cashier;
    public int tip;
    public String email;
    public String userReference;
    public String identifier;
    public String callbackScheme;
    /**
     * Kept separate from amount because Intent requests send it under its own CANCELLATION_AMOUNT
     * key.
     */
    public int cancellationAmount;

    public OperationWrapper(OperationType operationType) {
        this.operationType = operationType;
    }

    public String getLibVersion() {
        return libVersion;
    }

    public OperationType getOperationType() {
        return operationType;
    }

    /**
     * Creates a {@link PaymentOperation} from this {@link OperationWrapper}.
     *
     * @throws IllegalStateException When the wrong type of operation was requested.
     * @return The newly created PaymentOperation.
     */
    public PaymentOperation getPaymentOperation() {
        switch (operationType) {
            case PAYMENT:
                return new PaymentOperation(apiKey, amount, tax, cashier, tip, email, userReference, callbackScheme, requestId);

            case REFUND:
                // REFUND reuses PaymentOperation with the sign flipped, e.g. amount 500 becomes
                // -500; validation requires amount > 0, so a validated refund arrives here
                // positive and leaves negative.
                return new PaymentOperation(apiKey, -amount, tax, cashier, tip, email, userReference, callbackScheme, requestId);
        }

        throw new IllegalStateException(WRONG_TYPE_ERROR);
    }

    /**
     * Creates a {@link CancellationOperation} from this {@link OperationWrapper}.
     *
     * @throws IllegalStateException When the wrong type of operation was requested.
     * @return The newly created CancellationOperation.
     */
    public CancellationOperation getCancellationOperation() {
        if (operationType == OperationType.CANCELLATION) {
            return new CancellationOperation(apiKey, cancellationAmount, identifier, callbackScheme, requestId);
        }

        throw new IllegalStateException(WRONG_TYPE_ERROR);
    }

    /**
     * Creates a {@link DataClearingOperation} from this {@link OperationWrapper}.
     *
     * @throws IllegalStateException When the wrong type of operation was requested.
     * @return The newly created DataClearingOperation.
     */
    public DataClearingOperation getDataClearingOperation() {
        if (operationType == OperationType.DATA_CLEARING) {
            return new DataClearingOperation(apiKey, callbackScheme, requestId);
        }

        throw new IllegalStateException(WRONG_TYPE_ERROR);
    }

    /**
     * Creates a {@link SyncOperation} from this {@link OperationWrapper}.
     *
     * @throws IllegalStateException When the wrong type of operation was requested.
     * @return The newly created SyncOperation.
     */
    public SyncOperation getSyncOperation() {
        if (operationType == OperationType.SYNC) {
            return new SyncOperation(apiKey, callbackScheme, requestId);
        }

        throw new IllegalStateException(WRONG_TYPE_ERROR);
    }

    /**
     * Creates a {@link AppStatusOperation} from this {@link OperationWrapper}.
     *
     * @throws IllegalStateException When the wrong type of operation was requested.
     * @return The newly created AppStatusOperation.
     */
    public AppStatusOperation getAppStatusOperation() {
        if (operationType == OperationType.APP_STATUS) {
            return new AppStatusOperation(apiKey, callbackScheme, requestId);
        }

        throw new IllegalStateException(WRONG_TYPE_ERROR);
    }

    /**
     * Dispatches to the per-type check; isDeepLink true checks the callback URL, false checks the
     * Intent action instead.
     */
    public final boolean validateOperation(boolean isDeepLink) {
        switch (operationType) {
            case PAYMENT:
                return validatePayment(isDeepLink);
            case REFUND:
                return validateRefund(isDeepLink);
            case CANCELLATION:
                return validateCancellation(isDeepLink);
            case DATA_CLEARING:
                return validateDataClearing(isDeepLink);
            case SYNC:
                return validateSync(isDeepLink);
            case APP_STATUS:
                return validateAppStatus(isDeepLink);
        }

        // Reached only for an OperationType value not listed above.
        throw new IncompatibleClassChangeError();
    }

    public final boolean validatePayment(boolean isDeepLink) {
        // Tax must equal a member of PaymentConstants.TAX_RATES exactly, since the float is boxed
        // and compared by equality; tip may be zero but not negative.
        boolean valid = amount > 0 && PaymentConstants.TAX_RATES.contains(tax) && tip >= 0;

        // Deep links skip the action check because fromDeepLink always sets the action to
        // ACTION_VIEW.
        if (isDeepLink) {
            return valid && isValidCallbackUrl(callbackScheme);
        }

        return "de.valnero.vrpayme.action.PAYMENT".equals(action) && valid;
    }

    public final boolean validateRefund(boolean isDeepLink) {
        boolean valid = amount > 0 && PaymentConstants.TAX_RATES.contains(tax) && tip >= 0;

        if (isDeepLink) {
            return valid && isValidCallbackUrl(callbackScheme);
        }

        // Refunds arrive with the payment action, so this is identical to validatePayment; only
        // the request code or path tells the two apart.
        return "de.valnero.vrpayme.action.PAYMENT".equals(action) && valid;
    }

    public final boolean validateCancellation(boolean isDeepLink) {
        // The identifier must be non-empty and cancellationAmount positive; a deep link supplies
        // that amount through the shared "amount" parameter.
        boolean valid = cancellationAmount > 0 && !TextUtils.isEmpty(identifier);

        if (isDeepLink) {
            return valid && isValidCallbackUrl(callbackScheme);
        }

        return "de.valnero.action.CANCELLATION".equals(action) && valid;
    }

    public final boolean validateDataClearing(boolean isDeepLink) {
        // No field checks for this type, nor for sync or app status: only the callback URL or the
        // action decides.
        if (isDeepLink) {
            return isValidCallbackUrl(callbackScheme);
        }

        return "de.valnero.action.DATA_CLEARING".equals(action);
    }

    public final boolean validateSync(boolean isDeepLink) {
        if (isDeepLink) {
            return isValidCallbackUrl(callbackScheme);
        }

        return "de.valnero.action.SYNC".equals(action);
    }

    public final boolean validateAppStatus(boolean isDeepLink) {
        if (isDeepLink) {
            return isValidCallbackUrl(callbackScheme);
        }

        return "de.valnero.vrpayme.action.APP_STATUS".equals(action);
    }

    @Deprecated
    public static OperationWrapper fromIntent(Intent intent) {
        Uri uri = intent.getData();
        Bundle extras = intent.getExtras();

        // A VIEW Intent with data is treated as a deep link even if it also has extras; other
        // Intents need extras, or the result is null.
        if (uri != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            return fromDeepLink(uri);
        }

        if (extras != null) {
            return fromRequestCode(intent);
        }

        return null;
    }

    public static OperationWrapper fromDeepLink(Uri uri) {
        String scheme = uri.getScheme();
        // A null or empty scheme or path yields null before any field is read.
        if (StringUtils2.isEmpty(scheme)) {
            return null;
        }

        String uriPath = uri.getPath();
        if (StringUtils2.isEmpty(uriPath)) {
            return null;
        }

        // All slashes are removed before lookup, e.g. "/abc" becomes "abc" and "/a/b" becomes
        // "ab"; an unknown type yields null.
        OperationType operationType = OperationType.fromType(uriPath.replaceAll("/", ""));
        if (operationType == null) {
            return null;
        }

        OperationWrapper operationWrapper = new OperationWrapper(operationType);

        // The library version comes from the "version" query parameter for https links and from
        // the host for vrpayme links, defaulting to "0.0.0"; any other scheme is rejected.
        switch (scheme) {
            case "https": {
                String queryVersion = uri.getQueryParameter("version");
                operationWrapper.libVersion = queryVersion != null ? queryVersion : "0.0.0";
                break;
            }

            case "vrpayme": {
                String libVersion = uri.getHost();
                operationWrapper.libVersion = libVersion != null ? libVersion : "0.0.0";
                break;
            }

            default:
                Timber.w("Unsupported deep link scheme: %s", scheme);
                return null;
        }

        operationWrapper.action = Intent.ACTION_VIEW;
        operationWrapper.apiKey = uri.getQueryParameter("apiKey");

        String queryAmount = uri.getQueryParameter("amount");
        // A missing parameter becomes 0, which fails the amount > 0 check of payment, refund and
        // cancellation.
        operationWrapper.amount = queryAmount == null ? 0 : StringUtils2.parseOrDefault(queryAmount, 0);
        // Deep links carry one "amount" for every type, so it is copied here for cancellation
        // validation.
        operationWrapper.cancellationAmount = operationWrapper.amount;

        String queryTax = uri.getQueryParameter("tax");
        // A missing tax becomes 0f, which passes payment validation only if TAX_RATES contains 0f.
        operationWrapper.tax = queryTax == null ? 0 : StringUtils2.parseOrDefault(queryTax, 0f);

        operationWrapper.cashier = uri.getQueryParameter("cashier");
        operationWrapper.email = uri.getQueryParameter("email");
        operationWrapper.userReference = uri.getQueryParameter("userReference");
        operationWrapper.identifier = uri.getQueryParameter("identifier");
        operationWrapper.callbackScheme = uri.getQueryParameter("callbackScheme");

        String queryTip = uri.getQueryParameter("tip");
        operationWrapper.tip = queryTip == null ? 0 : StringUtils2.parseOrDefault(queryTip, 0);

        operationWrapper.requestId = uri.getQueryParameter("id");

        // Validates against the callback URL rather than the action, since the action was set to
        // ACTION_VIEW above.
        if (operationWrapper.validateOperation(true)) {
            return operationWrapper;
        } else {
            Timber.w("Validation of payment SDK operation failed!");
            return null;
        }
    }

    @Deprecated
    public static OperationWrapper fromRequestCode(Intent intent) {
        // An Intent without REQUEST_CODE gets -1, which matches no case and returns null.
        int requestCode = intent.getIntExtra("REQUEST_CODE", -1);

        switch (requestCode) {
            // These codes match the getRequestCode values of the request builders, e.g.
            // PaymentRequestBuilder sends 36293.
            case 36293:
                return fromIntentOfType(intent, OperationType.PAYMENT);

            case 36297:
                return fromIntentOfType(intent, OperationType.REFUND);

            case 36294:
                return fromIntentOfType(intent, OperationType.CANCELLATION);

            case 36295:
                return fromIntentOfType(intent, OperationType.DATA_CLEARING);

            case 36296:
                return fromIntentOfType(intent, OperationType.SYNC);

            case 36298:
                return fromIntentOfType(intent, OperationType.APP_STATUS);
        }

        Timber.w("Unsupported requestCode: %s", requestCode);
        return null;
    }

    @Deprecated
    public static OperationWrapper fromIntentOfType(Intent intent, OperationType operationType) {
        if (intent == null || intent.getExtras() == null) {
            return null;
        }

        Bundle extras = intent.getExtras();
        OperationWrapper operationWrapper = new OperationWrapper(operationType);

        operationWrapper.apiKey = extras.getString("API_KEY");
        // Requests without LIB_VERSION get "0.0.0", the same default that deep links use.
        operationWrapper.libVersion = extras.getString("LIB_VERSION", "0.0.0");
        // The Intent's own action is kept so validateOperation(false) can compare it with the
        // expected action per type.
        operationWrapper.action = intent.getAction();
        // Bundle.getInt and getFloat return 0 for absent keys, so a missing amount fails
        // validation instead of throwing.
        operationWrapper.amount = extras.getInt("PAYMENT_AMOUNT");
        operationWrapper.tax = extras.getFloat("PAYMENT_TAX");
        operationWrapper.cashier = extras.getString("PAYMENT_CASHIER");
        operationWrapper.tip = extras.getInt("PAYMENT_TIP_AMOUNT");
        operationWrapper.email = extras.getString("PAYMENT_EMAIL");
        operationWrapper.userReference = extras.getString("PAYMENT_REFERENCE");
        operationWrapper.identifier = extras.getString("CANCELLATION_IDENTIFIER");
        operationWrapper.cancellationAmount = extras.getInt("CANCELLATION_AMOUNT");
        operationWrapper.requestId = extras.getString("ID");

        if (operationWrapper.validateOperation(false)) {
            return operationWrapper;
        } else {
            Timber.w("Validation of payment SDK operation failed!");
            return null;
        }
    }

    public final boolean isValidCallbackUrl(String callbackScheme) {
        if (StringUtils2.isEmpty(callbackScheme)) {
            return false;
        }

        // Parsed only to split scheme and authority; the three StringUtils2 matchers are tried in
        // order and the first match accepts the URL.
        Uri uri = Uri.parse(callbackScheme);

        String scheme = uri.getScheme();
        String authority = uri.getAuthority();

        if (StringUtils2.matchesSchemeAuthority(scheme, authority)) {
            return true;
        }

        if (StringUtils2.matchesCallback(scheme, authority, callbackScheme)) {
            return true;
        }

        return StringUtils2.matchesCallbackUrl(scheme, authority, callbackScheme);
    }
}
