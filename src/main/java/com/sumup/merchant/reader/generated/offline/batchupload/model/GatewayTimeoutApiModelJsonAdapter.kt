/*
 * Reads and writes GatewayTimeoutApiModel as a JSON object holding only errors, passing that value
 * to the InternalServerErrorErrorsApiModel adapter. fromJson loops over names, keeps the last
 * errors value and discards the rest. It then builds the model or throws when errors was null or
 * never seen. toJson throws on a null model and otherwise writes one errors entry.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GatewayTimeoutApiModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GatewayTimeoutApiModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val internalServerErrorErrorsApiModelAdapter: JsonAdapter<InternalServerErrorErrorsApiModel> =
      moshi.adapter(InternalServerErrorErrorsApiModel::class.java, emptySet(), "errors")

  /**
   * Capacity 44: 21-char prefix, 22-char model name, closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GatewayTimeoutApiModel").append(')') }

  override fun fromJson(reader: JsonReader): GatewayTimeoutApiModel {
    var errors: InternalServerErrorErrorsApiModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null here throws with both the property and JSON names, unlike an absent field,
          // checked after the loop.
          errors = this.internalServerErrorErrorsApiModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("errors", "errors", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must precede skipValue so the reader moves past the unmatched name before
          // dropping its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GatewayTimeoutApiModel(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GatewayTimeoutApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("errors")
    this.internalServerErrorErrorsApiModelAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
