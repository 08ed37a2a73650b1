/*
 * Defines the GraphQL query that lists the currencies assigned to a customer, returning an id,
 * label, abbreviation and internal code for each. To build the request, the Apollo runtime reads
 * id(), document() and name(), then writes customerID through serializeVariables. It parses the
 * reply with the Data adapter into Data, whose coupon wrapper holds the currency list. The classes
 * below mirror the selection set in OPERATION_DOCUMENT, so the document text and the classes have
 * to change together.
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
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.GetAssignedCurrenciesQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.GetAssignedCurrenciesQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.selections.GetAssignedCurrenciesQuerySelections
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UsedCouponItemInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UseCouponInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UnuseCouponInput

/**
 * customerID fills $customerID, which the document declares as String!, so the property is a
 * non-null String.
 */
public data class GetAssignedCurrenciesQuery(
  val customerID: String,
) : Query<GetAssignedCurrenciesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the variables adapter can read customerID from it.
    GetAssignedCurrenciesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() opens and closes the JSON object around the Data adapter's field reads.
   */
  override fun adapter(): Adapter<Data> = GetAssignedCurrenciesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.coupon.type.Query.type
  )
  .selections(selections = GetAssignedCurrenciesQuerySelections.__root)
  .build()

  public data class Data(
    val coupon: Coupon?,
  ) : Query.Data

  /**
   * The whole list is nullable, so a null list and an empty list are two different results that
   * callers have to handle.
   */
  public data class Coupon(
    val __typename: String,
    val getAssignedCurrencies: List<GetAssignedCurrency>?,
  )

  /**
   * Only id is guaranteed; label, abbreviation and internalCode may each be null on a parsed
   * entry.
   */
  public data class GetAssignedCurrency(
    val __typename: String,
    val id: String,
    val label: String?,
    val abbreviation: String?,
    val internalCode: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "b3afe20ac4c8c0f64feed1d4d81cbcc960c5cd4a6dfa7680e827c37f2f405793"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetAssignedCurrencies($customerID: String!) { coupon { __typename getAssignedCurrencies(customerID: $customerID) { __typename id label abbreviation internalCode } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetAssignedCurrencies(${'$'}customerID: String!) { coupon { __typename getAssignedCurrencies(customerID: ${'$'}customerID) { __typename id label abbreviation internalCode } } }"

    /**
     * Matches the operation name written inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetAssignedCurrencies"
  }
}
