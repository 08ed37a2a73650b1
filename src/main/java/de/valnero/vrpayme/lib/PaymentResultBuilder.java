/*
 * Builds the reply to a payment or refund request: amount, tax, card details, receipt, user
 * reference and response id. These are delivered as Intent extras or as query parameters on the
 * caller's callback URI. validate adds value checks to the base ones, and the refund flag set at
 * construction decides which operation name is appended to the callback path.
 */
package de.valnero.vrpayme.lib;

import payment.AbstractResultBuilder;
import payment.PaymentConstants;
import payment.StringUtils2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Builder to construct the PAYMENT or REFUND result response message.
 *
 */
public final class PaymentResultBuilder extends AbstractResultBuilder {
    public int amount;
    public float tax;
    public String identifier;
    public String maskedPan;
    public String cardType;
    public String cardBrand;
    public String responseId;
    public String customerReceipt;
    public String userReference;
    /**
     * Set only by the three-argument constructor; the deprecated one leaves it false, so the URI
     * form then names a payment.
     */
    public boolean refund;

    public PaymentResultBuilder(PaymentResultStatus status, String callbackScheme, boolean isRefundOperation) {
        super(status.code(), callbackScheme);
        refund = isRefundOperation;
    }

    @Deprecated
    public PaymentResultBuilder(PaymentResultStatus status) {
        super(status.code());
    }

    public PaymentResultBuilder amount(int val) {
        amount = val;
        return this;
    }

    public PaymentResultBuilder tax(float val) {
        tax = val;
        return this;
    }

    public PaymentResultBuilder cardType(String val) {
        cardType = val;
        return this;
    }

    public PaymentResultBuilder cardBrand(String val) {
        cardBrand = val;
        return this;
    }

    public PaymentResultBuilder identifier(String val) {
        identifier = val;
        return this;
    }

    public PaymentResultBuilder maskedPan(String val) {
        maskedPan = val;
        return this;
    }

    public PaymentResultBuilder customerReceipt(String val) {
        customerReceipt = val;
        return this;
    }

    public PaymentResultBuilder userReference(String val) {
        userReference = val;
        return this;
    }

    public PaymentResultBuilder id(String val) {
        responseId = val;
        return this;
    }

    @Deprecated
    @Override
    public void addResultExtras(Intent intent) {
        // Unlike the URI form, every extra is put even when null or zero.
        intent.putExtra("PAYMENT_RESPONSE_AMOUNT", amount);
        intent.putExtra("PAYMENT_RESPONSE_IDENTIFIER", identifier);
        intent.putExtra("PAYMENT_RESPONSE_MASKEDPAN", maskedPan);
        intent.putExtra("PAYMENT_RESPONSE_CARDTYPE", cardType);
        intent.putExtra("PAYMENT_RESPONSE_CARDBRAND", cardBrand);
        intent.putExtra("PAYMENT_RESPONSE_TAX", tax);
        intent.putExtra("PAYMENT_RESPONSE_CUSTOMERRECEIPT", customerReceipt);
        intent.putExtra("PAYMENT_RESPONSE_USER_REFERENCE", userReference);
        intent.putExtra("RESPONSE_ID", responseId);
    }

    @Override
    public void validate() throws IllegalStateException {
        // Base validation runs first, so its failures take precedence.
        super.validate();

        // cardType passes when null or empty, or when it is one of PaymentConstants.TAX_CODES.
        boolean cardTypeValid = TextUtils.isEmpty(cardType) || PaymentConstants.TAX_CODES.contains(cardType);
        // A refund result also needs a positive amount here; tax may be zero but not negative.
        boolean invalid = amount <= 0 || tax < 0 || !cardTypeValid;

        if (invalid) {
            throw new IllegalStateException("Illegal values, please check the documentation!");
        }
    }

    @Override
    public Uri buildUriWithStatus(Uri callbackUri, int statusCode) {
        Uri.Builder builder = callbackUri.buildUpon();

        // The same builder serves both operations; only this path segment tells a refund reply
        // from a payment reply.
        if (refund) {
            builder.appendPath(OperationType.REFUND.getType());
        } else {
            builder.appendPath(OperationType.PAYMENT.getType());
        }

        // Status and amount are always sent, and tax further down; the other fields are added only
        // when non-empty, e.g. a reply without maskedPan has no maskedPan parameter at all.
        builder.appendQueryParameter("status", Integer.toString(statusCode))
                .appendQueryParameter("amount", Integer.toString(amount));

        if (!StringUtils2.isEmpty(identifier)) {
            builder.appendQueryParameter("identifier", identifier);
        }

        if (!StringUtils2.isEmpty(maskedPan)) {
            builder.appendQueryParameter("maskedPan", maskedPan);
        }

        if (!StringUtils2.isEmpty(cardType)) {
            builder.appendQueryParameter("cardType", cardType);
        }

        if (!StringUtils2.isEmpty(cardBrand)) {
            builder.appendQueryParameter("cardBrand", cardBrand);
        }

        // Written with Float.toString, e.g. 7.0f as "7.0", matching how PaymentRequestBuilder
        // sends tax.
        builder.appendQueryParameter("tax", Float.toString(tax));

        if (!StringUtils2.isEmpty(customerReceipt)) {
            builder.appendQueryParameter("customerReceipt", customerReceipt);
        }

        if (!StringUtils2.isEmpty(userReference)) {
            builder.appendQueryParameter("userReference", userReference);
        }

        if (!StringUtils2.isEmpty(responseId)) {
            builder.appendQueryParameter("id", responseId);
        }

        return builder.build();
    }
}
