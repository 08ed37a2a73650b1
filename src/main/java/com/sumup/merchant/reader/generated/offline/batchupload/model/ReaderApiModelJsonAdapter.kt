/*
 * Reads and writes ReaderApiModel, where serial_number is required and battery_level and
 * connection_type are optional. While parsing, a bit mask records which optional keys appeared.
 * When both appeared, the public constructor is called directly. Otherwise a reflective call to
 * the defaults constructor lets the model's declared defaults fill the gaps. toJson passes all
 * three names to the writer, and the nullable adapters together with the writer's null settings
 * decide what a null optional value produces.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ReaderApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReaderApiModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serial_number", "battery_level",
      "connection_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serialNumber")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "batteryLevel")

  private val nullableConnectionTypeAdapter: JsonAdapter<ReaderApiModel.ConnectionType?> =
      moshi.adapter(ReaderApiModel.ConnectionType::class.java, emptySet(), "connectionType")

  /**
   * Looked up lazily and then cached. If two threads race, each finds the same constructor, so the
   * second lookup only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<ReaderApiModel>? = null

  /**
   * 36 is 21 prefix characters plus 14 for ReaderApiModel plus 1 closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ReaderApiModel").append(')') }

  override fun fromJson(reader: JsonReader): ReaderApiModel {
    var serialNumber: String? = null
    var batteryLevel: Int? = null
    var connectionType: ReaderApiModel.ConnectionType? = null
    // Starts with every bit set. Bits 1 and 2 are cleared when battery_level or connection_type is
    // read, and a bit left set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> serialNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("serialNumber", "serial_number", reader)
        1 -> {
          batteryLevel = nullableIntAdapter.fromJson(reader)
          // Clear bit 1: battery_level was present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          connectionType = nullableConnectionTypeAdapter.fromJson(reader)
          // Clear bit 2: connection_type was present.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were present, even if
    // their values were null.
    if (mask0 == 0xfffffff9.toInt()) {
      return ReaderApiModel(
        serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber",
            "serial_number", reader),
        batteryLevel = batteryLevel,
        connectionType = connectionType
      )
    } else {
      // Some optional properties were absent; use the synthetic defaults constructor.
      val localConstructor: Constructor<ReaderApiModel> = this.constructorRef
          ?: ReaderApiModel::class.java.getDeclaredConstructor(
              String::class.java,
              Int::class.javaObjectType,
              ReaderApiModel.ConnectionType::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      @Suppress("UNCHECKED_CAST")
      return localConstructor.newInstance(
        serialNumber ?: throw Util.missingProperty("serialNumber", "serial_number", reader),
        batteryLevel,
        connectionType,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReaderApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serial_number")
    stringAdapter.toJson(writer, value_.serialNumber)
    writer.name("battery_level")
    nullableIntAdapter.toJson(writer, value_.batteryLevel)
    writer.name("connection_type")
    nullableConnectionTypeAdapter.toJson(writer, value_.connectionType)
    writer.endObject()
  }
}
