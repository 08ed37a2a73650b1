/*
 * Reads and writes OfflineHealthCheckResponseApiModel as a JSON object with a single required
 * status key. The Status adapter obtained from Moshi converts the enum value itself. This class
 * only handles the surrounding object: it skips unknown keys and rejects a null or missing status.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfflineHealthCheckResponseApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfflineHealthCheckResponseApiModel>() {
  /**
   * 56 is the exact length: 21 characters of prefix, 34 of the class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("OfflineHealthCheckResponseApiModel").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter:
      JsonAdapter<OfflineHealthCheckResponseApiModel.Status> =
      moshi.adapter(OfflineHealthCheckResponseApiModel.Status::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): OfflineHealthCheckResponseApiModel {
    var status: OfflineHealthCheckResponseApiModel.Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated status key overwrites the earlier value, so only the last one reaches the
        // constructor.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfflineHealthCheckResponseApiModel(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfflineHealthCheckResponseApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
