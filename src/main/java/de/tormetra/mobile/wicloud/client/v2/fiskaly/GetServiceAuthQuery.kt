/*
 * Describes one GraphQL query for Apollo. It carries the two variables, passes them to the
 * variables adapter for serialization, and takes the query text, id and name from the companion
 * object. The response adapter parses replies into the nested Data classes, which mirror the
 * query's nesting from fiskaly down to the access and refresh tokens. Because fiskaly, tse and the
 * outer serviceAuth are nullable, callers must check each level before reading the tokens.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import de.tormetra.mobile.wicloud.client.v2.fiskaly.adapter.GetServiceAuthQuery_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.adapter.GetServiceAuthQuery_VariablesAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.selections.GetServiceAuthQuerySelections

data class GetServiceAuthQuery(
  val cashdeskserial: String,
  val orgaId: String,
) : Query<GetServiceAuthQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetServiceAuthQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetServiceAuthQuery_ResponseAdapter.Data.obj()

  /**
   * Gives Apollo the response shape from the data root down, typed as the schema's Query type,
   * using the matching selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.tormetra.mobile.wicloud.client.v2.fiskaly.type.Query.type
    ).selections(GetServiceAuthQuerySelections.__root
    ).build()

  data class Data(
    val fiskaly: Fiskaly?,
  ) : Query.Data

  data class Fiskaly(
    val __typename: String,
    val tse: Tse?,
  )

  data class Tse(
    val __typename: String,
    val tseConfig: TseConfig,
  )

  data class TseConfig(
    val __typename: String,
    val serviceAuth: ServiceAuth?,
  )

  data class ServiceAuth(
    val __typename: String,
    val serviceEndpoint: String,
    val serviceAuth: ServiceAuth1,
  )

  /**
   * The suffix keeps this class apart from the enclosing ServiceAuth class, since the nested
   * serviceAuth field has the same name.
   */
  data class ServiceAuth1(
    val __typename: String,
    val accessToken: String,
    val refreshToken: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "70bb1dd006389ff5d2e0ae096b28e3244c3c13947275a42ba7997f4975ba5437"

    const val OPERATION_NAME: String = "getServiceAuth"

    /**
     * The orgaId variable is sent as the organisationID argument. The inner serviceAuth field is
     * always requested with forceRefresh: true, whatever the caller wants.
     */
    val OPERATION_DOCUMENT: String = "query getServiceAuth(\$cashdeskserial: String!, \$orgaId: String!) { fiskaly { __typename tse { __typename tseConfig(cashdeskserial: \$cashdeskserial, organisationID: \$orgaId) { __typename serviceAuth { __typename serviceEndpoint serviceAuth(forceRefresh: true) { __typename accessToken refreshToken } } } } } }"
  }
}
