/*
 * Parses and writes NotFoundApiModel as a JSON object whose only known key is errors. The nested
 * value is handed to the adapter Moshi supplies for InternalServerErrorErrorsApiModel. Unknown
 * keys are skipped. An explicit null fails through unexpectedNull, and a missing key fails through
 * missingProperty.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotFoundApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotFoundApiModel>() {
  public override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("NotFoundApiModel").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val internalServerErrorErrorsApiModelAdapter:
      JsonAdapter<InternalServerErrorErrorsApiModel> =
      moshi.adapter(InternalServerErrorErrorsApiModel::class.java, emptySet(), "errors")

  override fun fromJson(reader: JsonReader): NotFoundApiModel {
    var errors: InternalServerErrorErrorsApiModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested object is parsed entirely by the delegated adapter, including any rules it
        // has for its own fields.
        0 -> errors = internalServerErrorErrorsApiModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errors", "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotFoundApiModel(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  /**
   * A null model is rejected instead of being written as JSON null. Callers who want null output
   * need the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: NotFoundApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    internalServerErrorErrorsApiModelAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
