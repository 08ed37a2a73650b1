/*
 * Defines the GraphQL mutation that creates a coupon from a template for a location and a payment
 * currency, optionally tied to a customer card, and reads back the created coupon with its sales
 * units and redeeming data. To build the request, the Apollo runtime reads id(), document() and
 * name(), then calls serializeVariables to write the constructor values. It parses the reply
 * through the Data adapter into the classes below. These result classes have the same shape as the
 * ones in the card query, but they are separate types, so values from the two operations are not
 * interchangeable without mapping.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.CreateCouponMutation_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.CreateCouponMutation_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.selections.CreateCouponMutationSelections
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UsedCouponItemInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UseCouponInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UnuseCouponInput

/**
 * locationId, couponTemplateID and paymentCurrencyId match the Int! and String! variables in the
 * document and must always be given. customerCard matches the nullable $customerCard, the only
 * variable without a !.
 */
public data class CreateCouponMutation(
  val locationId: Int,
  val couponTemplateID: String,
  val customerCard: Optional<String?> = Optional.Absent,
  val paymentCurrencyId: String,
) : Mutation<CreateCouponMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands this instance to the variables adapter, which reads all four properties from it,
    // customerCard included.
    CreateCouponMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Wrapping with obj() makes the adapter open and close the JSON object around the Data fields it
   * reads.
   */
  override fun adapter(): Adapter<Data> = CreateCouponMutation_ResponseAdapter.Data.obj()

  /**
   * Rooted at the schema's Mutation type, not Query, to match the mutation keyword in the
   * document; its children come from the selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.coupon.type.Mutation.type
  )
  .selections(selections = CreateCouponMutationSelections.__root)
  .build()

  /**
   * coupon may be null, and then the reply carries no created coupon to read.
   */
  public data class Data(
    val coupon: Coupon?,
  ) : Mutation.Data

  /**
   * createCoupon is nullable too, so a non-null Coupon still does not guarantee a created coupon
   * object.
   */
  public data class Coupon(
    val __typename: String,
    val createCoupon: CreateCoupon?,
  )

  /**
   * The coupon as the server reports it after creation. Besides __typename, only id and couponCode
   * are non-null; every other field, including customerCardID and the nested objects, may be null.
   */
  public data class CreateCoupon(
    val __typename: String,
    val id: String,
    val label: String?,
    val couponCode: String,
    val couponType: String?,
    val discountType: String?,
    val customerCardID: String?,
    val value: Double?,
    val salesProductGtin: String?,
    val couponProductGtin: String?,
    val couponOrigin: String?,
    val serviceCouponNumber: String?,
    val salesUnit: SalesUnit?,
    val purposeSalesUnits: List<PurposeSalesUnit>?,
    val redeeming: Redeeming?,
  )

  public data class SalesUnit(
    val __typename: String,
    val id: String,
    val gtin: String?,
    val label: String?,
    val description: String?,
    val vatType: String?,
    val externalID: String?,
    val prices: List<Price>?,
  )

  public data class Price(
    val __typename: String,
    val unitPrice: Double?,
    val currencyLabel: String?,
    val currencyAbbreviation: String?,
    val currencyInternalCode: String?,
  )

  /**
   * Same fields as SalesUnit, but its prices use Price1, so the two classes cannot stand in for
   * each other.
   */
  public data class PurposeSalesUnit(
    val __typename: String,
    val id: String,
    val gtin: String?,
    val label: String?,
    val description: String?,
    val vatType: String?,
    val externalID: String?,
    val prices: List<Price1>?,
  )

  /**
   * Price1 has the same fields as Price but belongs to purposeSalesUnits, while Price belongs to
   * salesUnit.
   */
  public data class Price1(
    val __typename: String,
    val unitPrice: Double?,
    val currencyLabel: String?,
    val currencyAbbreviation: String?,
    val currencyInternalCode: String?,
  )

  public data class Redeeming(
    val __typename: String,
    val label: String?,
    val externalID: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "94e13a3c26baab83b3b03ede0aa5ff6508254d991136add097bddfdfc551a5ba"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation CreateCoupon($locationId: Int!, $couponTemplateID: String!, $customerCard: String, $paymentCurrencyId: String!) { coupon { __typename createCoupon(locationId: $locationId, couponTemplateID: $couponTemplateID, customerCard: $customerCard, paymentCurrencyId: $paymentCurrencyId) { __typename id label couponCode couponType discountType customerCardID value salesProductGtin couponProductGtin couponOrigin serviceCouponNumber salesUnit { __typename id gtin label description vatType externalID prices { __typename unitPrice currencyLabel currencyAbbreviation currencyInternalCode } } purposeSalesUnits { __typename id gtin label description vatType externalID prices { __typename unitPrice currencyLabel currencyAbbreviation currencyInternalCode } } redeeming { __typename label externalID } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateCoupon(${'$'}locationId: Int!, ${'$'}couponTemplateID: String!, ${'$'}customerCard: String, ${'$'}paymentCurrencyId: String!) { coupon { __typename createCoupon(locationId: ${'$'}locationId, couponTemplateID: ${'$'}couponTemplateID, customerCard: ${'$'}customerCard, paymentCurrencyId: ${'$'}paymentCurrencyId) { __typename id label couponCode couponType discountType customerCardID value salesProductGtin couponProductGtin couponOrigin serviceCouponNumber salesUnit { __typename id gtin label description vatType externalID prices { __typename unitPrice currencyLabel currencyAbbreviation currencyInternalCode } } purposeSalesUnits { __typename id gtin label description vatType externalID prices { __typename unitPrice currencyLabel currencyAbbreviation currencyInternalCode } } redeeming { __typename label externalID } } } }"

    // Matches the operation name inside OPERATION_DOCUMENT, which name() reports with that text.
    public const val OPERATION_NAME: String = "CreateCoupon"
  }
}
