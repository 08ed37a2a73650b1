/*
 * Builds the GetProvider GraphQL query, which fetches the provider for a customer id. The customer
 * id is written as the only variable through GetProviderQuery_VariablesAdapter, and
 * OPERATION_DOCUMENT is sent as the text. The adapter from adapter() reads the reply into Data,
 * Customercard and a nullable GetProvider, which carries the provider id, its name and two
 * selectable flags.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.GetProviderQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.adapter.GetProviderQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.selections.GetProviderQuerySelections
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.TransactionInput

public data class GetProviderQuery(
  val customerId: String,
) : Query<GetProviderQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Forwards this instance, the scalar adapters and withDefaultValues to the variables adapter
    // without change.
    GetProviderQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetProviderQuery_ResponseAdapter.Data.obj()

  /**
   * Root field of the schema Query type, with GetProviderQuerySelections.__root as its selection
   * tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.loyalty.type.Query.type
  )
  .selections(selections = GetProviderQuerySelections.__root)
  .build()

  public data class Data(
    val customercard: Customercard?,
  ) : Query.Data

  /**
   * getProvider is nullable, as is customercard above it.
   */
  public data class Customercard(
    val __typename: String,
    val getProvider: GetProvider?,
  )

  /**
   * customerCardSelectable and employeeCardSelectable are nullable Booleans, so a caller has three
   * cases to handle: true, false and null. Only __typename and id are certain, and name may be
   * null as well.
   */
  public data class GetProvider(
    val __typename: String,
    val id: String,
    val name: String?,
    val customerCardSelectable: Boolean?,
    val employeeCardSelectable: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String = "028f7b6b2041037ca5e4e1854608211ef530d0aff47d4953f94768b40f499411"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetProvider($customerId: String!) { customercard { __typename getProvider(customerId: $customerId) { __typename id name customerCardSelectable employeeCardSelectable } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetProvider(${'$'}customerId: String!) { customercard { __typename getProvider(customerId: ${'$'}customerId) { __typename id name customerCardSelectable employeeCardSelectable } } }"

    public const val OPERATION_NAME: String = "GetProvider"
  }
}
