/*
 * Converts the limits response envelope to and from OfflineLimitsResponseApiModel by reading or
 * writing its "data" object. The nested object is handled by the OfflineLimitsResponseDataApiModel
 * adapter obtained from moshi, so parse errors inside it come from that adapter. This adapter only
 * enforces that "data" is present and non-null.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OfflineLimitsResponseApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfflineLimitsResponseApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val offlineLimitsResponseDataApiModelAdapter: JsonAdapter<OfflineLimitsResponseDataApiModel>
            = moshi.adapter(OfflineLimitsResponseDataApiModel::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(OfflineLimitsResponseApiModel)"

    override fun fromJson(reader: JsonReader): OfflineLimitsResponseApiModel {
        reader.beginObject()
        var data_: OfflineLimitsResponseDataApiModel? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The local is named data_ and the error reports that name, while the JSON key
                    // is "data".
                    data_ = this.offlineLimitsResponseDataApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Any other top-level keys in the envelope are discarded together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfflineLimitsResponseApiModel(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: OfflineLimitsResponseApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The nested object's keys are written entirely by the data adapter, between this object's
        // beginObject and endObject.
        offlineLimitsResponseDataApiModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
