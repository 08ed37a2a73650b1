/*
 * Converts TerminalsBatchUploadResponseApiModel to and from JSON, reading only the "data" key
 * through an adapter for its type and skipping every other key; data is required in both
 * directions.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TerminalsBatchUploadResponseApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TerminalsBatchUploadResponseApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val terminalsBatchUploadResponseDataApiModelAdapter:
            JsonAdapter<TerminalsBatchUploadResponseDataApiModel> =
        moshi.adapter(TerminalsBatchUploadResponseDataApiModel::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): TerminalsBatchUploadResponseApiModel {
        var data: TerminalsBatchUploadResponseDataApiModel? = null
        reader.beginObject()
        // If "data" appears more than once, the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "data" key holding null fails here with unexpectedNull; an absent key fails
                // after the loop with missingProperty, both naming the property data_.
                0 -> data = terminalsBatchUploadResponseDataApiModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TerminalsBatchUploadResponseApiModel(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Writes a one-key object; a null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TerminalsBatchUploadResponseApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        terminalsBatchUploadResponseDataApiModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 58 is the exact length: 21 for the prefix, 36 for the class name, 1 for ")".
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("TerminalsBatchUploadResponseApiModel").append(')') }
}
