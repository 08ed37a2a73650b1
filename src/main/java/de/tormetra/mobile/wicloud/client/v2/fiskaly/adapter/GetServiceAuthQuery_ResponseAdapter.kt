/*
 * Parses and rewrites the response of GetServiceAuthQuery, a chain of nested objects that runs
 * from fiskaly through tse, tseConfig and serviceAuth down to an endpoint and a pair of token
 * strings. Each level has its own adapter object, whose fromJson loops over the keys with
 * selectName, keeps the values in local variables and then builds the matching data class.
 * Nullability differs by level: fiskaly, tse and the outer serviceAuth may be null. tseConfig,
 * serviceEndpoint, the inner serviceAuth and both tokens are required and raise missingField when
 * absent. toJson writes every field back in RESPONSE_NAMES order.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.adapter

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.fiskaly.GetServiceAuthQuery
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.adapter.TSSType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.TSSType
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.adapter.SubmissionClientType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.SubmissionClientType

public object GetServiceAuthQuery_ResponseAdapter {
  public object Data : Adapter<GetServiceAuthQuery.Data> {
    /**
     * Only fiskaly is listed, so the root object contributes a single key, and index 0 maps to it
     * in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("fiskaly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetServiceAuthQuery.Data {
      var _fiskaly: GetServiceAuthQuery.Fiskaly? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() turns a JSON null into a null fiskaly instead of failing the parse.
          0 -> _fiskaly = Fiskaly.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetServiceAuthQuery.Data(
        fiskaly = _fiskaly,
      )
    }

    /**
     * Writes the fiskaly key even when its value is null, in which case it is written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetServiceAuthQuery.Data) {
      writer.name("fiskaly")
      Fiskaly.obj().nullable().toJson(writer, customScalarAdapters, value.fiskaly)
    }
  }

  public object Fiskaly : Adapter<GetServiceAuthQuery.Fiskaly> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetServiceAuthQuery.Fiskaly {
      var ___typename: String? = null
      var _tse: GetServiceAuthQuery.Tse? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // tse is optional: {"__typename":"F","tse":null} yields Fiskaly("F", tse = null).
          1 -> _tse = Tse.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is mandatory at every level, while the nested tse may be missing and then stays
      // null.
      return GetServiceAuthQuery.Fiskaly(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tse = _tse,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetServiceAuthQuery.Fiskaly) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tse")
      Tse.obj().nullable().toJson(writer, customScalarAdapters, value.tse)
    }
  }

  public object Tse : Adapter<GetServiceAuthQuery.Tse> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tseConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetServiceAuthQuery.Tse {
      var ___typename: String? = null
      var _tseConfig: GetServiceAuthQuery.TseConfig? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other nested levels, tseConfig is read without nullable(), so it is treated
          // as a required object.
          1 -> _tseConfig = TseConfig.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response with tse present but tseConfig absent reaches missingField and throws, so the
      // whole parse fails rather than tse becoming null.
      return GetServiceAuthQuery.Tse(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tseConfig = _tseConfig ?: missingField(reader, "tseConfig"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetServiceAuthQuery.Tse) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tseConfig")
      TseConfig.obj().toJson(writer, customScalarAdapters, value.tseConfig)
    }
  }

  public object TseConfig : Adapter<GetServiceAuthQuery.TseConfig> {
    /**
     * The key serviceAuth appears at two levels. Here it selects the outer ServiceAuth object,
     * which may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "serviceAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetServiceAuthQuery.TseConfig {
      var ___typename: String? = null
      var _serviceAuth: GetServiceAuthQuery.ServiceAuth? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _serviceAuth = ServiceAuth.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetServiceAuthQuery.TseConfig(
        __typename = ___typename ?: missingField(reader, "__typename"),
        serviceAuth = _serviceAuth,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetServiceAuthQuery.TseConfig) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("serviceAuth")
      // serviceAuth is written as JSON null when the TseConfig has none.
      ServiceAuth.obj().nullable().toJson(writer, customScalarAdapters, value.serviceAuth)
    }
  }

  public object ServiceAuth : Adapter<GetServiceAuthQuery.ServiceAuth> {
    /**
     * Index 2 is the inner serviceAuth key, which is read by ServiceAuth1, the class for the
     * nested object under that same key.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "serviceEndpoint", "serviceAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetServiceAuthQuery.ServiceAuth {
      var ___typename: String? = null
      var _serviceEndpoint: String? = null
      var _serviceAuth: GetServiceAuthQuery.ServiceAuth1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _serviceEndpoint = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _serviceAuth = ServiceAuth1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. For example, an object carrying only serviceEndpoint makes
      // missingField throw for __typename first, because the arguments are evaluated in order.
      return GetServiceAuthQuery.ServiceAuth(
        __typename = ___typename ?: missingField(reader, "__typename"),
        serviceEndpoint = _serviceEndpoint ?: missingField(reader, "serviceEndpoint"),
        serviceAuth = _serviceAuth ?: missingField(reader, "serviceAuth"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetServiceAuthQuery.ServiceAuth) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("serviceEndpoint")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceEndpoint)

      // The inner object is written through obj() without nullable(), which matches its non-null
      // type.
      writer.name("serviceAuth")
      ServiceAuth1.obj().toJson(writer, customScalarAdapters, value.serviceAuth)
    }
  }

  public object ServiceAuth1 : Adapter<GetServiceAuthQuery.ServiceAuth1> {
    /**
     * Three string keys, with accessToken and refreshToken at indices 1 and 2; both must be
     * present.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "accessToken", "refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetServiceAuthQuery.ServiceAuth1 {
      var ___typename: String? = null
      var _accessToken: String? = null
      var _refreshToken: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both tokens are required, so a response carrying only accessToken throws on refreshToken
      // instead of yielding half a pair.
      return GetServiceAuthQuery.ServiceAuth1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        accessToken = _accessToken ?: missingField(reader, "accessToken"),
        refreshToken = _refreshToken ?: missingField(reader, "refreshToken"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetServiceAuthQuery.ServiceAuth1) {
      // Writes __typename, accessToken and refreshToken in that order, with no null handling,
      // since all three are non-null.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

}
