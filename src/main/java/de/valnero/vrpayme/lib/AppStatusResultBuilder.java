/*
 * Builds the reply to an app-status request. The status code goes to the base builder, and the
 * optional response id is added either as an Intent extra or as a query parameter on the caller's
 * callback URI.
 */
package de.valnero.vrpayme.lib;

import payment.AbstractResultBuilder;
import payment.StringUtils2;

import android.content.Intent;
import android.net.Uri;

/**
 * Builder to construct the APP_STATUS result response message.
 *
 */
public class AppStatusResultBuilder extends AbstractResultBuilder {
    public String responseId;

    public AppStatusResultBuilder(AppStatusResultStatus status, String callbackScheme) {
        super(status.code(), callbackScheme);
    }

    @Deprecated
    public AppStatusResultBuilder(AppStatusResultStatus status) {
        super(status.code());
    }

    public AppStatusResultBuilder id(String val) {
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
        // Keeps the caller's callback URI and adds the operation type as a path segment and the
        // status code as text; the id parameter is omitted when empty.
        Uri.Builder builder = callbackUri.buildUpon();

        builder.appendPath(OperationType.APP_STATUS.getType());

        builder.appendQueryParameter("status", Integer.toString(statusCode));

        if (!StringUtils2.isEmpty(responseId)) {
            builder.appendQueryParameter("id", responseId);
        }

        return builder.build();
    }
}
