/*
 * Defines one GraphQL query that fetches the coupons linked to a customer card, and gives the
 * Apollo runtime what it needs to send it and read the reply. To build the request, the runtime
 * reads id(), document() and name(), then calls serializeVariables to write cardId through the
 * variables adapter. It parses the reply with the Data adapter into the nested classes below.
 * Data, Coupon, CouponsByCustomerCard and the sales unit classes repeat the selection set in
 * OPERATION_DOCUMENT field for field, so the document text and these classes have to change
 * together.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.CouponsByCustomerCardQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.CouponsByCustomerCardQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.selections.CouponsByCustomerCardQuerySelections
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UsedCouponItemInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UseCouponInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UnuseCouponInput

/**
 * cardId is the only variable and fills $cardId, which the document declares as String!, so the
 * property is a non-null String.
 */
public data class CouponsByCustomerCardQuery(
  val cardId: String,
) : Query<CouponsByCustomerCardQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance to the variables adapter so it can read cardId from it while writing.
    CouponsByCustomerCardQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so the JSON object is opened and closed around its field reads;
   * the runtime uses this adapter to turn the reply's data into a Data instance.
   */
  override fun adapter(): Adapter<Data> = CouponsByCustomerCardQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the same selection tree as the document as field objects rather than text. It is
   * rooted at a field named data of the schema's Query type, with its children taken from the
   * selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.coupon.type.Query.type
  )
  .selections(selections = CouponsByCustomerCardQuerySelections.__root)
  .build()

  /**
   * coupon is nullable, so a reply whose coupon field is null yields Data(coupon = null) instead
   * of failing, and callers have to check it before reaching the list.
   */
  public data class Data(
    val coupon: Coupon?,
  ) : Query.Data

  public data class Coupon(
    val __typename: String,
    val couponsByCustomerCard: List<CouponsByCustomerCard>?,
  )

  /**
   * One coupon as returned for the card. Only __typename, id and couponCode are non-null, so every
   * other property may be null on a parsed object, including the nested salesUnit, redeeming and
   * purposeSalesUnits.
   */
  public data class CouponsByCustomerCard(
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

  /**
   * Price is reached only through salesUnit.prices, and Price1 only through
   * purposeSalesUnits.prices.
   */
  public data class Price(
    val __typename: String,
    val unitPrice: Double?,
    val currencyLabel: String?,
    val currencyAbbreviation: String?,
    val currencyInternalCode: String?,
  )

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
   * Price1 has the same fields as Price but is a separate type, so code that handles prices from
   * both salesUnit and purposeSalesUnits has to map each one explicitly.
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
    public const val OPERATION_ID: String = "ebc1cb9a471677b1e7096b0127fc160344634a8858707be471d56a4dd1fdadc4"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query CouponsByCustomerCard($cardId: String!) { coupon { __typename couponsByCustomerCard(cardId: $cardId) { __typename id label couponCode couponType discountType customerCardID value salesProductGtin couponProductGtin couponOrigin serviceCouponNumber salesUnit { __typename id gtin label description vatType externalID prices { __typename unitPrice currencyLabel currencyAbbreviation currencyInternalCode } } purposeSalesUnits { __typename id gtin label description vatType externalID prices { __typename unitPrice currencyLabel currencyAbbreviation currencyInternalCode } } redeeming { __typename label externalID } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CouponsByCustomerCard(${'$'}cardId: String!) { coupon { __typename couponsByCustomerCard(cardId: ${'$'}cardId) { __typename id label couponCode couponType discountType customerCardID value salesProductGtin couponProductGtin couponOrigin serviceCouponNumber salesUnit { __typename id gtin label description vatType externalID prices { __typename unitPrice currencyLabel currencyAbbreviation currencyInternalCode } } purposeSalesUnits { __typename id gtin label description vatType externalID prices { __typename unitPrice currencyLabel currencyAbbreviation currencyInternalCode } } redeeming { __typename label externalID } } } }"

    // Matches the operation name written inside OPERATION_DOCUMENT, and name() reports it
    // alongside that text.
    public const val OPERATION_NAME: String = "CouponsByCustomerCard"
  }
}
