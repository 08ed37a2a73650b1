/*
 * Builds the compiled response shape for spending coins. customercard (CustomerCardMutation) holds
 * useCoins, which binds customerId, customerCardId and amount to variables of the same names and
 * returns a list of CoinTransaction objects. The transaction fields match those read by the
 * collected-coins and used-coins queries, so the mutation result has the same entry shape as those
 * lists.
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

public object UseCoinsMutationSelections {
  // Per-entry fields: only __typename, id and coin are non-null, and everything from receiptDate
  // to perTotal may be null.
  private val __useCoin: List<CompiledSelection> = listOf(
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

  // The result is a nullable list of non-null entries: a null result is allowed, but a list
  // holding null is not. The definition for amount, like the other two, comes from
  // CustomerCardMutation's companion under the __useCoins_ prefix.
  private val __customercard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "useCoins",
        type = CoinTransaction.type.notNull().list()
      ).arguments(listOf(
        CompiledArgument.Builder(CustomerCardMutation.__useCoins_customerId).value(CompiledVariable("customerId")).build(),
        CompiledArgument.Builder(CustomerCardMutation.__useCoins_customerCardId).value(CompiledVariable("customerCardId")).build(),
        CompiledArgument.Builder(CustomerCardMutation.__useCoins_amount).value(CompiledVariable("amount")).build()
      )).selections(__useCoin).build()
  )

  // Public root, placed after the private lists because object properties initialize in
  // declaration order.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "customercard",
        type = CustomerCardMutation.type
      ).selections(__customercard).build()
  )

}
