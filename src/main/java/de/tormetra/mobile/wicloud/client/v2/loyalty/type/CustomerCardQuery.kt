/*
 * Holds the argument definitions for fields of the CustomerCardQuery object, together with its
 * ObjectType. Each definition carries just the argument name, and the property name prefixes it
 * with its field, so cardId has separate definitions for getCollectedCoins, getCustomerCard and
 * getUsedCoins.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class CustomerCardQuery {
  public companion object {
    public val __coinCalculation_buys: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "buys").build()

    public val __coinCalculation_customerId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerId").build()

    public val __getCollectedCoins_cardId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "cardId").build()

    public val __getCustomerCard_cardId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "cardId").build()

    public val __getCustomerCard_customerId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerId").build()

    public val __getProvider_customerId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerId").build()

    public val __getUsedCoins_cardId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "cardId").build()

    /**
     * The ObjectType of the customercard field in all four query selection trees.
     */
    public val type: ObjectType = ObjectType.Builder(name = "CustomerCardQuery").build()
  }
}
