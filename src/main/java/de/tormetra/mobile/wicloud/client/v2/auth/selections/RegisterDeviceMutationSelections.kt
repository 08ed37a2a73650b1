/*
 * Describes, as a nested tree of compiled fields, what the device registration mutation selects.
 * The root auth field leads to device, whose addByToken field takes the token, publicKey and
 * cashdeskSerial variables and returns a session with its id and an optional customer id. Each
 * private list holds the fields picked on one object level and is passed to its parent field
 * through selections(), so the tree is built from the bottom up. Only __root is public, for use as
 * the selections of an operation's root field.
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

public object RegisterDeviceMutationSelections {
  // Innermost level, declared first because the object's properties are initialised top to bottom
  // and __addByToken reads this list; declared lower, it would still be null when its parent is
  // built.
  private val __customer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build()
  )

  private val __addByToken: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "customer",
        type = Customer.type
      ).selections(__customer).build()
  )

  // Each argument pairs a definition from DeviceMutation with a variable of the same name, so the
  // variable names must match the operation's variables for the arguments to resolve.
  private val __device: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "addByToken",
        type = DeviceSession.type
      ).arguments(listOf(
        CompiledArgument.Builder(DeviceMutation.__addByToken_token).value(CompiledVariable("token")).build(),
        CompiledArgument.Builder(DeviceMutation.__addByToken_publicKey).value(CompiledVariable("publicKey")).build(),
        CompiledArgument.Builder(DeviceMutation.__addByToken_cashdeskSerial).value(CompiledVariable("cashdeskSerial")).build()
      )).selections(__addByToken).build()
  )

  private val __auth: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "device",
        type = DeviceMutation.type
      ).selections(__device).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "auth",
        type = AuthMutation.type
      ).selections(__auth).build()
  )

}
