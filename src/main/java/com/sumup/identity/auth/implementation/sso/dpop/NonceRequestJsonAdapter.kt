/*
 * Converts a NonceRequest to and from a JSON object with one required string field, "type". The
 * value is read and written through the string adapter taken from the given Moshi instance. When
 * reading, names are matched against a prebuilt options table and unknown keys are skipped.
 * Reading fails if "type" is null or never appears.
 */
package com.sumup.identity.auth.implementation.sso.dpop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NonceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NonceRequest>() {
    /**
     * The index in this table is what selectName returns: 0 means "type", and -1 means any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("NonceRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NonceRequest {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once, so {"type":null} gives a different error from a
                // missing key.
                0 -> type = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only reached after endObject, so for {} or {"other":1} the type is still null and
        // missingProperty is thrown.
        return NonceRequest(
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NonceRequest?) {
        // Writing null is refused, so a caller that needs to write a nullable value must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
