/*
 * Reads and writes MobileHostAppApiModel as a JSON object with the keys id, target_sdk_version,
 * version and with_GSL. The first three keys share one String? adapter and the last uses a
 * Boolean? adapter. fromJson records in a bit mask which keys appeared, then calls either the
 * plain constructor or a defaults constructor that it finds by reflection and caches. toJson
 * always writes all four keys in a fixed order.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MobileHostAppApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MobileHostAppApiModel>() {
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MobileHostAppApiModel").append(')') }

  /**
   * selectName returns the index of the matching key in this list, so the order here must match
   * the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "target_sdk_version",
      "version", "with_GSL")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "withGSL")

  @Volatile
  private var constructorRef: Constructor<MobileHostAppApiModel>? = null

  override fun fromJson(reader: JsonReader): MobileHostAppApiModel {
    var id: String? = null
    var targetSdkVersion: String? = null
    var version: String? = null
    var withGSL: Boolean? = null
    // Starts with every bit set. Reading a key clears its own bit, from id at bit 0 to with_GSL at
    // bit 3, even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          targetSdkVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          withGSL = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffff0 only when all four low bits are cleared, meaning every key appeared.
    // For example, if only id and version are present, mask0 is 0xfffffffa, so the reflective path
    // runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MobileHostAppApiModel(
          id = id,
          targetSdkVersion = targetSdkVersion,
          version = version,
          withGSL = withGSL
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MobileHostAppApiModel> = this.constructorRef ?:
          MobileHostAppApiModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Bits still set in mask0 tell Kotlin's synthetic constructor which parameters take their
      // declared defaults. In the 0xfffffffa example, those are targetSdkVersion and withGSL. The
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          id,
          targetSdkVersion,
          version,
          withGSL,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MobileHostAppApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("target_sdk_version")
    nullableStringAdapter.toJson(writer, value_.targetSdkVersion)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("with_GSL")
    nullableBooleanAdapter.toJson(writer, value_.withGSL)
    writer.endObject()
  }
}
