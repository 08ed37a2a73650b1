/*
 * Builds the compiled response shape for fetching a provider. customercard (CustomerCardQuery)
 * holds getProvider, which takes only customerId and returns a nullable Provider carrying an id, a
 * name and two selectable flags.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty.selections

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.*

public object GetProviderQuerySelections {
  // Only __typename and id are non-null. name and both Boolean flags may be null, so each flag has
  // three possible values: true, false or null.
  private val __getProvider: List<CompiledSelection> = listOf(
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
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "customerCardSelectable",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "employeeCardSelectable",
        type = GraphQLBoolean.type
      ).build()
  )

  // getProvider is an object field with one argument, bound to the customerId variable, and it
  // uses the provider fields above as its sub-selection.
  private val __customercard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "getProvider",
        type = Provider.type
      ).arguments(listOf(
        CompiledArgument.Builder(CustomerCardQuery.__getProvider_customerId).value(CompiledVariable("customerId")).build()
      )).selections(__getProvider).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "customercard",
        type = CustomerCardQuery.type
      ).selections(__customercard).build()
  )

}
