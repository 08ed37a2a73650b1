/*
 * Holds a transaction's identifiers and its receipt URL map and packs them into a Parcel. The two
 * nullable strings come first, then the entry count, then alternating key and value strings.
 * createFromParcel reads them back in that same order to rebuild an equal object.
 */
package com.sumup.txresult.api.model

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

public data class TransactionMetaData(
    val transactionCode: String? = null,
    val transactionId: String? = null,
    val transactionReceiptUrls: Map<String, String> = emptyMap(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionCode)
        parcel.writeString(transactionId)
        // The count tells the reader how many key/value pairs follow, so an empty map writes just
        // 0 and no strings.
        parcel.writeInt(transactionReceiptUrls.size)
        for ((key, value) in transactionReceiptUrls.entries) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object CREATOR : Parcelable.Creator<TransactionMetaData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TransactionMetaData {
            val transactionCode = parcel.readString()
            val transactionId = parcel.readString()
            val size = parcel.readInt()
            // A LinkedHashMap keeps entries in the order they were read, which matches the order
            // the writer iterated them in.
            val receiptUrls = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
                // The key is read before the value because each key is written just before its
                // value.
                receiptUrls[parcel.readString()] = parcel.readString()
            }
            return TransactionMetaData(
                transactionCode = transactionCode,
                transactionId = transactionId,
                transactionReceiptUrls = receiptUrls as Map<String, String>,
            )
        }

        override fun newArray(size: Int): Array<TransactionMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
