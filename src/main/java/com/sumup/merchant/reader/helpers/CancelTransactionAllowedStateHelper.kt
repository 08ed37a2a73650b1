package com.sumup.merchant.reader.helpers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A helper class that keeps track of whether the current state allows the
 * transaction to be cancelled.
 *
 * The state is updated when:
 * - a screen event is collected (application selection screen)
 * - an animation event is collected (PIN entry, card insertion, card collision)
 * - the tipping state changes
 */
@Singleton
class CancelTransactionAllowedStateHelper @Inject constructor() {

    /**
     * Starts disallowed until the first animation, screen or tipping update arrives.
     */
    private var isCancellationAllowed = false

    fun isCancellationAllowed(): Boolean = isCancellationAllowed

    /**
     * Each setter overwrites the flag outright, so the most recent event of any kind decides; an
     * unlisted animation disallows cancellation.
     */
    fun setStateBasedOnAnimation(animationType: String) {
        isCancellationAllowed =
            animationType == "pin_entry" ||
                animationType == "card_insertion" ||
                animationType == "card_collision"
    }

    /**
     * Any screen other than application selection turns cancellation off.
     */
    fun setStateBasedOnScreen(screen: String) {
        isCancellationAllowed =
            screen == APPLICATION_SELECTION_SCREEN
    }

    fun setStateBasedOnTipping(isInTippingState: Boolean) {
        isCancellationAllowed = isInTippingState
    }
}
