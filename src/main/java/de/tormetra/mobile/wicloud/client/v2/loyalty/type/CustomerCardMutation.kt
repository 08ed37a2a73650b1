/*
 * Collects, in one companion, the argument definitions for the fields of the CustomerCardMutation
 * object, together with its ObjectType. Each definition carries only the argument name, and the
 * property name joins field and argument as __field_argument, so a shared name such as
 * customerCardId gets a separate definition for each field. Selection lists refer to these
 * definitions when binding variables, and the ObjectType is the type of their top-level
 * customercard field.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty.type

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class CustomerCardMutation {
  public companion object {
    public val __cancelCoins_cashdeskNumber: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "cashdeskNumber").build()

    public val __cancelCoins_customerCardId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerCardId").build()

    public val __cancelCoins_customerId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerId").build()

    public val __cancelCoins_receiptNumber: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "receiptNumber").build()

    /**
     * These are the collectCoins arguments, eight in total. CollectCoinsMutationSelections uses
     * each one, binding it to the variable of the same name.
     */
    public val __collectCoins_buys: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "buys").build()

    public val __collectCoins_cashdeskNumber: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "cashdeskNumber").build()

    public val __collectCoins_customerCardId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerCardId").build()

    public val __collectCoins_customerId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerId").build()

    public val __collectCoins_locationId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "locationId").build()

    public val __collectCoins_onlineReceiptRef: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "onlineReceiptRef").build()

    public val __collectCoins_receiptDate: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "receiptDate").build()

    public val __collectCoins_receiptNumber: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "receiptNumber").build()

    /**
     * These are the seven createCustomerCard arguments, all of which are bound in
     * CreateCustomerCardMutationSelections.
     */
    public val __createCustomerCard_cardId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "cardId").build()

    public val __createCustomerCard_cardType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "cardType").build()

    public val __createCustomerCard_customerId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerId").build()

    public val __createCustomerCard_gender: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "gender").build()

    public val __createCustomerCard_practiceMode: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "practiceMode").build()

    public val __createCustomerCard_yearOfBirth: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "yearOfBirth").build()

    public val __createCustomerCard_zip: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "zip").build()

    /**
     * These are the useCoins arguments. The name string is the only data a definition carries, so
     * it alone identifies the argument in a selection.
     */
    public val __useCoins_amount: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "amount").build()

    public val __useCoins_customerCardId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerCardId").build()

    public val __useCoins_customerId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "customerId").build()

    /**
     * The ObjectType named CustomerCardMutation, which is the type of the customercard field in
     * the mutation selections.
     */
    public val type: ObjectType = ObjectType.Builder(name = "CustomerCardMutation").build()
  }
}
