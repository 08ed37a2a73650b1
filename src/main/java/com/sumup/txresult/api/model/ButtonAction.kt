/*
 * A sealed set of parcelable result-screen button actions, each with its label string resource;
 * Dismiss is the only one here.
 */
package com.sumup.txresult.api.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.sumup.txresult.R
import kotlinx.parcelize.Parcelize

sealed class ButtonAction(@StringRes val titleRes: Int) : Parcelable {

    /**
     * Represents a dismiss button.
     */
    @Parcelize
    data object Dismiss : ButtonAction(R.string.sumup_txresult_dismiss)
}
