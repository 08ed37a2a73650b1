/*
 * Builds the Intents sent to the payment app and renders any Intent as JSON-style text. Every
 * Intent starts in createIntent, which stores the action both as the Intent action and as an
 * ACTION extra. Payment, reversal and refund go through createTransactionIntent, which adds the
 * transaction type, currency and language (with defaults), a fixed tax amount and the amount as a
 * whole-cent string. The builder keeps no state, so its methods can be called in any order.
 */
package com.tormetra.android.pos.connect.spay;

import android.content.Intent;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Set;

/**
 * Helper-Methoden für S.Pay Intents
 */
public final class SPOSIntentBuilder {

    /**
     * Erzeugt einen Intent um die Schnittstelle des S. Payment Servers zu starten
     */
    public Intent createConnectIntent() {
        // Only connect and disconnect pass true, so these two Intents are the only ones with the
        // APP_ID extra.
        return createIntent(SPOSConstants.ACTION_CONNECT, true);
    }

    /**
     * Erzeugt einen Intent um die Schnittstelle des S. Payment Servers zu beenden
     */
    public Intent createDisconnectIntent() {
        return createIntent(SPOSConstants.ACTION_DISCONNECT, true);
    }

    /**
     * GetBehaviour bestimmt, welche Funktionalitäten vom Terminal unterstützt werden
     */
    public Intent createGetBehaviourIntent() {
        return createIntent(SPOSConstants.ACTION_GET_BEHAVIOR, false);
    }

    /**
     * Erzeugt einen Intent um eine Zahlungstransaktion zu starten
     */
    public Intent createPaymentIntent(String transactionId, double amount, Double tipAmount, String currencyIso, String languageCode) {
        Intent intent = createTransactionIntent(SPOSConstants.TRANSACTIONTYPE_PAYMENT, transactionId, amount, currencyIso, languageCode);
        // The tip is added only when given. A null tip leaves the extra out rather than sending
        // zero.
        if (tipAmount != null) {
            intent.putExtra(SPOSConstants.EXTRA_TIPAMOUNT, toIntentAmount(tipAmount));
        }
        return intent;
    }

    public Intent createReversalIntent(String transactionId, String transactionData, double amount, Double tipAmount, String currencyIso, String languageCode) {
        // Carries the same fields as a payment, plus the transaction data text passed through
        // unchanged. The tip follows the same rule as in createPaymentIntent.
        Intent intent = createTransactionIntent(SPOSConstants.TRANSACTIONTYPE_REVERSAL, transactionId, amount, currencyIso, languageCode)
                .putExtra(SPOSConstants.EXTRA_TRANSACTION_DATA, transactionData);
        if (tipAmount != null) {
            intent.putExtra(SPOSConstants.EXTRA_TIPAMOUNT, toIntentAmount(tipAmount));
        }
        return intent;
    }

    public Intent createRefundIntent(String transactionId, double amount, String currencyIso, String languageCode) {
        return createTransactionIntent(SPOSConstants.TRANSACTIONTYPE_REFUND, transactionId, amount, currencyIso, languageCode);
    }


    private Intent createTransactionIntent(String transactionType, String transactionId, double amount, String currencyIso, String languageCode) {
        // Blank means null or whitespace only, so "  " falls back to EUR just as null does.
        String intentCurrencyIso = isNullOrEmpty(currencyIso)
                ? SPOSConstants.DEFAULT_CURRENCYISO
                : currencyIso;

        String intentLanguageCode = isNullOrEmpty(languageCode)
                ? SPOSConstants.DEFAULT_LANGUAGECODE
                : languageCode;

        // Tax is always DEFAULT_TAXAMOUNT, and the transaction ID is sent as given, even when
        // null. For example, an amount of 12.5 becomes Amount "1250".
        Intent intent = createIntent(SPOSConstants.ACTION_TRANSACTION, false)
                .putExtra(SPOSConstants.EXTRA_TRANSACTION_TYPE, transactionType)
                .putExtra(SPOSConstants.EXTRA_CURRENCYISO, intentCurrencyIso)
                .putExtra(SPOSConstants.EXTRA_AMOUNT, toIntentAmount(amount))
                .putExtra(SPOSConstants.EXTRA_TAXAMOUNT, SPOSConstants.DEFAULT_TAXAMOUNT)
                .putExtra(SPOSConstants.EXTRA_TRANSACTIONID, transactionId)
                .putExtra(SPOSConstants.EXTRA_LANGUAGECODE, intentLanguageCode);

        return intent;
    }

