/*
 * Creates a DefaultWormTSEException for each WormException. Being an inner class, it reaches the
 * mapper's tse both for its TSEException base and for the ping in fixIssue.
 */
package com.tormetra.android.pos.fiscalisation.de.swissbit;

import com.swissbit.wormapi.WormException;
import com.tormetra.android.pos.fiscalisation.de.TSEException;

import java9.util.concurrent.CompletableFuture;

/**
 * Turns the errors of the Swissbit WORM API into TSE errors that can try to repair themselves.
 */
public class WormExceptionMapper {
    private final SwissbitTSE tse;

    public WormExceptionMapper(SwissbitTSE tse) {
        this.tse = tse;
    }

    public TSEException createTSEException(WormException wormException) {
        return new DefaultWormTSEException(wormException);
    }

    /**
     * If the default fix fails, the TSE is pinged and the given value is returned on success.
     */
    public class DefaultWormTSEException extends TSEException {

        public DefaultWormTSEException(Throwable throwable) {
            super(WormExceptionMapper.this.tse, throwable);
        }

        @Override
        public <T> CompletableFuture<T> fixIssue(T t) {
            // exceptionallyComposeAsync runs only when the inherited fix completes exceptionally,
            // and it runs on the default async executor; if the ping also fails, the returned
            // future holds the ping's error.
            return super.fixIssue(t)
                    .exceptionallyComposeAsync(ex -> ((SwissbitTSE) tse).ping()
                            .thenApplyAsync(itse -> t));
        }
    }
}
