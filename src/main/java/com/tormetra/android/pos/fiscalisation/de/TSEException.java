/*
 * Base type for TSE errors that can try to repair themselves. fixIssue returns a future that
 * completes with the caller's argument if a fix worked and fails otherwise. By default the fix is
 * delegated to the nearest TSEException in the cause chain. The depth overload retries after each
 * failed fix.
 */
package com.tormetra.android.pos.fiscalisation.de;

import java9.util.concurrent.CompletableFuture;

public class TSEException extends Exception {

    protected final TSE tse;

    public TSEException(final TSE tse, final Throwable cause)
    {
        super(cause);
        this.tse = tse;
    }

    public TSEException(final TSE tse)
    {
        super();
        this.tse = tse;
    }

    public <T> CompletableFuture<T> fixIssue(T arg)
    {
        // A missing or self-referencing cause means there is nothing to delegate to.
        if (this.getCause() == null || this.getCause() == this)
            return CompletableFuture.failedFuture(new NoFixAvailableException(this));
        TSEException e = TSEExceptionHelper.findException(TSEException.class, this.getCause());
        return e != null ? e.fixIssue(arg) : CompletableFuture.failedFuture(new NoFixAvailableException(this));
    }

    /**
     * Each failed fix is retried with the TSEException found in that failure. With maxDepth 2,
     * fixIssue runs at most three times before the last failure is returned.
     */
    public final <T> CompletableFuture<T> fixIssue(int maxDepth, T arg)
    {
        if (maxDepth < 1)
            return fixIssue(arg);

        return fixIssue(arg).
                exceptionallyComposeAsync(e -> {
                    TSEException tseException = TSEExceptionHelper.findException(TSEException.class, e);
                    return tseException.fixIssue(maxDepth - 1, arg);
                });
    }

    /**
     * Inner class that ends a fix chain: its fixIssue always fails with itself, and it carries the
     * enclosing exception's TSE.
     */
    public class NoFixAvailableException extends TSEException
    {
        NoFixAvailableException()
        {
            super(TSEException.this.tse);
        }

        NoFixAvailableException(Throwable cause) {
            super(TSEException.this.tse, cause);
        }

        @Override
        public <T> CompletableFuture<T> fixIssue(T a)
        {
            return CompletableFuture.failedFuture(this);
        }
    }
}
