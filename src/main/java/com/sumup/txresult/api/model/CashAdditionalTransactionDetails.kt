/*
 * A hand-written Parcelable for the cash paid and cash back pair that writes each BigDecimal as a
 * Serializable.
 */
package com.sumup.txresult.api.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Contains data related to the amount of cash paid and returned.
 */
data class CashAdditionalTransactionDetails(
    val cashPaid: BigDecimal,
    val cashBack: BigDecimal
) : AdditionalTransactionDetails {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashAdditionalTransactionDetails> {
            // Reads back in write order, cashPaid then cashBack; changing the order on only one
            // side silently swaps the two amounts.
            override fun createFromParcel(parcel: Parcel) = CashAdditionalTransactionDetails(
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal
            )

            override fun newArray(size: Int): Array<CashAdditionalTransactionDetails?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay in step with createFromParcel's read order.
        parcel.writeSerializable(cashPaid)
        parcel.writeSerializable(cashBack)
    }
}
