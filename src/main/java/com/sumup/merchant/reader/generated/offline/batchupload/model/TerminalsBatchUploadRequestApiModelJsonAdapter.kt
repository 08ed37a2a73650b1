/*
 * Reads and writes TerminalsBatchUploadRequestApiModel as a JSON object with the single key data,
 * passing its contents to the adapter Moshi supplies for TerminalsBatchUploadRequestDataApiModel.
 * Other keys are skipped when reading.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TerminalsBatchUploadRequestApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TerminalsBatchUploadRequestApiModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val terminalsBatchUploadRequestDataApiModelAdapter:
      JsonAdapter<TerminalsBatchUploadRequestDataApiModel> =
      moshi.adapter(TerminalsBatchUploadRequestDataApiModel::class.java, emptySet(), "data")

  /**
   * 57 is the exact length of the built text, used as the builder's capacity.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("TerminalsBatchUploadRequestApiModel").append(')') }

  public override fun fromJson(reader: JsonReader): TerminalsBatchUploadRequestApiModel {
    var `data`: TerminalsBatchUploadRequestDataApiModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for data throws at once, with both data_ and data named in the message.
        0 -> `data` = terminalsBatchUploadRequestDataApiModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the unknown key's value as well, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If data never appeared, missingProperty throws instead of building the model.
    return TerminalsBatchUploadRequestApiModel(
        `data` = `data` ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Always writes exactly one key, data; a null model is rejected, not written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: TerminalsBatchUploadRequestApiModel?): Unit
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    terminalsBatchUploadRequestDataApiModelAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }
}
