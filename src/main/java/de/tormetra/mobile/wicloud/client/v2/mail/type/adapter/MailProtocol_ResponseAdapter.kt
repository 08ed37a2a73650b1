/*
 * Reads a MailProtocol from a JSON string through safeValueOf and writes it back as its raw value.
 */
package de.tormetra.mobile.wicloud.client.v2.mail.type.adapter

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol

public object MailProtocol_ResponseAdapter : Adapter<MailProtocol> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MailProtocol {
    // The value must be a non-null string. An unknown string still decodes, to UNKNOWN__, and
    // toJson then writes it back as "UNKNOWN__".
    val rawValue = reader.nextString()!!
    return MailProtocol.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MailProtocol) {
    writer.value(value.rawValue)
  }
}
