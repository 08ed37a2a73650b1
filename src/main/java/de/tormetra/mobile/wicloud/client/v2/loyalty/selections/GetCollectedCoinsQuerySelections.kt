/*
 * Builds the compiled response shape for reading the coins collected on a card. customercard
 * (CustomerCardQuery) holds getCollectedCoins, which takes cardId from the variable cardId and
 * returns a list of CoinTransaction objects with the fields in __getCollectedCoin. The lists are
 * built innermost first, so each outer list can reference the one it nests.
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

public object GetCollectedCoinsQuerySelections {
  // Per-transaction fields: id and coin are non-null, while the rest may be null. receiptDate and
  // usedAt are plain Strings, not date types, so any parsing happens wherever the values are read.
  private val __getCollectedCoin: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "coin",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "receiptDate",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "usedAt",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "cashdeskNumber",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "receiptNumber",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "onlineReceiptRef",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "receiptItemText",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "perTotal",
        type = GraphQLBoolean.type
      ).build()
  )

  // notNull() is applied before list(), so the list itself may be null but none of its entries
  // may. For example, null and [t1, t2] are valid, while [t1, null] is not.
  private val __customercard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "getCollectedCoins",
        type = CoinTransaction.type.notNull().list()
      ).arguments(listOf(
        CompiledArgument.Builder(CustomerCardQuery.__getCollectedCoins_cardId).value(CompiledVariable("cardId")).build()
      )).selections(__getCollectedCoin).build()
  )

  // This is the single public root, and it takes no arguments at this level.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "customercard",
        type = CustomerCardQuery.type
      ).selections(__customercard).build()
  )

}
