/*
 * Holds a phone input country's region key, mobile country code and flag drawable, resolves its
 * display name from the available locales, and writes itself to and reads itself from a Parcel by
 * hand.
 */
package com.sumup.designlib.circuitui.models.phoneinput

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import java.util.Locale

data class SumUpPhoneInputCountry(
    val key: String, // Region code matched against Locale.country
    val mcc: String, // Mobile country code
    @DrawableRes val flag: Int, // Drawable resource of the country flag
) : Parcelable {
    @JvmOverloads
    fun getName(nameLocale: Locale = Locale.getDefault()): String {
        // The first locale whose country equals key wins; if none matches, the name is an empty
        // string.
        return Locale.getAvailableLocales().find { it.country == key }
            ?.getDisplayCountry(nameLocale).orEmpty()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The write order here must match the read order in createFromParcel.
        dest.writeString(key)
        dest.writeString(mcc)
        dest.writeInt(flag)
    }

    companion object CREATOR : Parcelable.Creator<SumUpPhoneInputCountry> {

        override fun createFromParcel(parcel: Parcel): SumUpPhoneInputCountry {
            // The !! calls throw if either string was written as null.
            return SumUpPhoneInputCountry(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SumUpPhoneInputCountry?> {
            return arrayOfNulls(size)
        }
    }
}
