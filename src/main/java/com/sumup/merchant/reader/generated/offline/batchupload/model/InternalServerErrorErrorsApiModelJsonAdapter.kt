/*
 * Maps a JSON object with one required string "detail" to InternalServerErrorErrorsApiModel and
 * back, using the String adapter from the given Moshi. fromJson keeps the last "detail" seen and
 * skips other names. It rejects an explicit null at once and a missing key after the object
 * closes.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InternalServerErrorErrorsApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InternalServerErrorErrorsApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("detail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "detail")

    /**
     * The capacity 55 is the exact result length: 21 for "GeneratedJsonAdapter(", 33 for the model
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("InternalServerErrorErrorsApiModel").append(')') }

    override fun fromJson(reader: JsonReader): InternalServerErrorErrorsApiModel {
        var detail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"detail":null} the exception is raised here, before any later names are
                // read.
                0 -> detail = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("detail", "detail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so reading resumes at the
                    // next name in this object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InternalServerErrorErrorsApiModel(
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InternalServerErrorErrorsApiModel?) {
        // Null is refused rather than written as JSON null; nullSafe() adds that handling.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }
}
