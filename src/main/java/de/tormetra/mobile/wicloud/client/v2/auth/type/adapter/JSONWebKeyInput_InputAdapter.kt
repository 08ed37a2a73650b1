/*
 * Writes a JSONWebKeyInput as the fields of a JSON object, emitting each member only when it is
 * Present. Reading is refused, because this type is only ever sent to the server and never parsed
 * from a reply.
 */
package de.tormetra.mobile.wicloud.client.v2.auth.type.adapter

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import de.tormetra.mobile.wicloud.client.v2.auth.type.JSONWebKeyInput
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus

public object JSONWebKeyInput_InputAdapter : Adapter<JSONWebKeyInput> {
  /**
   * Any attempt to parse this input type from a response throws IllegalStateException instead of
   * returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONWebKeyInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JSONWebKeyInput) {
    // Absent members are skipped entirely, while Present(null) writes the name followed by a JSON
    // null. For example, kty = Present("RSA") with the other members left at their defaults yields
    // only the kty name and its value. No braces are written here, so the writer must already be
    // inside an object.
    if (value.e is Optional.Present) {
      writer.name("e")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.e)
    }
    if (value.kty is Optional.Present) {
      writer.name("kty")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.kty)
    }
    if (value.n is Optional.Present) {
      writer.name("n")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.n)
    }
    if (value.use is Optional.Present) {
      writer.name("use")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.use)
    }
  }
}
