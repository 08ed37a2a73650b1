/*
 * Converts a JSON object with bin_block_list, limits and max_session_duration_min to and from
 * OfflineLimitsResponseDataApiModel, handing each value to a nested Moshi adapter created once in
 * the constructor. fromJson gathers the three values into nullable locals while scanning keys, and
 * builds the model only after the object is closed. toJson writes the same three keys in a fixed
 * order. All three fields are required and non-null, so an explicit JSON null and a missing key
 * both end in an exception.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OfflineLimitsResponseDataApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfflineLimitsResponseDataApiModel>() {
  /**
   * The position of each name here is the index that selectName returns, so reordering the list
   * would send values into the wrong branch of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bin_block_list", "limits",
      "max_session_duration_min")

  /**
   * The inner element type uses the boxed Integer class because generic type arguments cannot be
   * primitive.
   */
  private val listOfListOfIntAdapter: JsonAdapter<List<List<Int>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType)), emptySet(), "binBlockList")

  private val offlineLimitsApiModelAdapter: JsonAdapter<OfflineLimitsApiModel> =
      moshi.adapter(OfflineLimitsApiModel::class.java, emptySet(), "limits")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxSessionDurationMin")

  /**
   * The capacity of 55 is the exact length of the result: 21 characters of prefix, 33 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("OfflineLimitsResponseDataApiModel").append(')') }

  override fun fromJson(reader: JsonReader): OfflineLimitsResponseDataApiModel {
    var binBlockList: List<List<Int>>? = null
    var limits: OfflineLimitsApiModel? = null
    var maxSessionDurationMin: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one. A JSON null fails at once
        // here, while an absent key is only caught when the model is built.
        0 -> binBlockList = listOfListOfIntAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("binBlockList", "bin_block_list", reader)
        1 -> limits = offlineLimitsApiModelAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("limits", "limits", reader)
        2 -> maxSessionDurationMin = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("maxSessionDurationMin",
            "max_session_duration_min", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfflineLimitsResponseDataApiModel(
        binBlockList = binBlockList ?: throw Util.missingProperty("binBlockList", "bin_block_list",
            reader),
        limits = limits ?: throw Util.missingProperty("limits", "limits", reader),
        maxSessionDurationMin = maxSessionDurationMin ?: throw
            Util.missingProperty("maxSessionDurationMin", "max_session_duration_min", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfflineLimitsResponseDataApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bin_block_list")
    listOfListOfIntAdapter.toJson(writer, value_.binBlockList)
    writer.name("limits")
    offlineLimitsApiModelAdapter.toJson(writer, value_.limits)
    writer.name("max_session_duration_min")
    intAdapter.toJson(writer, value_.maxSessionDurationMin)
    writer.endObject()
  }
}
