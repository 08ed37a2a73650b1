package de.valnero.vrpayme.lib;

import android.content.Intent;
import android.net.Uri;

/*
 * Stand-in for part of the VR pay me SDK (de.valnero.vrpayme.lib; the classes that the first commit
 * bundles stay in src/main/java): only the members that those classes and the app call.
 */
/**
 * Reads the terminal app's answers: an activity result (its result code is the status code, the
 * extras are those the result builders add) or a deep link (the operation's path segment, the
 * status and the values as query parameters). An answer to another operation throws.
 */
public final class ResponseHandler {

    private static final int REQUEST_PAYMENT = 36293;
    private static final int REQUEST_REFUND = 36297;
    private static final int REQUEST_CANCELLATION = 36294;
    private static final int REQUEST_DATA_CLEARING = 36295;

    private ResponseHandler() {
    }

    public static PaymentResult parsePaymentResult(int requestCode, int resultCode, Intent data) throws ResponseHandlerException {
        if ((requestCode != REQUEST_PAYMENT && requestCode != REQUEST_REFUND) || data == null) {
            throw new ResponseHandlerException("not a payment result");
        }
        return new PaymentResult(PaymentResultStatus.fromCode(resultCode),
                data.getIntExtra("PAYMENT_RESPONSE_AMOUNT", 0),
                data.getFloatExtra("PAYMENT_RESPONSE_TAX", 0f),
                data.getStringExtra("PAYMENT_RESPONSE_IDENTIFIER"),
                data.getStringExtra("PAYMENT_RESPONSE_MASKEDPAN"),
                data.getStringExtra("PAYMENT_RESPONSE_CARDTYPE"),
                data.getStringExtra("PAYMENT_RESPONSE_CARDBRAND"),
                data.getStringExtra("PAYMENT_RESPONSE_CUSTOMERRECEIPT"),
                data.getStringExtra("PAYMENT_RESPONSE_USER_REFERENCE"));
    }

    public static PaymentResult parsePaymentResult(Uri uri) throws ResponseHandlerException {
        OperationType type = operationOf(uri);
        if (type != OperationType.PAYMENT && type != OperationType.REFUND) {
            throw new ResponseHandlerException("not a payment result");
        }
        return new PaymentResult(PaymentResultStatus.fromCode(intParameter(uri, "status", -1)),
                intParameter(uri, "amount", 0),
                payment.StringUtils2.parseOrDefault(String.valueOf(uri.getQueryParameter("tax")), 0f),
                uri.getQueryParameter("identifier"),
                uri.getQueryParameter("maskedPan"),
                uri.getQueryParameter("cardType"),
                uri.getQueryParameter("cardBrand"),
                uri.getQueryParameter("customerReceipt"),
                uri.getQueryParameter("userReference"));
    }

    public static CancellationResult parseCancellationResult(int requestCode, int resultCode, Intent data) throws ResponseHandlerException {
        if (requestCode != REQUEST_CANCELLATION) {
            throw new ResponseHandlerException("not a cancellation result");
        }
        return new CancellationResult(CancellationResultStatus.fromCode(resultCode));
    }

    public static CancellationResult parseCancellationResult(Uri uri) throws ResponseHandlerException {
        if (operationOf(uri) != OperationType.CANCELLATION) {
            throw new ResponseHandlerException("not a cancellation result");
        }
        return new CancellationResult(CancellationResultStatus.fromCode(intParameter(uri, "status", -1)));
    }

    public static DataClearingResult parseDataClearingResult(int requestCode, int resultCode, Intent data) throws ResponseHandlerException {
        if (requestCode != REQUEST_DATA_CLEARING || data == null) {
            throw new ResponseHandlerException("not a data clearing result");
        }
        return new DataClearingResult(DataClearingResultStatus.fromCode(resultCode),
                data.getStringExtra("DATA_CLEARING_RESPONSE_RECEIPT"),
                data.getStringArrayExtra("DATA_CLEARING_RESPONSE_DATA_CLEARED_IDENTIFIERS"));
    }

    public static DataClearingResult parseDataClearingResult(Uri uri) throws ResponseHandlerException {
        if (operationOf(uri) != OperationType.DATA_CLEARING) {
            throw new ResponseHandlerException("not a data clearing result");
        }
        String identifiers = uri.getQueryParameter("clearedIdentifiers");
        return new DataClearingResult(DataClearingResultStatus.fromCode(intParameter(uri, "status", -1)),
                uri.getQueryParameter("receipt"), identifiers != null ? identifiers.split(",") : new String[0]);
    }

    private static OperationType operationOf(Uri uri) {
        return uri.getLastPathSegment() != null ? OperationType.fromType(uri.getLastPathSegment()) : null;
    }

    private static int intParameter(Uri uri, String name, int defaultValue) {
        String value = uri.getQueryParameter(name);
        return value != null ? payment.StringUtils2.parseOrDefault(value, defaultValue) : defaultValue;
    }
}
