/*
 * Reads a TSSType from a JSON string and writes it back as its rawValue.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.type.adapter

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.TSSType

public object TSSType_ResponseAdapter : Adapter<TSSType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TSSType {
    // An unknown string such as "USB" becomes UNKNOWN__ instead of throwing, and a null from
    // nextString fails at !!.
    val rawValue = reader.nextString()!!
    return TSSType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TSSType) {
    writer.value(value.rawValue)
  }
}
