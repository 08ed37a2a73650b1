/*
 * Converts Gender to and from its raw JSON string. Reading goes through safeValueOf, so an
 * unexpected value becomes UNKNOWN__ rather than an error.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender

public object Gender_ResponseAdapter : Adapter<Gender> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender {
    val rawValue = reader.nextString()!!
    return Gender.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Gender) {
    // Writes rawValue, so a known constant such as FEMALE round-trips to the same string it was
    // read from.
    writer.value(value.rawValue)
  }
}
