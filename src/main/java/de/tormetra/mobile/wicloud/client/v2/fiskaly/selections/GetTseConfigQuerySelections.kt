/*
 * Describes the field tree of GetTseConfigQuery, the shape that GetTseConfigQuery_ResponseAdapter
 * reads. The path runs fiskaly, tse, tseConfig, then clientID, an inner tse with eight strings,
 * and an optional serviceAuth that holds an endpoint and tokens. CompiledVariable binds field
 * arguments to the query's variables by name. Each list is declared before the list that nests it,
 * because object properties initialize from top to bottom. notNull marks exactly the fields whose
 * absence the response adapter reports through missingField.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.selections

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.*

public object GetTseConfigQuerySelections {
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

  // forceRefresh is bound to the forceRefresh variable, so the caller chooses the value per
  // request. GetServiceAuthQuerySelections instead fixes it to true.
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
        type = ServiceAuthToken.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(ServiceAuthConfig.__serviceAuth_forceRefresh).value(CompiledVariable("forceRefresh")).build()
      )).selections(__serviceAuth1).build()
  )

  // The inner tse of tseConfig. All eight strings are notNull, matching the eight required fields
  // of Tse1 in the response adapter.
  private val __tse1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "manufacturer",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "certificate",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "serialNumber",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "sigAlgo",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "sigTimestampFormat",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "publicKey",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "tssID",
        type = GraphQLString.type.notNull()
      ).build()
  )

  // serviceAuth is the only field at this level without notNull, which is why the response adapter
  // reads it through nullable().
  private val __tseConfig: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "clientID",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "tse",
        type = TSE.type.notNull()
      ).selections(__tse1).build(),
      CompiledField.Builder(
        name = "serviceAuth",
        type = ServiceAuthConfig.type
      ).selections(__serviceAuth).build()
  )

  // tseConfig receives three arguments: cashdeskserial and locationID from variables of the same
  // names, and organisationID from wiuuid. Renaming a variable means changing both this list and
  // the variables adapter.
  private val __tse: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "tseConfig",
        type = TSEConfig.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(FiskalyTSEQuery.__tseConfig_cashdeskserial).value(CompiledVariable("cashdeskserial")).build(),
        CompiledArgument.Builder(FiskalyTSEQuery.__tseConfig_locationID).value(CompiledVariable("locationID")).build(),
        CompiledArgument.Builder(FiskalyTSEQuery.__tseConfig_organisationID).value(CompiledVariable("wiuuid")).build()
      )).selections(__tseConfig).build()
  )

  // The tse field under fiskaly has no notNull, matching the nullable tse that Fiskaly reads.
  private val __fiskaly: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "tse",
        type = FiskalyTSEQuery.type
      ).selections(__tse).build()
  )

  // Root entry point. fiskaly has no notNull, consistent with the nullable fiskaly in the response
  // data.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "fiskaly",
        type = FiskalyQuery.type
      ).selections(__fiskaly).build()
  )

}
