/*
 * Turns a FailureReason into string resource ids for display.
 */
package com.sumup.print.contract.helper

import androidx.annotation.StringRes
import com.sumup.print.contract.model.FailureReason

/**
 * String resources that describe a print failure: an optional title and a message.
 */
interface FailureReasonStringMapper {
    /**
     * Null means the failure has no title; the message id is non-null, so there is always one.
     */
    @StringRes
    fun getTitleForFailureReason(failureReason: FailureReason): Int?

    @StringRes
    fun getMessageForFailureReason(failureReason: FailureReason): Int
}
