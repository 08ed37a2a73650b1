/*
 * Writes the variables of an AuthBasicMailMutation as JSON name/value pairs in a fixed order, with
 * one key for each field. Each value goes through the Apollo adapter for its type, so the JSON
 * kinds are kept: strings stay strings, the port is an Int, the protocol goes through
 * MailProtocol_ResponseAdapter and tls is a Boolean.
 */
package de.tormetra.mobile.wicloud.client.v2.mail.adapter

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
import de.tormetra.mobile.wicloud.client.v2.mail.AuthBasicMailMutation
import de.tormetra.mobile.wicloud.client.v2.mail.type.adapter.MailInput_InputAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.type.adapter.MailProtocol_ResponseAdapter

public object AuthBasicMailMutation_VariablesAdapter {
  /**
   * Only names and values are written, so the writer must already be inside an open JSON object.
   * Every field except profileDesc is written unconditionally and must be non-null.
   */
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AuthBasicMailMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
    writer.name("profileName")
    StringAdapter.toJson(writer, customScalarAdapters, value.profileName)
    // An absent profileDesc leaves the key out entirely. Present(null) writes an explicit null,
    // and Present("x") writes "x". present() unwraps the Optional, and nullable() lets the null
    // through.
    if (value.profileDesc is Optional.Present) {
      writer.name("profileDesc")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.profileDesc)
    }
    writer.name("host")
    StringAdapter.toJson(writer, customScalarAdapters, value.host)
    writer.name("port")
    IntAdapter.toJson(writer, customScalarAdapters, value.port)
    writer.name("protocol")
    MailProtocol_ResponseAdapter.toJson(writer, customScalarAdapters, value.protocol)
    writer.name("tls")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.tls)
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("pwd")
    StringAdapter.toJson(writer, customScalarAdapters, value.pwd)
    writer.name("fromEmail")
    StringAdapter.toJson(writer, customScalarAdapters, value.fromEmail)
    writer.name("fromAlias")
    StringAdapter.toJson(writer, customScalarAdapters, value.fromAlias)
  }
}
