/*
 * Converts TerminalAffiliateApiModel to and from a JSON object with the keys
 * foreign_transaction_id and tags, passing each value to a nullable adapter taken from the Moshi
 * instance. While reading, it records in a bitmask which keys appeared. If both keys appeared, it
 * calls the plain constructor. Otherwise it looks up the Kotlin default-argument constructor once,
 * caches it, and passes the mask so that absent fields take their declared defaults.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TerminalAffiliateApiModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TerminalAffiliateApiModel>() {
  /**
   * The index of each name here is what selectName returns, so the order must match the 0 and 1
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("foreign_transaction_id", "tags")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "foreignTransactionId")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "tags")

  /**
   * Volatile so that a constructor found on one thread is visible to others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TerminalAffiliateApiModel>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TerminalAffiliateApiModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): TerminalAffiliateApiModel {
    var foreignTransactionId: String? = null
    var tags: Map<String, Any>? = null
    // Every bit starts set, meaning every parameter is absent; each key found clears its bit, even
    // when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          foreignTransactionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          tags = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both keys were present; if only tags appeared, mask0
    // is -3, and bit 0 tells the constructor to default foreignTransactionId.
    if (mask0 == -4) {
      return TerminalAffiliateApiModel(
          foreignTransactionId = foreignTransactionId,
          tags = tags
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
        constructorRef =
            TerminalAffiliateApiModel::class.java.getDeclaredConstructor(
            String::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
        this.constructorRef = constructorRef
    }
    // The trailing null fills the marker parameter.
    return constructorRef.newInstance(
        foreignTransactionId,
        tags,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TerminalAffiliateApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("foreign_transaction_id")
    nullableStringAdapter.toJson(writer, value_.foreignTransactionId)
    writer.name("tags")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
