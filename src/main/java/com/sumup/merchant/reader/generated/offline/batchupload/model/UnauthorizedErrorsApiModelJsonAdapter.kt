/*
 * Reads and writes UnauthorizedErrorsApiModel as a JSON object with Moshi. Each key goes either to
 * the enum adapter Moshi supplies for type or to a nullable string adapter for detail, and mask0
 * tracks whether detail appeared. With detail present, the primary constructor is used. Without
 * it, a reflectively found constructor, cached in constructorRef, receives the mask so that detail
 * falls back to null.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnauthorizedErrorsApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnauthorizedErrorsApiModel>() {

    /**
     * Indices returned by selectName follow this order: type is 0, detail is 1, and unmatched keys
     * give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type",
            "detail")

    private val typeAdapter = moshi.adapter<UnauthorizedErrorsApiModel.Type>(UnauthorizedErrorsApiModel.Type::class.java, emptySet(), "type")

    private val nullableStringAdapter = moshi.adapter<kotlin.String?>(String::class.java, emptySet(), "detail")

    @Volatile
    private var constructorRef: Constructor<UnauthorizedErrorsApiModel>? = null

    override fun fromJson(reader: JsonReader): UnauthorizedErrorsApiModel {
        var `type`: UnauthorizedErrorsApiModel.Type? = null
        var detail: kotlin.String? = null
        // Bit 1 stands for detail, the second constructor parameter; a set bit asks for its
        // default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for type throws unexpectedNull; a type key that never appears
                    // throws missingProperty once the object ends.
                    `type` = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    // Marks detail as supplied even if its value was null, leaving 0xFFFFFFFD.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys and their values are skipped rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when detail was read, so both arguments come straight from the JSON.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return UnauthorizedErrorsApiModel(
                `type` = `type` ?: throw Util.missingProperty("type", "type", reader),
                detail = detail
            )
        } else {
            // The reflective lookup runs at most once per adapter under normal use, and its result
            // is reused by later calls.
            val localConstructor = constructorRef ?:
                UnauthorizedErrorsApiModel::class.java.getDeclaredConstructor(
                    UnauthorizedErrorsApiModel.Type::class.java,
                    kotlin.String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // A mask of -1 here makes the constructor ignore the passed null detail and use its
            // default; the final null fills the marker slot.
            return localConstructor.newInstance(
                `type` ?: throw Util.missingProperty("type", "type", reader),
                detail,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnauthorizedErrorsApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // The enum adapter writes the @Json name, INVALID_ACCESS_TOKEN or INVALID_PASSWORD, not
        // the constant name.
        typeAdapter.toJson(writer, value_.type)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UnauthorizedErrorsApiModel").append(')')
    }
}
