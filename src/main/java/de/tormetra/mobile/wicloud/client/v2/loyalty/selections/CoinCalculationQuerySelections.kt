/*
 * Describes the fields the CoinCalculation query requests: customercard, and under it __typename
 * and a coinCalculation field whose customerId and buys arguments take their values from operation
 * variables of those names. __root exposes the tree, starting from the private __customercard
 * list.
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

public object CoinCalculationQuerySelections {
  // Declared before __root so that it is already built when __root's initializer reads it.
  // coinCalculation is a nullable Int, and only __typename is marked notNull.
  private val __customercard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "coinCalculation",
        type = GraphQLInt.type
      ).arguments(listOf(
        CompiledArgument.Builder(CustomerCardQuery.__coinCalculation_customerId).value(CompiledVariable("customerId")).build(),
        CompiledArgument.Builder(CustomerCardQuery.__coinCalculation_buys).value(CompiledVariable("buys")).build()
      )).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "customercard",
        type = CustomerCardQuery.type
      ).selections(__customercard).build()
  )

}
