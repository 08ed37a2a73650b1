/*
 * Moshi adapter that maps PreAuthResponse to and from a JSON object with one "hint" string.
 * fromJson reads the keys in one pass, keeps the last "hint" seen and skips all other keys. It
 * throws when hint is null or missing. toJson writes the same one-field shape.
 */
package com.sumup.identity.auth.implementation.sso.data.migration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PreAuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PreAuthResponse>() {
    private val options = JsonReader.Options.of("hint")

    /**
     * Built once when the adapter is created and reused for every read and write of hint.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "hint")

    override fun fromJson(reader: JsonReader): PreAuthResponse {
        var hint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "hint" is recognised; -1 means any other key, which is skipped along with its
            // value.
            when (reader.selectName(options)) {
                // A JSON null for hint throws here instead of counting as absent.
                0 ->
                    hint =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hint",
                            "hint", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no hint key appeared, hint is still null and missingProperty throws; for example,
        // {"other":1} fails this way.
        return PreAuthResponse(
            hint = hint ?: throw Util.missingProperty("hint", "hint", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PreAuthResponse?) {
        // Callers that need to write null wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hint")
        stringAdapter.toJson(writer, value.hint)
        writer.endObject()
    }

    /**
     * Capacity 37 fits exactly "GeneratedJsonAdapter(PreAuthResponse)", so the builder never
     * grows.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PreAuthResponse").append(')')
    }
}
