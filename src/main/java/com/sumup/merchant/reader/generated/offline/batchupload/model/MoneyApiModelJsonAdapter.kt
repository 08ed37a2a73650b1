/*
 * Converts MoneyApiModel to and from a JSON object with the keys currency, minor_unit and value.
 * fromJson reads each key into a nullable local and skips unknown keys. A repeated key overwrites
 * the earlier value. The model is built only when all three keys were seen. toJson writes the
 * three keys in a fixed order.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoneyApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoneyApiModel>() {
  /**
   * 35 is the exact length: 21 characters of prefix, 13 of the class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MoneyApiModel").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("currency", "minor_unit", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "minorUnit")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): MoneyApiModel {
    var currency: String? = null
    var minorUnit: Int? = null
    var value__: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of these required fields fails at once through
        // unexpectedNull, which names both the Kotlin property and the JSON key.
        0 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        1 -> minorUnit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minorUnit",
            "minor_unit", reader)
        2 -> value__ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object leaves its local null, and missingProperty turns that into an
    // error here instead of a default.
    return MoneyApiModel(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        minorUnit = minorUnit ?: throw Util.missingProperty("minorUnit", "minor_unit", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MoneyApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("minor_unit")
    intAdapter.toJson(writer, value_.minorUnit)
    writer.name("value")
    longAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
