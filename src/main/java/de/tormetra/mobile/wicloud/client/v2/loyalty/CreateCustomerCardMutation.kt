/*
 * Builds the CreateCustomerCard GraphQL mutation, which asks the server to create a card for a
 * customer and returns the stored card. The constructor values become the seven variables through
 * CreateCustomerCardMutation_VariablesAdapter. The adapter from adapter() reads the reply into
 * Data, then Customercard, then CreateCustomerCard, and every level is nullable except the card's
 * __typename, id and cardID. The field list selected in OPERATION_DOCUMENT matches the properties
 * of CreateCustomerCard one for one.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.CreateCustomerCardMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.CreateCustomerCardMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.selections.CreateCustomerCardMutationSelections
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.TransactionInput

/**
 * customerId, cardType, cardId and practiceMode are required. yearOfBirth, gender and zip default
 * to Optional.Absent and are then left out of the variables, so only Optional.present(...) sends
 * them; for example, Optional.present(1990) sends yearOfBirth 1990.
 */
public data class CreateCustomerCardMutation(
  val customerId: String,
  val cardType: CustomerCardType,
  val cardId: String,
  val yearOfBirth: Optional<Int?> = Optional.Absent,
  val gender: Optional<Gender?> = Optional.Absent,
  val zip: Optional<Int?> = Optional.Absent,
  val practiceMode: Boolean,
) : Mutation<CreateCustomerCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates writing to the variables adapter, passing this instance and both flags through
    // unchanged.
    CreateCustomerCardMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreateCustomerCardMutation_ResponseAdapter.Data.obj()

  /**
   * Root field of the schema Mutation type, with CreateCustomerCardMutationSelections.__root as
   * its selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.loyalty.type.Mutation.type
  )
  .selections(selections = CreateCustomerCardMutationSelections.__root)
  .build()

  public data class Data(
    val customercard: Customercard?,
  ) : Mutation.Data

  /**
   * createCustomerCard is nullable, so callers must expect a missing card as well as a missing
   * customercard object.
   */
  public data class Customercard(
    val __typename: String,
    val createCustomerCard: CreateCustomerCard?,
  )

  /**
   * Only __typename, id and cardID are non-null, and the other fields may come back null. This
   * class has the same properties as GetCustomerCardQuery.GetCustomerCard, but the two are
   * separate classes, so a value of one must be copied field by field to become the other.
   */
  public data class CreateCustomerCard(
    val __typename: String,
    val id: String,
    val cardID: String,
    val cardType: CustomerCardType?,
    val yearOfBirth: Int?,
    val gender: Gender?,
    val zip: Int?,
    val practiceMode: Boolean?,
    val couponTemplateID: String?,
    val availableCoins: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String = "c9ee587053e6f93199dfe653ad115941bb0597a381d9c0ac6a6ca65cececa668"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation CreateCustomerCard($customerId: String!, $cardType: CustomerCardType!, $cardId: String!, $yearOfBirth: Int, $gender: Gender, $zip: Int, $practiceMode: Boolean!) { customercard { __typename createCustomerCard(customerId: $customerId, cardType: $cardType, cardId: $cardId, yearOfBirth: $yearOfBirth, gender: $gender, zip: $zip, practiceMode: $practiceMode) { __typename id cardID cardType yearOfBirth gender zip practiceMode couponTemplateID availableCoins } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateCustomerCard(${'$'}customerId: String!, ${'$'}cardType: CustomerCardType!, ${'$'}cardId: String!, ${'$'}yearOfBirth: Int, ${'$'}gender: Gender, ${'$'}zip: Int, ${'$'}practiceMode: Boolean!) { customercard { __typename createCustomerCard(customerId: ${'$'}customerId, cardType: ${'$'}cardType, cardId: ${'$'}cardId, yearOfBirth: ${'$'}yearOfBirth, gender: ${'$'}gender, zip: ${'$'}zip, practiceMode: ${'$'}practiceMode) { __typename id cardID cardType yearOfBirth gender zip practiceMode couponTemplateID availableCoins } } }"

    public const val OPERATION_NAME: String = "CreateCustomerCard"
  }
}
