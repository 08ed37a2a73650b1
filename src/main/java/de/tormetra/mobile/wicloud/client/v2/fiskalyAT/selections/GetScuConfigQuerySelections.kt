/*
 * Builds the compiled field tree for getScuConfig, which the Apollo runtime walks alongside the
 * response, for example in the normalized cache. Lists are declared leaf-first, because Kotlin
 * initializes object properties from top to bottom. A parent placed above its child would read the
 * child's list before it is set. Arguments are tied to variables by name through CompiledVariable,
 * and their values are filled in when the operation runs.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskalyAT.selections

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import de.tormetra.mobile.wicloud.client.v2.fiskalyAT.type.*

public object GetScuConfigQuerySelections {
  // Holds the token fields, all non-null, matching the required strings in ServiceAuth1.
  private val __serviceAuth1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "accessToken",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "refreshToken",
        type = GraphQLString.type.notNull()
      ).build()
  )

  // The nested serviceAuth field takes the forceRefresh argument, bound to the $forceRefresh
  // variable. The flag's runtime value is therefore part of this field's arguments.
  private val __serviceAuth: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "serviceEndpoint",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "serviceAuth",
        type = ServiceAuthToken.type
      ).arguments(listOf(
        CompiledArgument.Builder(ServiceAuthConfig.__serviceAuth_forceRefresh).value(CompiledVariable("forceRefresh")).build()
      )).selections(__serviceAuth1).build()
  )

  // scuID is marked notNull, matching the required scuID in the Scu1 adapter.
  private val __scu1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "scuID",
        type = GraphQLString.type.notNull()
      ).build()
  )

  // id uses the ID scalar instead of String. Both map to kotlin.String, so the model property is
  // still a String.
  private val __cashRegister: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build()
  )

  // Each child object is nullable here, unlike __typename, matching the nullable properties of
  // ScuConfig.
  private val __scuConfig: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cashRegister",
        type = CashRegister.type
      ).selections(__cashRegister).build(),
      CompiledField.Builder(
        name = "scu",
        type = SCU.type
      ).selections(__scu1).build(),
      CompiledField.Builder(
        name = "serviceAuth",
        type = ServiceAuthConfig.type
      ).selections(__serviceAuth).build()
  )

  // Maps three variables onto scuConfig's arguments, and the wiuuid variable fills the
  // organisationID argument.
  private val __scu: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "scuConfig",
        type = SCUConfig.type
      ).arguments(listOf(
        CompiledArgument.Builder(FiskalySCUQuery.__scuConfig_cashdeskserial).value(CompiledVariable("cashdeskserial")).build(),
        CompiledArgument.Builder(FiskalySCUQuery.__scuConfig_locationID).value(CompiledVariable("locationID")).build(),
        CompiledArgument.Builder(FiskalySCUQuery.__scuConfig_organisationID).value(CompiledVariable("wiuuid")).build()
      )).selections(__scuConfig).build()
  )

  // scu is typed FiskalySCUQuery, the type that owns the scuConfig argument definitions used in
  // __scu.
  private val __fiskaly: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "scu",
        type = FiskalySCUQuery.type
      ).selections(__scu).build()
  )

  // The only public list, read by GetScuConfigQuery.rootField(). It must come last because it
  // reads __fiskaly while being initialized.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "fiskaly",
        type = FiskalyQuery.type
      ).selections(__fiskaly).build()
  )

}
