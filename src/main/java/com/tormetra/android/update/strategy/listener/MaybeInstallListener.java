/*
 * Callbacks reporting how an offered update ended: confirmed, declined, or not possible.
 */
package com.tormetra.android.update.strategy.listener;

/**
 * Outcome of offering an update: installed after confirmation (or without asking), declined, or
 * no installable update.
 */
public interface MaybeInstallListener {

    void confirmed();

    void notConfirmed();

    void notPossible();
}
