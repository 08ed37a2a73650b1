/*
 * Screen identifier that CancelTransactionAllowedStateHelper treats as allowing the transaction to
 * be cancelled.
 */
package com.sumup.merchant.reader.helpers

internal const val APPLICATION_SELECTION_SCREEN = "application_selection_screen"
