/*
 * Writes the four variables of GetTseConfigQuery into an already open JSON object: three strings
 * and one boolean, each always present. GetTseConfigQuerySelections binds cashdeskserial and
 * locationID to the tseConfig arguments of the same names, wiuuid to organisationID, and
 * forceRefresh to the serviceAuth argument.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.adapter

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
import de.tormetra.mobile.wicloud.client.v2.fiskaly.GetTseConfigQuery
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.adapter.FiskalyTSSInput_InputAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.adapter.FiskalySubmissionClientInput_InputAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.adapter.TSSType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.adapter.SubmissionClientType_ResponseAdapter

public object GetTseConfigQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GetTseConfigQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("cashdeskserial")
    StringAdapter.toJson(writer, customScalarAdapters, value.cashdeskserial)
    writer.name("locationID")
    StringAdapter.toJson(writer, customScalarAdapters, value.locationID)
    // The key must stay wiuuid, because the selections bind organisationID to a variable with
    // exactly this name.
    writer.name("wiuuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.wiuuid)
    // forceRefresh goes through BooleanAdapter, so it is always sent as a JSON true or false and
    // never omitted.
    writer.name("forceRefresh")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.forceRefresh)
  }
}
