/*
 * Converts PreAuthRequest to and from a JSON object with the string fields "username" and
 * "password". Reading walks the object's names, matches them against the options, skips unknown
 * keys and requires both fields to be present and non-null. Writing always emits both fields in a
 * fixed order and rejects a null request.
 */
package com.sumup.identity.auth.implementation.sso.data.migration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreAuthRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PreAuthRequest>() {
    /**
     * The order here fixes the indices used below: "username" is 0 and "password" is 1.
     */
    private val options = JsonReader.Options.of("username", "password")

    /**
     * A single String adapter serves both fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): PreAuthRequest {
        var username: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. For example,
            // {"username":"a","x":1,"password":"b"} skips x and yields a request for a/b.
            when (reader.selectName(options)) {
                0 ->
                    username =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                            "username", reader)
                1 ->
                    password =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                            "password", reader)
                -1 -> {
                    // Both the name and its value must be skipped, or the reader would be left
                    // inside the unknown property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and triggers missingProperty.
        return PreAuthRequest(
            username = username ?: throw Util.missingProperty("username", "username", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PreAuthRequest?) {
        if (value == null) {
            // Null requests are only allowed through the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    /**
     * 36 is the initial buffer capacity, which fits the built text without resizing.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PreAuthRequest").append(')')
    }
}
