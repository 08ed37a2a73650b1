/*
 * Static helpers for walking cause chains, which may be wrapped in CompletionException by futures.
 * They find a root cause or the first throwable of a given type, and let a failed future try TSE
 * fixes.
 */
package com.tormetra.android.pos.fiscalisation.de;

import com.tormetra.android.log.WiLog;

import java9.util.concurrent.CompletableFuture;

public class TSEExceptionHelper
{
    private static final String LOGTAG = TSEExceptionHelper.class.getName();
    /**
     * Follows getCause until it is null or points back to the same throwable; a null input gives
     * null.
     */
    public static Throwable findRootCause(final Throwable e)
    {
        if (e == null)
            return null;

        Throwable current = e;

        while (current.getCause() != null && current.getCause() != current)
        {
            current = current.getCause();
        }

        return current;
    }

    /**
     * Checks e itself first, then each cause in turn. It returns null when the chain ends or hits
     * a self-reference without a match; the cast matches the isInstance check.
     */
    public static <T extends Throwable> T findException(final Class<T> searchedClazz, final Throwable e)
    {
        if (e == null)
            return null;

        WiLog.d(LOGTAG, "Name is: " + e.getClass().getName());

        Throwable cause = e;

        while (!searchedClazz.isInstance(cause))
        {
            if (cause == cause.getCause() || (cause = cause.getCause()) == null)
                return null;
        }

        return (T) cause;
    }

    /**
     * On failure, if the error holds a TSEException, runs its depth-limited fix and completes with
     * arg once the fix succeeds.
     */
    public static <T> CompletableFuture<T> fixAllIssues(CompletableFuture<T> future, int maxDepth, T arg)
    {
        return
        future.
                exceptionallyComposeAsync(e -> {
                  TSEException tseException =  TSEExceptionHelper.findException(TSEException.class, e);
                  return tseException != null
                          ? tseException.fixIssue(maxDepth, arg).thenApplyAsync(i -> arg)
                          : null;
                });
    }
}
