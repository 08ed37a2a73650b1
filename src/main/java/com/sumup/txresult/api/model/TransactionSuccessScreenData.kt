/*
 * Describes a successful transaction screen and serializes it into a Parcel. The metadata is
 * written inline through TransactionMetaData's own writeToParcel rather than through
 * writeParcelable. So the reader must call TransactionMetaData.CREATOR directly at the same
 * position, before the amount and the other fields.
 */
package com.sumup.txresult.api.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

public data class TransactionSuccessScreenData(
    val transactionMetaData: TransactionMetaData,
    val totalAmount: BigDecimal,
    val currency: String,
    val additionalTransactionDetails: AdditionalTransactionDetails? = null,
    val useScreenTimeout: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        transactionMetaData.writeToParcel(parcel, flags)
        parcel.writeSerializable(totalAmount)
        parcel.writeString(currency)
        parcel.writeParcelable(additionalTransactionDetails, flags)
        // The Boolean is stored as an int, with 1 for true and 0 for false, and the reader treats
        // any non-zero value as true.
        parcel.writeInt(if (useScreenTimeout) 1 else 0)
    }

    override fun describeContents(): Int = 0

    public companion object CREATOR : Parcelable.Creator<TransactionSuccessScreenData> {
        override fun createFromParcel(parcel: Parcel): TransactionSuccessScreenData {
            // Field order mirrors writeToParcel. totalAmount is cast to a non-null BigDecimal, so
            // a null value in that slot throws on read.
            return TransactionSuccessScreenData(
                transactionMetaData = TransactionMetaData.CREATOR.createFromParcel(parcel),
                totalAmount = parcel.readSerializable() as BigDecimal,
                currency = parcel.readString()!!,
                additionalTransactionDetails = parcel.readParcelable<AdditionalTransactionDetails>(
                    TransactionSuccessScreenData::class.java.classLoader,
                ),
                useScreenTimeout = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<TransactionSuccessScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
