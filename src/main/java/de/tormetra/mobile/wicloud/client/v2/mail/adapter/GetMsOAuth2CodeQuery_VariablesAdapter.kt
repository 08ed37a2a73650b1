/*
 * Writes the single variable of GetMsOAuth2CodeQuery, mailAuthId, as a JSON string pair.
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
import de.tormetra.mobile.wicloud.client.v2.mail.GetMsOAuth2CodeQuery
import de.tormetra.mobile.wicloud.client.v2.mail.type.adapter.MailInput_InputAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.type.adapter.MailProtocol_ResponseAdapter

public object GetMsOAuth2CodeQuery_VariablesAdapter {
  /**
   * The mailAuthId key is written every time, and its value must be a non-null string. Only the
   * name and value are emitted, so the caller must have opened the enclosing JSON object. For
   * example, mailAuthId "a1" becomes "mailAuthId":"a1".
   */
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GetMsOAuth2CodeQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("mailAuthId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mailAuthId)
  }
}
