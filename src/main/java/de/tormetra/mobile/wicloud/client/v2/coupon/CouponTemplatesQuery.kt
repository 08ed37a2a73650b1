/*
 * Defines the query for a customer's coupon templates. customerId is the only variable, and the
 * reply nests a nullable coupon that holds a nullable list of templates with an id, label, needed
 * coins and value. As with the other operations, id, document and name come from companion
 * constants, while writing variables, parsing the response and building the selection tree are
 * handed to their own companion objects.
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
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.CouponTemplatesQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.adapter.CouponTemplatesQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.selections.CouponTemplatesQuerySelections
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UsedCouponItemInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UseCouponInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UnuseCouponInput

/**
 * One required customer id, matching String! in the document.
 */
public data class CouponTemplatesQuery(
  val customerId: String,
) : Query<CouponTemplatesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CouponTemplatesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = CouponTemplatesQuery_ResponseAdapter.Data.obj()

  /**
   * Query is written with its full package because the bare name here is the imported operation
   * interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.coupon.type.Query.type
  )
  .selections(selections = CouponTemplatesQuerySelections.__root)
  .build()

  public data class Data(
    val coupon: Coupon?,
  ) : Query.Data

  public data class Coupon(
    val __typename: String,
    val couponTemplates: List<CouponTemplate>?,
  )

  /**
   * Only __typename and id are required; label, neededCoins and value may be null. A null
   * couponTemplates means no list came back, while the list itself holds no null entries.
   */
  public data class CouponTemplate(
    val __typename: String,
    val id: String,
    val label: String?,
    val neededCoins: Int?,
    val value: Double?,
  )

  public companion object {
    public const val OPERATION_ID: String = "e31d41a41cdc03742a9f4f7cc9ead3a29ec8d1c137b3901fffa90a39bd91109d"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query CouponTemplates($customerId: String!) { coupon { __typename couponTemplates(customerId: $customerId) { __typename id label neededCoins value } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CouponTemplates(${'$'}customerId: String!) { coupon { __typename couponTemplates(customerId: ${'$'}customerId) { __typename id label neededCoins value } } }"

    /**
     * Returned by name(); it equals the operation name written in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "CouponTemplates"
  }
}
