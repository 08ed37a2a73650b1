package com.sumup.merchant.reader.serverdriven

import android.os.Parcelable

/**
 * The state of a card payment's server-driven flow. A view model keeps it in its saved-state handle
 * (CardReaderPaymentFlowStateSavedStateDelegate), so it survives process death as a Parcelable.
 */
interface CardReaderPaymentFlowState : Parcelable
