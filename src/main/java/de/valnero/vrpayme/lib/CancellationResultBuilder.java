/*
 * Builds the reply to a cancellation request from a status and an optional response id, delivered
 * as an Intent extra or appended to the caller's callback URI.
 */
package de.valnero.vrpayme.lib;

import payment.AbstractResultBuilder;
import payment.StringUtils2;

import android.content.Intent;
import android.net.Uri;

/**
 * Builder to construct the CANCELLATION result response message.
 *
 */
public final class CancellationResultBuilder extends AbstractResultBuilder {
    /**
     * Stays null until id() is called; the extra is then put as null and the URI omits id.
     */
    public String responseId;

    public CancellationResultBuilder(CancellationResultStatus status, String callbackScheme) {
        super(status.code(), callbackScheme);
    }

    @Deprecated
    public CancellationResultBuilder(CancellationResultStatus status) {
        super(status.code());
    }

    public CancellationResultBuilder id(String val) {
        responseId = val;
        return this;
    }

    @Deprecated
    @Override
    public void addResultExtras(Intent intent) {
        intent.putExtra("RESPONSE_ID", responseId);
    }

    @Override
    public Uri buildUriWithStatus(Uri callbackUri, int statusCode) {
        Uri.Builder builder = callbackUri.buildUpon();

        // The operation type is appended after any path already in the callback URI, followed by
        // the status as decimal text.
        builder.appendPath(OperationType.CANCELLATION.getType())
                .appendQueryParameter("status", Integer.toString(statusCode));

        if (!StringUtils2.isEmpty(responseId)) {
            builder.appendQueryParameter("id", responseId);
        }

        return builder.build();
    }
}
