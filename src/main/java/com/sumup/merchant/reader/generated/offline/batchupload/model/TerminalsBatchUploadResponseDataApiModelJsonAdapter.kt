/*
 * Converts TerminalsBatchUploadResponseDataApiModel to and from a JSON object with Moshi. fromJson
 * matches each key against options, reads id with a non-null string adapter and crypto_header with
 * a nullable one, and records in mask0 whether crypto_header appeared. When it did, the primary
 * constructor is called directly. Otherwise a constructor that takes a bitmask is looked up once
 * by reflection, cached in constructorRef, and lets Kotlin fill in the default null.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TerminalsBatchUploadResponseDataApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TerminalsBatchUploadResponseDataApiModel>() {

    /**
     * Key order fixes the index selectName returns: 0 for id, 1 for crypto_header and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "crypto_header")

    private val stringAdapter = moshi.adapter<kotlin.String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter = moshi.adapter<kotlin.String?>(String::class.java, emptySet(), "cryptoHeader")

    @Volatile
    private var constructorRef: Constructor<TerminalsBatchUploadResponseDataApiModel>? = null

    override fun fromJson(reader: JsonReader): TerminalsBatchUploadResponseDataApiModel {
        var id: kotlin.String? = null
        var cryptoHeader: kotlin.String? = null
        // All bits start set, and a set bit means that parameter takes its default; bit 1 belongs
        // to cryptoHeader.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id throws here; a missing id key throws later with
                    // missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    cryptoHeader = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 records that crypto_header was present, even when its value
                    // was null: -1 and 0xFFFFFFFD gives 0xFFFFFFFD.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Skips unknown keys together with their values, so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFFD only when crypto_header was read, so every argument is known
        // and no default is needed.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return TerminalsBatchUploadResponseDataApiModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                cryptoHeader = cryptoHeader
            )
        } else {
            val localConstructor = constructorRef ?:
                TerminalsBatchUploadResponseDataApiModel::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // With mask0 still -1, the default-argument constructor substitutes null for
            // cryptoHeader; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                cryptoHeader,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always written in the same order; a null value_ throws instead of producing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TerminalsBatchUploadResponseDataApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("crypto_header")
        nullableStringAdapter.toJson(writer, value_.cryptoHeader)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("TerminalsBatchUploadResponseDataApiModel").append(')')
    }
}
