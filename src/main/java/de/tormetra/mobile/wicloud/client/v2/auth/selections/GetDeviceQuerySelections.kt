/*
 * Describes the device query's selected fields as a compiled tree: auth, then device, then
 * deviceSession, then the session's customer. Each level begins with a non-null __typename. Only
 * __root is public, and it is built from the private lists above it.
 */
package de.tormetra.mobile.wicloud.client.v2.auth.selections

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import de.tormetra.mobile.wicloud.client.v2.auth.type.*

public object GetDeviceQuerySelections {
  // These lists must stay in this order, because each property reads one declared before it while
  // the object initializes. A nested list declared later would still be null.
  private val __customer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build()
  )

  // id is the only non-null scalar at session level. customer is nullable as a whole, but when
  // present it requires id and name.
  private val __deviceSession: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "app",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "cashDeskNumber",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "authorized",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "customer",
        type = Customer.type
      ).selections(__customer).build()
  )

  private val __device: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "deviceSession",
        type = DeviceSession.type
      ).selections(__deviceSession).build()
  )

  // No field in this tree takes arguments, so no operation variable is bound anywhere in it.
  private val __auth: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "device",
        type = DeviceQuery.type
      ).selections(__device).build()
  )

  // auth and device are both nullable, so the response may stop at auth or at any level below it.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "auth",
        type = AuthQuery.type
      ).selections(__auth).build()
  )

}
