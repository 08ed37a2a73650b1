/*
 * A mutable holder that can carry a decoded success object, an error object, a parsed API error
 * model and the raw OkHttp response body side by side. Nothing here enforces that only one of them
 * is set.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly;

import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.FiskalyApiError;

import okhttp3.ResponseBody;

public class FiskalyApiResponseWrapper {

    private Object successResponse;
    private Object errorResponse;
    private FiskalyApiError fiskalyApiError;
    /**
     * This is the raw body as received. An OkHttp body wraps a stream that can be read once and
     * must be closed by whoever consumes it.
     */
    private ResponseBody responseBody;

    public Object getSuccessResponse() {
        return successResponse;
    }

    public void setSuccessResponse(Object successResponse) {
        this.successResponse = successResponse;
    }

    public Object getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(Object errorResponse) {
        this.errorResponse = errorResponse;
    }

    public FiskalyApiError getFiskalyApiError() {
        return fiskalyApiError;
    }

    public void setFiskalyApiError(FiskalyApiError fiskalyApiError) {
        this.fiskalyApiError = fiskalyApiError;
    }

    public ResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

}
