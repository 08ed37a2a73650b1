/*
 * Converts a DeviceAuthStatus to and from its JSON string, reading through safeValueOf and writing
 * rawValue.
 */
package de.tormetra.mobile.wicloud.client.v2.auth.type.adapter

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus

public object DeviceAuthStatus_ResponseAdapter : Adapter<DeviceAuthStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceAuthStatus {
    // The !! throws if the reader yields null. A string the enum does not list becomes UNKNOWN__,
    // which toJson then writes back as "UNKNOWN__" rather than the server's text.
    val rawValue = reader.nextString()!!
    return DeviceAuthStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeviceAuthStatus) {
    writer.value(value.rawValue)
  }
}
