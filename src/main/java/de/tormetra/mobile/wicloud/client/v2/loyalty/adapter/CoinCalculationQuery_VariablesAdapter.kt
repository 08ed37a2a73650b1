/*
 * Writes the variables of a coin calculation query as JSON fields of the GraphQL request: first
 * the customer id, then the list of purchases. Each field name is written first and its value
 * follows through an Apollo adapter.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty.adapter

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
import de.tormetra.mobile.wicloud.client.v2.loyalty.CoinCalculationQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.TransactionInput_InputAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.CustomerCardType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.Gender_ResponseAdapter

public object CoinCalculationQuery_VariablesAdapter {
  /**
   * withDefaultValues is never read, because both variables are written unconditionally.
   */
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CoinCalculationQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("customerId")
    // Written as a JSON string through the non-null string adapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
    writer.name("buys")
    // obj() writes each TransactionInput as a JSON object and list() wraps them in an array, so an
    // empty list gives [].
    TransactionInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.buys)
  }
}
