/*
 * Describes, as a prebuilt selection tree, what the CancelCoins mutation asks for: a customercard
 * field whose sub-selection is its __typename plus a cancelCoins field taking four arguments. Each
 * argument is bound to an operation variable of the same name. __root is the entry point and
 * refers to the private __customercard list.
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

public object CancelCoinsMutationSelections {
  // This list must stay declared above __root, because object properties initialise in order and
  // __root would otherwise read it before it is assigned. cancelCoins is a nullable Boolean, while
  // __typename is wrapped in notNull().
  private val __customercard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cancelCoins",
        type = GraphQLBoolean.type
      ).arguments(listOf(
        CompiledArgument.Builder(CustomerCardMutation.__cancelCoins_customerCardId).value(CompiledVariable("customerCardId")).build(),
        CompiledArgument.Builder(CustomerCardMutation.__cancelCoins_customerId).value(CompiledVariable("customerId")).build(),
        CompiledArgument.Builder(CustomerCardMutation.__cancelCoins_cashdeskNumber).value(CompiledVariable("cashdeskNumber")).build(),
        CompiledArgument.Builder(CustomerCardMutation.__cancelCoins_receiptNumber).value(CompiledVariable("receiptNumber")).build()
      )).build()
  )

  // The customercard field carries no arguments itself; all four variables are attached to
  // cancelCoins inside its sub-selection.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "customercard",
        type = CustomerCardMutation.type
      ).selections(__customercard).build()
  )

}
