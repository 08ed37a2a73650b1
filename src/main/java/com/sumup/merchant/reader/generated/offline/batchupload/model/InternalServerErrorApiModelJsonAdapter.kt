/*
 * Maps a JSON object with one required "errors" key to InternalServerErrorApiModel and back,
 * passing the nested value to the InternalServerErrorErrorsApiModel adapter taken from the given
 * Moshi. Reading walks the names, skips unknown ones and builds the model only after the object is
 * closed. Writing emits the same single key.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InternalServerErrorApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InternalServerErrorApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    private val internalServerErrorErrorsApiModelAdapter:
            JsonAdapter<InternalServerErrorErrorsApiModel> =
        moshi.adapter(InternalServerErrorErrorsApiModel::class.java, emptySet(), "errors")

    /**
     * The capacity 49 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 27
     * for the model name and 1 for ")".
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("InternalServerErrorApiModel").append(')') }

    override fun fromJson(reader: JsonReader): InternalServerErrorApiModel {
        var errors: InternalServerErrorErrorsApiModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once. If the key appears twice, the later value wins.
                0 -> errors =
                        internalServerErrorErrorsApiModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key can only be known once the whole object is read, so that check happens
        // here.
        return InternalServerErrorApiModel(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InternalServerErrorApiModel?) {
        // Callers that may pass null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        internalServerErrorErrorsApiModelAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
