/*
 * Converts VatType to and from its raw JSON string, mapping any unrecognised string to UNKNOWN__
 * when reading.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon.type.adapter

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType

public object VatType_ResponseAdapter : Adapter<VatType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VatType {
    // The !! throws if nextString returns null, so a JSON null must be handled by a nullable()
    // wrapper before it reaches this adapter.
    val rawValue = reader.nextString()!!
    return VatType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VatType) {
    // Writes rawValue as a JSON string; for UNKNOWN__ that is the literal "UNKNOWN__".
    writer.value(value.rawValue)
  }
}
