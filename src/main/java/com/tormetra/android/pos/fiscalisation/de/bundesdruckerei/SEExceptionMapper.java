/*
 * Wraps any exception from the secure element in a DefaultBDTSEException tied to the
 * BundesdruckereiTSE given at construction. Both overloads produce the same type, and the static
 * type of the argument alone picks between them. The wrapper's fixIssue adds a ping of the device
 * as a second recovery step.
 */
package com.tormetra.android.pos.fiscalisation.de.bundesdruckerei;

import com.cryptovision.SEAPI.exceptions.SEException;
import com.tormetra.android.pos.fiscalisation.de.TSEException;

import java9.util.concurrent.CompletableFuture;

public class SEExceptionMapper {
    private BundesdruckereiTSE tse;

    public SEExceptionMapper(BundesdruckereiTSE tse) {
        this.tse = tse;
    }

    public TSEException createTSEException(SEException seException) {
        return new DefaultBDTSEException(seException);
    }

    public TSEException createTSEException(Exception exception) {
        return new DefaultBDTSEException(exception);
    }

    /**
     * If the default fix fails, the TSE is pinged and the given value is returned on success.
     */
    public class DefaultBDTSEException extends TSEException {

        /**
         * SEExceptionMapper.this.tse binds the exception to the mapper's device, so one mapper
         * serves one TSE.
         */
        public DefaultBDTSEException(Throwable throwable) {
            super(SEExceptionMapper.this.tse, throwable);
        }

        @Override
        public <T> CompletableFuture<T> fixIssue(T t) {
            // When the inherited fix fails, a ping decides the outcome: a successful ping yields
            // t, and a failed ping fails the returned future.
            return super.fixIssue(t)
                    .exceptionallyComposeAsync(ex -> ((BundesdruckereiTSE) tse).ping()
                            .thenApplyAsync(itse -> t));
        }
    }
}
