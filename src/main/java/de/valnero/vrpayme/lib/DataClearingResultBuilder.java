/*
 * Builds the reply to a data-clearing request: a receipt, the list of cleared identifiers and an
 * optional response id. They go out either as Intent extras or as query parameters on the caller's
 * callback URI, where each empty value is left out.
 */
package de.valnero.vrpayme.lib;

import payment.AbstractResultBuilder;
import payment.StringUtils2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Construct the response to a DATA_CLEARING operation.
 *
 */
public final class DataClearingResultBuilder extends AbstractResultBuilder {
    public String receipt;
    public String[] clearedIdentifierList;
    public String responseId;

    public DataClearingResultBuilder(DataClearingResultStatus status, String callbackScheme) {
        super(status.code(), callbackScheme);
    }

    @Deprecated
    public DataClearingResultBuilder(DataClearingResultStatus status) {
        super(status.code());
    }

    public DataClearingResultBuilder clearedIdentifiers(String[] val) {
        // Cloning keeps later changes to the caller's array out of this builder; a null argument
        // throws NullPointerException here.
        clearedIdentifierList = val.clone();
        return this;
    }

    public DataClearingResultBuilder dataClearingReceipt(String val) {
        receipt = val;
        return this;
    }

    public DataClearingResultBuilder id(String val) {
        responseId = val;
        return this;
    }

    @Deprecated
    @Override
    public void addResultExtras(Intent intent) {
        intent.putExtra("DATA_CLEARING_RESPONSE_RECEIPT", receipt);
        // The array is put as-is, possibly null, rather than joined as in the URI form.
        intent.putExtra("DATA_CLEARING_RESPONSE_DATA_CLEARED_IDENTIFIERS", clearedIdentifierList);
        intent.putExtra("RESPONSE_ID", responseId);
    }

    @Override
    public Uri buildUriWithStatus(Uri callbackUri, int statusCode) {
        Uri.Builder builder = callbackUri.buildUpon();

        builder.appendPath(OperationType.DATA_CLEARING.getType())
                .appendQueryParameter("status", Integer.toString(statusCode));

        if (!StringUtils2.isEmpty(receipt)) {
            builder.appendQueryParameter("receipt", receipt);
        }

        // Null and empty arrays both omit the parameter; otherwise the entries are joined with
        // commas, e.g. {"a","b"} becomes the single value "a,b".
        if (clearedIdentifierList != null && clearedIdentifierList.length > 0) {
            builder.appendQueryParameter(
                    "clearedIdentifiers",
                    TextUtils.join(",", clearedIdentifierList));
        }

        if (!StringUtils2.isEmpty(responseId)) {
            builder.appendQueryParameter("id", responseId);
        }

        return builder.build();
    }
}
