/*
 * Carries the content of a failed-transaction screen and flattens it into an Android Parcel, so
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Enums travel as their constant names, the amount as a serialized BigDecimal, and both actions as
 * nested Parcelables. The optional sound type is written as a presence flag followed by its name.
 */
package com.sumup.txresult.api.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

public data class TransactionFailedScreenData(
    val iconType: IconType,
    val totalAmount: BigDecimal?,
    val currency: String,
    val errorTitle: String,
    val errorDescription: String,
    val primaryAction: ButtonAction,
    val secondaryAction: ButtonAction? = null,
    val errorSoundType: ErrorSoundType? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconType.name)
        parcel.writeSerializable(totalAmount)
        parcel.writeString(currency)
        parcel.writeString(errorTitle)
        parcel.writeString(errorDescription)
        parcel.writeParcelable(primaryAction, flags)
        parcel.writeParcelable(secondaryAction, flags)

        // A 0 or 1 marker tells the reader whether a sound name follows, so a null sound type
        // writes only the 0.
        if (errorSoundType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(errorSoundType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object CREATOR : Parcelable.Creator<TransactionFailedScreenData> {
        override fun createFromParcel(parcel: Parcel): TransactionFailedScreenData {
            // Reads follow the write order above, and a missing string makes !! throw. A name that
            // matches no constant makes valueOf throw.
            return TransactionFailedScreenData(
                iconType = IconType.valueOf(parcel.readString()!!),
                totalAmount = parcel.readSerializable() as BigDecimal?,
                currency = parcel.readString()!!,
                errorTitle = parcel.readString()!!,
                errorDescription = parcel.readString()!!,
                primaryAction = parcel.readParcelable<ButtonAction>(TransactionFailedScreenData::class.java.classLoader)!!,
                secondaryAction = parcel.readParcelable<ButtonAction>(TransactionFailedScreenData::class.java.classLoader),
                errorSoundType = if (parcel.readInt() == 0) {
                    // A 0 marker means no string was written, so nothing more is read for the
                    // sound type.
                    null
                } else {
                    ErrorSoundType.valueOf(parcel.readString()!!)
                },
            )
        }

        override fun newArray(size: Int): Array<TransactionFailedScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
