/*
 * Describes the getScuConfig query to the Apollo runtime: its four variables, the document text
 * and its fixed identifier, the root selection tree and the adapter that builds the result.
 * Variables are written by GetScuConfigQuery_VariablesAdapter. The response is parsed by
 * GetScuConfigQuery_ResponseAdapter into the nested data classes here, and
 * GetScuConfigQuerySelections supplies the matching compiled field tree. The result nests fiskaly,
 * then scu, then scuConfig, which holds a cash register ID, an SCU ID, and a service endpoint with
 * an access and refresh token pair.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskalyAT

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form (written from the callers; no codegen here)

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.fiskalyAT.adapter.GetScuConfigQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskalyAT.adapter.GetScuConfigQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskalyAT.selections.GetScuConfigQuerySelections

/**
 * Each property is sent as a required variable. wiuuid reaches the server as the organisationID
 * argument of scuConfig, and forceRefresh goes to the nested serviceAuth field.
 */
public data class GetScuConfigQuery(
  val cashdeskserial: String,
  val locationID: String,
  val wiuuid: String,
  val forceRefresh: Boolean,
) : Query<GetScuConfigQuery.Data> {
  /**
   * Returns OPERATION_ID, a fixed string that does not change with the variable values.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter. That adapter writes all four values every time, so
    // withDefaultValues has no effect.
    GetScuConfigQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so the reader enters and leaves the surrounding JSON object
   * around its fromJson.
   */
  override fun adapter(): Adapter<Data> = GetScuConfigQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema Query object. Its children come from
   * GetScuConfigQuerySelections.__root and must list the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.tormetra.mobile.wicloud.client.v2.fiskalyAT.type.Query.type
  )
  .selections(selections = GetScuConfigQuerySelections.__root)
  .build()

  /**
   * Every object level below Data is nullable, so a missing branch anywhere yields null instead of
   * failing the parse.
   */
  public data class Data(
    val fiskaly: Fiskaly?,
  ) : Query.Data

  public data class Fiskaly(
    val __typename: String,
    val scu: Scu?,
  )

  public data class Scu(
    val __typename: String,
    val scuConfig: ScuConfig?,
  )

  /**
   * cashRegister, scu and serviceAuth are separate and independently nullable. Any one of them can
   * be null while the others are filled.
   */
  public data class ScuConfig(
    val __typename: String,
    val cashRegister: CashRegister?,
    val scu: Scu1?,
    val serviceAuth: ServiceAuth?,
  )

  public data class CashRegister(
    val __typename: String,
    val id: String,
  )

  /**
   * This is the inner scu object holding scuID. It is named Scu1 to keep it apart from the outer
   * Scu wrapper, and each has its own adapter.
   */
  public data class Scu1(
    val __typename: String,
    val scuID: String,
  )

  /**
   * serviceEndpoint is required, but the nested token object typed ServiceAuth1 may be null.
   */
  public data class ServiceAuth(
    val __typename: String,
    val serviceEndpoint: String,
    val serviceAuth: ServiceAuth1?,
  )

  /**
   * Both tokens are non-null strings, so a token object always carries a complete pair.
   */
  public data class ServiceAuth1(
    val __typename: String,
    val accessToken: String,
    val refreshToken: String,
  )

  public companion object {
    /**
     * Returned by id(). It is constant for this document.
     */
    public const val OPERATION_ID: String = "ff9ef2302b5aa66b0f198e7450c554cedc1e0245698293a829eb0787bfe91027"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query getScuConfig($cashdeskserial: String!, $locationID: String!, $wiuuid: String!, $forceRefresh: Boolean!) { fiskaly { __typename scu { __typename scuConfig(cashdeskserial: $cashdeskserial, locationID: $locationID, organisationID: $wiuuid) { __typename cashRegister { __typename id } scu { __typename scuID } serviceAuth { __typename serviceEndpoint serviceAuth(forceRefresh: $forceRefresh) { __typename accessToken refreshToken } } } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getScuConfig(${'$'}cashdeskserial: String!, ${'$'}locationID: String!, ${'$'}wiuuid: String!, ${'$'}forceRefresh: Boolean!) { fiskaly { __typename scu { __typename scuConfig(cashdeskserial: ${'$'}cashdeskserial, locationID: ${'$'}locationID, organisationID: ${'$'}wiuuid) { __typename cashRegister { __typename id } scu { __typename scuID } serviceAuth { __typename serviceEndpoint serviceAuth(forceRefresh: ${'$'}forceRefresh) { __typename accessToken refreshToken } } } } } }"

    /**
     * Returned by name(). It matches the getScuConfig name inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "getScuConfig"
  }
}
