/*
 * Converts MobileDeviceApiModel to and from a JSON object with six snake_case keys using Moshi.
 * fromJson reads the keys in any order and skips unknown names. It requires model, system_name,
 * system_version and uuid to be present and non-null, while name and serial_number are optional.
 * One bitmask records which optional keys appeared. If both appeared, the model is built directly;
 * otherwise a cached defaulting constructor is found by reflection and receives the mask. toJson
 * writes all six keys in a fixed order.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MobileDeviceApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MobileDeviceApiModel>() {
  /**
   * The position of each name here is the index selectName returns and the when branches in
   * fromJson match; these positions and those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("model", "system_name",
      "system_version", "uuid", "name", "serial_number")

  /**
   * Shared by model, system_name, system_version and uuid; a JSON null for any of them throws
   * unexpectedNull and names the failing key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "model")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Looked up lazily on the first read that omits an optional key, then reused; volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<MobileDeviceApiModel>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MobileDeviceApiModel").append(')') }

  override fun fromJson(reader: JsonReader): MobileDeviceApiModel {
    var model: String? = null
    var systemName: String? = null
    var systemVersion: String? = null
    var uuid: String? = null
    var name: String? = null
    var serialNumber: String? = null
    // Bit 4 tracks name and bit 5 tracks serial_number, matching their parameter positions; each
    // bit is cleared when its key is read, including an explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)
        1 -> systemName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemName",
            "system_name", reader)
        2 -> systemVersion = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("systemVersion", "system_version", reader)
        3 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          serialNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffcf is -1 with bits 4 and 5 both cleared, so both optional keys were read. If only
    // name came, mask0 is 0xffffffef, this test fails, and the reflective path lets the model
    // default serialNumber.
    if (mask0 == 0xffffffcf.toInt()) {
      return MobileDeviceApiModel(
        model = model ?: throw Util.missingProperty("model", "model", reader),
        systemName = systemName ?: throw Util.missingProperty("systemName", "system_name", reader),
        systemVersion = systemVersion ?:
            throw Util.missingProperty("systemVersion", "system_version", reader),
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        name = name,
        serialNumber = serialNumber,
      )
    }
    // The signature is six Strings, the int mask and the marker, in the model's parameter order;
    // any mismatch makes getDeclaredConstructor throw.
    val localConstructor: Constructor<MobileDeviceApiModel> = this.constructorRef ?:
        MobileDeviceApiModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Required keys are checked again here because this path also runs when one was absent;
    // missingProperty is thrown before the reflective call.
    return localConstructor.newInstance(
        model ?: throw Util.missingProperty("model", "model", reader),
        systemName ?: throw Util.missingProperty("systemName", "system_name", reader),
        systemVersion ?: throw Util.missingProperty("systemVersion", "system_version", reader),
        uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        name,
        serialNumber,
        mask0,
        null
    )
  }

  /**
   * A null value throws rather than writing JSON null. name and serial_number are always passed to
   * the nullable adapter even when they are null.
   */
  override fun toJson(writer: JsonWriter, value_: MobileDeviceApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("system_name")
    stringAdapter.toJson(writer, value_.systemName)
    writer.name("system_version")
    stringAdapter.toJson(writer, value_.systemVersion)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("serial_number")
    nullableStringAdapter.toJson(writer, value_.serialNumber)
    writer.endObject()
  }
}
