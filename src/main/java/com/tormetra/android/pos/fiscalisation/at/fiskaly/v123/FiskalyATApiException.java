/*
 * Carries the error body of a fiskaly SIGN AT call and builds the exception text from that body's
 * code and message.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123;

import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.FiskalyATApiError;

/**
 * A call to fiskaly SIGN AT that answered with an error body.
 */
public class FiskalyATApiException extends Exception {
    private final FiskalyATApiError error;

    public FiskalyATApiException(FiskalyATApiError error) {
        // A null error gives a null message; code E_X with message bad gives "E_X: bad".
        super(error != null ? error.getCode() + ": " + error.getMessage() : null);
        this.error = error;
    }

    public FiskalyATApiError getError() {
        return error;
    }
}
