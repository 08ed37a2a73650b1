/*
 * Writes a MailInput as the fields of a JSON object: to as a string list, then subject and body,
 * and html only when it is Present. Reading throws, since this input type has no output use. The
 * caller, such as obj() in the send-mail variables adapter, opens and closes the object.
 */
package de.tormetra.mobile.wicloud.client.v2.mail.type.adapter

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
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailInput
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol

public object MailInput_InputAdapter : Adapter<MailInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MailInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MailInput) {
    writer.name("to")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.to)
    writer.name("subject")
    StringAdapter.toJson(writer, customScalarAdapters, value.subject)
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters, value.body)
    // An Absent html writes no key at all, while Present(null) writes "html": null. For example,
    // MailInput(listOf("a"), "s", "b") emits only to, subject and body.
    if (value.html is Optional.Present) {
      writer.name("html")
      BooleanAdapter.nullable().present().toJson(writer, customScalarAdapters, value.html)
    }
  }
}
