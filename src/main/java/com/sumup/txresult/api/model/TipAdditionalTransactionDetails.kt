/*
 * A hand-written Parcelable that carries the tip amount as a single Serializable BigDecimal.
 */
package com.sumup.txresult.api.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Contains data related to the amount of tip.
 */
data class TipAdditionalTransactionDetails(val tipAmount: BigDecimal) :
    AdditionalTransactionDetails {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<TipAdditionalTransactionDetails> {
            // Reads back the one value that writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) =
                TipAdditionalTransactionDetails(parcel.readSerializable() as BigDecimal)

            override fun newArray(size: Int): Array<TipAdditionalTransactionDetails?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(tipAmount)
    }
}
