/*
 * Converts AffiliateApiModel to and from a JSON object through Moshi. fromJson matches each name
 * against options, hands the value to the string or nullable-any adapter, and skips unknown names.
 * A bitmask records whether tags appeared. That choice decides between the plain constructor and a
 * cached reflective one that applies the tags default. toJson always writes app_id, key and tags
 * in that order.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AffiliateApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<AffiliateApiModel>() {
  /**
   * selectName returns this list's index (0 app_id, 1 key, 2 tags) or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_id", "key", "tags")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "tags")

  /**
   * Looked up on first need and reused; volatile so a reference stored by one thread is visible to
   * others.
   */
  @Volatile
  private var constructorRef: Constructor<AffiliateApiModel>? = null

  /**
   * Capacity 39 is the exact built length: 21-char prefix, 17-char model name, one parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AffiliateApiModel").append(')') }

  override fun fromJson(reader: JsonReader): AffiliateApiModel {
    var appId: String? = null
    var key: String? = null
    var tags: Any? = null
    // All bits set means every defaultable parameter is still missing; bit 2 stands for tags.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null fails here at once; an absent app_id fails only after endObject
          // via missingProperty.
          appId = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("appId", "app_id", reader)
        }
        1 -> {
          key = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("key", "key", reader)
        }
        2 -> {
          tags = this.nullableAnyAdapter.fromJson(reader)
          // An explicit JSON null for tags still clears the bit, because null is an accepted
          // value.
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
    // Example: tags present turns -1 into 0xfffffffb, so the plain constructor runs; without tags
    // mask0 stays -1.
    if (mask0 == 0xfffffffb.toInt()) {
      return AffiliateApiModel(
        appId = appId ?: throw Util.missingProperty("appId", "app_id", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        tags = tags
      )
    }

    // This constructor takes the mask and a marker, and gives tags its Kotlin default because bit
    // 2 is still set.
    val localConstructor = this.constructorRef ?:
        AffiliateApiModel::class.java.getDeclaredConstructor(String::class.java,String::class.java,Any::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        appId ?: throw Util.missingProperty("appId", "app_id", reader),
        key ?: throw Util.missingProperty("key", "key", reader),
        tags,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AffiliateApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("app_id")
    this.stringAdapter.toJson(writer, value_.appId)
    writer.name("key")
    this.stringAdapter.toJson(writer, value_.key)
    writer.name("tags")
    this.nullableAnyAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
