/*
 * Builds the compiled response shape for fetching one customer card. customercard
 * (CustomerCardQuery) holds getCustomerCard, which takes customerId and cardId from variables of
 * the same names and returns a nullable CustomerCard. The card's fields match those selected after
 * card creation, so both operations return the same card shape.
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

public object GetCustomerCardQuerySelections {
  // Only __typename, id and cardID are non-null here. cardType and gender go through enum types
  // whose adapters map unknown strings to UNKNOWN__, and zip and yearOfBirth arrive as Ints.
  private val __getCustomerCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cardID",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cardType",
        type = CustomerCardType.type
      ).build(),
      CompiledField.Builder(
        name = "yearOfBirth",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "gender",
        type = Gender.type
      ).build(),
      CompiledField.Builder(
        name = "zip",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "practiceMode",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "couponTemplateID",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "availableCoins",
        type = GraphQLInt.type
      ).build()
  )

  // Both arguments come from CustomerCardQuery's companion definitions. The definitions named
  // cardId there are separate objects per field, and this field uses its own pair.
  private val __customercard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "getCustomerCard",
        type = CustomerCard.type
      ).arguments(listOf(
        CompiledArgument.Builder(CustomerCardQuery.__getCustomerCard_customerId).value(CompiledVariable("customerId")).build(),
        CompiledArgument.Builder(CustomerCardQuery.__getCustomerCard_cardId).value(CompiledVariable("cardId")).build()
      )).selections(__getCustomerCard).build()
  )

  // Public root, initialized after the nested lists it refers to.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "customercard",
        type = CustomerCardQuery.type
      ).selections(__customercard).build()
  )

}
