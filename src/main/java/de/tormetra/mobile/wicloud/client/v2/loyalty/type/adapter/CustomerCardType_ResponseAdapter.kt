/*
 * Converts CustomerCardType to and from its raw JSON string. Reading uses safeValueOf, so unknown
 * values become UNKNOWN__, and writing uses rawValue.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType

public object CustomerCardType_ResponseAdapter : Adapter<CustomerCardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCardType {
    // The !! operator throws if the token is a JSON null, so for nullable fields null must be
    // handled before this adapter runs.
    val rawValue = reader.nextString()!!
    return CustomerCardType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomerCardType) {
    writer.value(value.rawValue)
  }
}
