/*
 * Describes what the device authentication subscription selects, as a tree of compiled fields:
 * auth, then device, then authenticate with its arguments, then the returned session data and
 * public key. Each level lists a non-null __typename first, followed by its own fields with their
 * GraphQL types. Nested levels are attached through selections(). Only __root is public; the
 * private lists exist to build it.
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

public object AutenticateDeviceSubscriptionSelections {
  // Object properties initialize top to bottom, so every list must be declared before the one that
  // nests it. Moving __publicKey below __authenticate would hand null to selections().
  private val __publicKey: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "e",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "kty",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "n",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "use",
        type = GraphQLString.type
      ).build()
  )

  private val __authenticate: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "deviceSessionID",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "deviceToken",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "action",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "status",
        type = DeviceAuthStatus.type
      ).build(),
      CompiledField.Builder(
        name = "publicKey",
        type = JSONWebKey.type
      ).selections(__publicKey).build()
  )

  // The three arguments are bound to operation variables by name, so app, publicKey and
  // callbackURL must match the variable names the subscription declares. The authenticate field
  // itself is non-null.
  private val __device: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "authenticate",
        type = DeviceAuthentication.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(DeviceSubscription.__authenticate_app).value(CompiledVariable("app")).build(),
        CompiledArgument.Builder(DeviceSubscription.__authenticate_publicKey).value(CompiledVariable("publicKey")).build(),
        CompiledArgument.Builder(DeviceSubscription.__authenticate_callbackURL).value(CompiledVariable("callbackURL")).build()
      )).selections(__authenticate).build()
  )

  private val __auth: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "device",
        type = DeviceSubscription.type.notNull()
      ).selections(__device).build()
  )

  // auth is the only nullable link on the path to authenticate; device and authenticate are both
  // marked notNull.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "auth",
        type = AuthSubscription.type
      ).selections(__auth).build()
  )

}
