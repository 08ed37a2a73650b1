/*
 * Converts the offline-limits JSON object to and from OfflineLimitsApiModel. fromJson reads keys
 * in any order and collects the four integers into nullable locals, then checks for absent keys
 * only after the object ends, so every field is required. toJson writes the four fields back in a
 * fixed order under the same JSON names. A single Int adapter is shared by all four fields.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OfflineLimitsApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfflineLimitsApiModel>() {
    /**
     * selectName returns each key's position in this list, 0 to 3, and the when branches in
     * fromJson rely on it; reordering these names means reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max_amount_per_session",
            "max_amount_per_transaction", "min_amount_per_transaction",
            "transaction_count_per_session")

    /**
     * One adapter serves all four fields because they share the type Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxAmountPerSession")

    override fun toString(): String = "GeneratedJsonAdapter(OfflineLimitsApiModel)"

    override fun fromJson(reader: JsonReader): OfflineLimitsApiModel {
        reader.beginObject()
        // The locals start null so that, after the loop, null means the key was never seen; a key
        // present with a JSON null value is rejected inside the loop instead.
        var maxAmountPerSession: Int? = null
        var maxAmountPerTransaction: Int? = null
        var minAmountPerTransaction: Int? = null
        var transactionCountPerSession: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears twice, the later value wins, since each match simply
                    // reassigns the local.
                    maxAmountPerSession = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAmountPerSession",
                            "max_amount_per_session", reader)
                }
                1 -> {
                    maxAmountPerTransaction = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAmountPerTransaction",
                            "max_amount_per_transaction", reader)
                }
                2 -> {
                    minAmountPerTransaction = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAmountPerTransaction",
                            "min_amount_per_transaction", reader)
                }
                3 -> {
                    transactionCountPerSession = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionCountPerSession",
                            "transaction_count_per_session", reader)
                }
                -1 -> {
                    // Unknown keys, such as an extra field sent by the server, are skipped
                    // together with their values so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so only the first missing key is reported. For
        // example, an object lacking "transaction_count_per_session" still fails here even though
        // the other three were read.
        return OfflineLimitsApiModel(
                maxAmountPerSession = maxAmountPerSession ?: throw Util.missingProperty("maxAmountPerSession",
                        "max_amount_per_session", reader),
                maxAmountPerTransaction = maxAmountPerTransaction ?: throw Util.missingProperty("maxAmountPerTransaction",
                        "max_amount_per_transaction", reader),
                minAmountPerTransaction = minAmountPerTransaction ?: throw Util.missingProperty("minAmountPerTransaction",
                        "min_amount_per_transaction", reader),
                transactionCountPerSession = transactionCountPerSession ?: throw Util.missingProperty("transactionCountPerSession",
                        "transaction_count_per_session", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: OfflineLimitsApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output always contains all four keys, because none of the properties can be null.
        writer.name("max_amount_per_session")
        intAdapter.toJson(writer, value_.maxAmountPerSession)
        writer.name("max_amount_per_transaction")
        intAdapter.toJson(writer, value_.maxAmountPerTransaction)
        writer.name("min_amount_per_transaction")
        intAdapter.toJson(writer, value_.minAmountPerTransaction)
        writer.name("transaction_count_per_session")
        intAdapter.toJson(writer, value_.transactionCountPerSession)
        writer.endObject()
    }
}
