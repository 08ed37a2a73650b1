/*
 * Converts between JSON and UnauthorizedApiModel with Moshi, delegating the nested "errors" object
 * to an adapter resolved once at construction. fromJson walks the object's keys, keeps the last
 * "errors" value if the key repeats, and builds the model only after the object closes. toJson
 * writes that single field back.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnauthorizedApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnauthorizedApiModel>() {

    /**
     * selectName returns 0 for "errors" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "errors")

    /**
     * The nested adapter is looked up once here and reused for every read and write.
     */
    private val unauthorizedErrorsApiModelAdapter = moshi.adapter<UnauthorizedErrorsApiModel>(UnauthorizedErrorsApiModel::class.java, emptySet(), "errors")

    override fun fromJson(reader: JsonReader): UnauthorizedApiModel {
        var errors: UnauthorizedErrorsApiModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Rejects an explicit null; an absent key is reported after the object closes.
                    errors = unauthorizedErrorsApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
                }
                -1 -> {
                    // Skips unrecognized keys instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No defaulted fields exist, so the primary constructor is always used and no mask is
        // needed.
        return UnauthorizedApiModel(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnauthorizedApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        unauthorizedErrorsApiModelAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    /**
     * The capacity of 42 is exactly the built length: 21 characters for the prefix, 20 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UnauthorizedApiModel").append(')')
    }
}
