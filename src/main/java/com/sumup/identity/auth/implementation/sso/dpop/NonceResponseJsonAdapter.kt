/*
 * Reads and writes a NonceResponse as a JSON object with a required "nonce" string and a required
 * "expires_at" date. Each value is handled by an adapter that the supplied Moshi instance
 * resolves, so the date format on the wire depends on the Date adapter that instance provides.
 * Parsing loops over the object's names and dispatches on their index in the options table, and it
 * skips unknown keys. The response is built only after endObject, so both keys must have appeared.
 * If a key is repeated, the last value wins.
 */
package com.sumup.identity.auth.implementation.sso.dpop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class NonceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NonceResponse>() {
    /**
     * selectName maps "nonce" to 0 and "expires_at" to 1, which are the branch numbers used in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nonce", "expires_at")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "nonce"
    )

    /**
     * The last argument is the Kotlin property name, which Moshi uses when it reports errors about
     * this field.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(), "expiresAt"
    )

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NonceResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NonceResponse {
        var nonce: String? = null
        var expiresAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nonce = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("nonce", "nonce", reader)
                // The error names both the property, expiresAt, and the JSON key, expires_at, so a
                // null date shows up under either name.
                1 -> expiresAt = dateAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("expiresAt", "expires_at",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"nonce":"x"} reaches this point with expiresAt still null, and the second
        // missingProperty throws.
        return NonceResponse(
            nonce = nonce ?: throw Util.missingProperty("nonce", "nonce", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expires_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NonceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nonce")
        stringAdapter.toJson(writer, value_.nonce)
        // Keys are always written in the same order, nonce first and then expires_at, whatever
        // order they were read in.
        writer.name("expires_at")
        dateAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }
}
