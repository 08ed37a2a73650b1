/*
 * Converts MobileAppApiModel to and from a JSON object with the keys id, version and version_name
 * using Moshi. fromJson accepts keys in any order and skips unknown ones. It requires id and
 * version to be present and non-null, and records in a bitmask whether version_name was seen. That
 * mask decides between the plain constructor and a defaulting constructor found by reflection,
 * which is cached in a volatile field. toJson writes all three keys in a fixed order and refuses a
 * null model.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MobileAppApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MobileAppApiModel>() {
  /**
   * selectName returns 0, 1 or 2 in this order, and the when in fromJson matches on those numbers,
   * so reordering names here means changing the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "version", "version_name")

  /**
   * Serves both id and version; a JSON null for either throws unexpectedNull in fromJson instead
   * of being stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "versionName")

  /**
   * Set on the first read that lacks version_name and reused after that; volatile so a lookup
   * stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<MobileAppApiModel>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MobileAppApiModel").append(')') }

  override fun fromJson(reader: JsonReader): MobileAppApiModel {
    var id: String? = null
    var version: String? = null
    var versionName: String? = null
    // Starts with every bit set; bit 2 is cleared only when the version_name key is read, even if
    // its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        2 -> {
          versionName = nullableStringAdapter.fromJson(reader)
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
    // True only when version_name was read. For {"id":"a","version":"1"} the mask stays -1, so the
    // reflective path below runs and the model supplies its own versionName.
    if (mask0 == 0xfffffffb.toInt()) {
      return MobileAppApiModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        versionName = versionName,
      )
    }
    // The looked-up signature is three Strings, the int mask and Moshi's marker, and it must match
    // the model's defaulting constructor or getDeclaredConstructor throws.
    val localConstructor: Constructor<MobileAppApiModel> = this.constructorRef ?:
        MobileAppApiModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        version ?: throw Util.missingProperty("version", "version", reader),
        versionName,
        mask0,
        null
    )
  }

  /**
   * Writes keys in a fixed order, and version_name goes through the nullable adapter even when its
   * value is null.
   */
  override fun toJson(writer: JsonWriter, value_: MobileAppApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("version_name")
    nullableStringAdapter.toJson(writer, value_.versionName)
    writer.endObject()
  }
}
