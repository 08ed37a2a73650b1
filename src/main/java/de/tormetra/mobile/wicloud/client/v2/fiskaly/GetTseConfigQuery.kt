/*
 * Defines the getTseConfig GraphQL query for the Apollo client: it fetches a cash desk's TSE
 * client ID, device details and optional service credentials. An instance holds the four
 * variables; the generated variables adapter writes them to JSON. The response adapter reads the
 * reply into the nested Data, Fiskaly, Tse and TseConfig classes. rootField supplies the same
 * selection tree for Apollo's field-level processing.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import de.tormetra.mobile.wicloud.client.v2.fiskaly.adapter.GetTseConfigQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.adapter.GetTseConfigQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.selections.GetTseConfigQuerySelections

data class GetTseConfigQuery(
  val cashdeskserial: String,
  val locationID: String,
  val wiuuid: String,
  val forceRefresh: Boolean
) : Query<GetTseConfigQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variable writing is delegated to the generated adapter, and withDefaultValues is passed
   * through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    GetTseConfigQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field adapter so the whole "data" object is read as one Data value.
   */
  override fun adapter(): Adapter<Data> = GetTseConfigQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = de.tormetra.mobile.wicloud.client.v2.fiskaly.type.Query.type
      ).selections(GetTseConfigQuerySelections.__root).build()

  /**
   * Both fiskaly and Fiskaly.tse are nullable, so callers must handle a missing branch before
   * reaching the non-null tseConfig.
   */
  data class Data(
    val fiskaly: Fiskaly?
  ) : Query.Data

  data class Fiskaly(
    val __typename: String,
    val tse: Tse?
  )

  data class Tse(
    val __typename: String,
    val tseConfig: TseConfig
  )

  data class TseConfig(
    val __typename: String,
    val clientID: String,
    val tse: Tse1,
    val serviceAuth: ServiceAuth?
  )

  /**
   * The numeric suffix only avoids a name clash with the outer Tse class; ServiceAuth1 follows the
   * same pattern.
   */
  data class Tse1(
    val __typename: String,
    val manufacturer: String,
    val certificate: String,
    val serialNumber: String,
    val sigAlgo: String,
    val sigTimestampFormat: String,
    val publicKey: String,
    val tssID: String
  )

  data class ServiceAuth(
    val __typename: String,
    val serviceEndpoint: String,
    val serviceAuth: ServiceAuth1
  )

  data class ServiceAuth1(
    val __typename: String,
    val accessToken: String,
    val refreshToken: String
  )

  companion object {
    /**
     * id() returns this hash as the operation identifier, so it belongs with the document text
     * below and changes when that text changes.
     */
    const val OPERATION_ID: String = "871a050fe4fc44f1bbe934dc418ab55bb4d57da7e949d4bc57c726b9693073d9"

    /**
     * ${'$'} yields a literal dollar sign. Note that wiuuid is sent as the organisationID
     * argument, and forceRefresh applies only to the inner serviceAuth field.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getTseConfig(${'$'}cashdeskserial: String!, ${'$'}locationID: String!, ${'$'}wiuuid: String!, ${'$'}forceRefresh: Boolean!) { fiskaly { __typename tse { __typename tseConfig(cashdeskserial: ${'$'}cashdeskserial, locationID: ${'$'}locationID, organisationID: ${'$'}wiuuid) { __typename clientID tse { __typename manufacturer certificate serialNumber sigAlgo sigTimestampFormat publicKey tssID } serviceAuth { __typename serviceEndpoint serviceAuth(forceRefresh: ${'$'}forceRefresh) { __typename accessToken refreshToken } } } } } }"

    const val OPERATION_NAME: String = "getTseConfig"
  }
}
