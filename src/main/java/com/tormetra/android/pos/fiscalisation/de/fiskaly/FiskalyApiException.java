/*
 * Wraps an error model returned by the signing API in a TSE exception tied to the cloud TSE that
 * raised it, so callers can read the structured error.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly;

import com.tormetra.android.pos.fiscalisation.de.TSEException;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.FiskalyApiError;

public class FiskalyApiException extends TSEException {

    private final FiskalyApiError error;

    public FiskalyApiException(final FiskalyCloudTSE tse, final FiskalyApiError error) {
        super(tse);
        this.error = error;
    }

    public FiskalyApiError getError() {
        return error;
    }

    @Override
    public String getMessage() {
        // With no error model, the message falls back to the base exception's message.
        if(error != null){
            return error.toString();
        }
        return super.getMessage();
    }

}
