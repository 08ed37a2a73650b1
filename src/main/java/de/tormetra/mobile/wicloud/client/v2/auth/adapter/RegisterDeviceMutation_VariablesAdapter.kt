/*
 * Writes the variables of the device registration mutation as JSON entries: token and publicKey
 * always, and cashdeskSerial only when it was set.
 */
package de.tormetra.mobile.wicloud.client.v2.auth.adapter

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import de.tormetra.mobile.wicloud.client.v2.auth.RegisterDeviceMutation
import de.tormetra.mobile.wicloud.client.v2.auth.type.adapter.JSONWebKeyInput_InputAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.type.adapter.DeviceAuthStatus_ResponseAdapter

public object RegisterDeviceMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RegisterDeviceMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("publicKey")
    // publicKey is written as a nested object through the input adapter. There is no nullable()
    // wrapper, so it is written as a required object.
    JSONWebKeyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.publicKey)
    // Absent leaves the key out entirely. Present(null) still writes the key with a JSON null, and
    // Present("S1") writes "S1".
    if (value.cashdeskSerial is Optional.Present) {
      writer.name("cashdeskSerial")
      // present() unwraps the Optional, and nullable() lets the inner value be null.
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.cashdeskSerial)
    }
  }
}