    /**
     * Schließt das aktuelle Batch
     */
    public Intent createReconciliationIntent() {
        return createIntent(SPOSConstants.ACTION_RECONCILIATION, false);
    }

    /**
     * Erzeugt einen Intent um den letzten Schritt der Transaktion zu wiederholen
     */
    public Intent createRepeatLastMessageIntent() {
        return createIntent(SPOSConstants.ACTION_REPEAT_LAST_MESSAGE, false);
    }

    /**
     * Erzeugt einen Intent um den letzten Zahlvorgang erneut zu drucken
     */
    public Intent createReprintTicketIntent() {
        return createIntent(SPOSConstants.ACTION_REPRINT_TICKET, false);
    }

    private Intent createIntent(String action, boolean includeAppId) {
        Intent intent = new Intent(action);
        // toJSONString skips this extra, because it prints the action separately.
        intent.putExtra(SPOSConstants.EXTRA_ACTION, action);

        if (includeAppId) {
            intent.putExtra(SPOSConstants.EXTRA_APP_ID, SPOSConstants.APP_ID);
        }

        return intent;
    }

    // Betrag in Cent, Nachkommastellen werden abgeschnitten
    private String toIntentAmount(double amount) {
        // valueOf works from the double's shortest decimal string, so 0.29 gives exactly 29 rather
        // than the 28 that double arithmetic (28.999999999999996) would truncate to. toBigInteger
        // then cuts any fraction toward zero: 12.345 gives "1234" and -1.239 gives "-123".
        return (BigDecimal.valueOf(amount)).multiply(new BigDecimal(100)).toBigInteger().toString();
    }

    private boolean isNullOrEmpty(String testString) {
        return testString == null || testString.trim().isEmpty();
    }

    public String toJSONString(Intent intent) {
        return toJSONString(intent, true);
    }

    /**
     * Returns null for a null intent. Otherwise the output looks like {"action": "TRANSACTION",
     * "extras": {"Amount": "1250"}}, with the package prefix removed from the action and from each
     * key.
     */
    public String toJSONString(Intent intent, boolean replaceReceipt) {
        String jsonStr = null;
        if (intent != null) {
            String action = intent.getAction();
            StringBuilder s = new StringBuilder("{\"action\": ");

            if (action != null) {
                action = action.replace("de.spayment.akzeptanz.", "");
                s.append("\"");
                s.append(action);
                s.append("\"");
            } else {
                s.append("null");
            }

            s.append(", \"extras\": {");

            Bundle extras = intent.getExtras();
            if (extras != null && !extras.isEmpty()) {
                Set<String> keys = extras.keySet();
                boolean first = true;
                for (String key : keys) {
                    // The skip comes before the comma logic, so a skipped key never adds a
                    // separator.
                    if (key.equalsIgnoreCase(SPOSConstants.EXTRA_ACTION)) { // überspringen, da weiter oben extra behandelt
                        continue;
                    }

                    // Bundle.getString returns null for a value that is not a String, so such
                    // extras print as null.
                    String extra = extras.getString(key);

                    if (!first) {
                        s.append(", ");
                    }

                    // The receipt check below compares short names, so it must come after this
                    // replace.
                    key = key.replace("de.spayment.akzeptanz.", "");

                    s.append("\"");
                    s.append(key);
                    s.append("\"");


                    if (extra != null) {
                        // With replaceReceipt true, the text of "CustomerReceipt" or
                        // "MerchantReceipt" is swapped for a placeholder. With false, the full
                        // receipt is printed.
                        if (replaceReceipt && (key.equalsIgnoreCase("MerchantReceipt") || key.equalsIgnoreCase("CustomerReceipt"))) {
                            extra = "is logged as extra line...";
                        }

                        s.append(": \"");
                        s.append(extra);
                        s.append("\"");
                    } else {
                        s.append(": null");
                    }

                    first = false;
                }
            }

            // Closes both the extras object and the outer object. With no extras, the text ends in
            // "extras": {}}.
            s.append("}}");
            jsonStr = s.toString();
        }
        return jsonStr;
    }

}
