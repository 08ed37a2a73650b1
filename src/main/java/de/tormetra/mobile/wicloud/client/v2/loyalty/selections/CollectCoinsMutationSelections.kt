/*
 * Builds the compiled response shape for collecting coins: a top-level customercard field of type
 * CustomerCardMutation holding a nullable Int collectCoins field. Each of collectCoins' eight
 * arguments pairs an argument definition from CustomerCardMutation's companion with a
 * CompiledVariable of the same name, so its value comes from the operation variables whenever the
 * tree is used. Only __root is public, and __customercard is private and reached through it.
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

public object CollectCoinsMutationSelections {
  // collectCoins is a scalar, so it takes arguments but has no selections() call, unlike object
  // fields. __typename is always requested and is non-null.
  private val __customercard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "collectCoins",
        type = GraphQLInt.type
      ).arguments(listOf(
        CompiledArgument.Builder(CustomerCardMutation.__collectCoins_customerCardId).value(CompiledVariable("customerCardId")).build(),
        CompiledArgument.Builder(CustomerCardMutation.__collectCoins_customerId).value(CompiledVariable("customerId")).build(),
        CompiledArgument.Builder(CustomerCardMutation.__collectCoins_receiptDate).value(CompiledVariable("receiptDate")).build(),
        CompiledArgument.Builder(CustomerCardMutation.__collectCoins_cashdeskNumber).value(CompiledVariable("cashdeskNumber")).build(),
        CompiledArgument.Builder(CustomerCardMutation.__collectCoins_receiptNumber).value(CompiledVariable("receiptNumber")).build(),
        CompiledArgument.Builder(CustomerCardMutation.__collectCoins_locationId).value(CompiledVariable("locationId")).build(),
        CompiledArgument.Builder(CustomerCardMutation.__collectCoins_onlineReceiptRef).value(CompiledVariable("onlineReceiptRef")).build(),
        CompiledArgument.Builder(CustomerCardMutation.__collectCoins_buys).value(CompiledVariable("buys")).build()
      )).build()
  )

  // This must stay below __customercard: object properties initialize top to bottom, and reading
  // __customercard before it is set would pass null into selections().
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "customercard",
        type = CustomerCardMutation.type
      ).selections(__customercard).build()
  )

}
