/*
 * Parses and re-serializes the getScuConfig response, with one adapter object per nested data
 * class. Each fromJson loops on selectName against its RESPONSE_NAMES and stores the value for the
 * matched index. selectName skips keys that are not in the list and returns -1 when the object has
 * no more keys, which ends the loop. Required scalars still null after the loop go to
 * missingField, which returns Nothing and so always throws. Nested objects are read through
 * obj().nullable(), which accepts JSON null. toJson writes every field back in list order, with
 * explicit nulls.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskalyAT.adapter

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
import de.tormetra.mobile.wicloud.client.v2.fiskalyAT.GetScuConfigQuery

public object GetScuConfigQuery_ResponseAdapter {
  /**
   * The entry point used by GetScuConfigQuery.adapter(). It has no __typename because the document
   * does not select one at the root.
   */
  public object Data : Adapter<GetScuConfigQuery.Data> {
    /**
     * A name's position in this list is the number matched in fromJson. Reordering the list means
     * reordering the when branches too, and the same holds for every RESPONSE_NAMES below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("fiskaly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScuConfigQuery.Data {
      var _fiskaly: GetScuConfigQuery.Fiskaly? = null

      // Loops until selectName returns -1. If a key appears twice, the later value overwrites the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fiskaly = Fiskaly.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // fiskaly stays null both when the key is absent and when its value is JSON null.
      return GetScuConfigQuery.Data(
        fiskaly = _fiskaly,
      )
    }

    /**
     * Writes the key even when fiskaly is null, which gives an explicit null instead of leaving
     * the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScuConfigQuery.Data) {
      writer.name("fiskaly")
      Fiskaly.obj().nullable().toJson(writer, customScalarAdapters, value.fiskaly)
    }
  }

  /**
   * Reads the fiskaly object: __typename is required and scu may be absent or null.
   */
  public object Fiskaly : Adapter<GetScuConfigQuery.Fiskaly> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "scu")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScuConfigQuery.Fiskaly {
      var ___typename: String? = null
      var _scu: GetScuConfigQuery.Scu? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _scu = Scu.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If __typename never appeared, missingField throws. The whole parse then fails rather than
      // returning a partial object.
      return GetScuConfigQuery.Fiskaly(
        __typename = ___typename ?: missingField(reader, "__typename"),
        scu = _scu,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScuConfigQuery.Fiskaly) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("scu")
      Scu.obj().nullable().toJson(writer, customScalarAdapters, value.scu)
    }
  }

  /**
   * Reads the outer scu wrapper. Its only data field is scuConfig, and the arguments that selected
   * it are not echoed in the response.
   */
  public object Scu : Adapter<GetScuConfigQuery.Scu> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "scuConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScuConfigQuery.Scu {
      var ___typename: String? = null
      var _scuConfig: GetScuConfigQuery.ScuConfig? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null for scuConfig pass through as null. obj() handles entering
          // the nested object otherwise.
          1 -> _scuConfig = ScuConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetScuConfigQuery.Scu(
        __typename = ___typename ?: missingField(reader, "__typename"),
        scuConfig = _scuConfig,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScuConfigQuery.Scu) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("scuConfig")
      ScuConfig.obj().nullable().toJson(writer, customScalarAdapters, value.scuConfig)
    }
  }

  /**
   * Reads the four scuConfig fields. Only __typename is required, and the three child objects are
   * each parsed by their own adapter.
   */
  public object ScuConfig : Adapter<GetScuConfigQuery.ScuConfig> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "cashRegister", "scu", "serviceAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScuConfigQuery.ScuConfig {
      var ___typename: String? = null
      var _cashRegister: GetScuConfigQuery.CashRegister? = null
      var _scu: GetScuConfigQuery.Scu1? = null
      var _serviceAuth: GetScuConfigQuery.ServiceAuth? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cashRegister = CashRegister.obj().nullable().fromJson(reader, customScalarAdapters)
          // Index 2 is the inner scu, parsed by Scu1 and not the outer Scu adapter, because the
          // two objects have different fields.
          2 -> _scu = Scu1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _serviceAuth = ServiceAuth.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"__typename":"SCUConfig","scu":{"__typename":"SCU","scuID":"x"}} only indexes 0 and 2
      // match, so cashRegister and serviceAuth come out null.
      return GetScuConfigQuery.ScuConfig(
        __typename = ___typename ?: missingField(reader, "__typename"),
        cashRegister = _cashRegister,
        scu = _scu,
        serviceAuth = _serviceAuth,
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, with explicit nulls for absent children.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScuConfigQuery.ScuConfig) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("cashRegister")
      CashRegister.obj().nullable().toJson(writer, customScalarAdapters, value.cashRegister)

      writer.name("scu")
      Scu1.obj().nullable().toJson(writer, customScalarAdapters, value.scu)

      writer.name("serviceAuth")
      ServiceAuth.obj().nullable().toJson(writer, customScalarAdapters, value.serviceAuth)
    }
  }

  /**
   * Reads the cash register object, where both fields are required strings.
   */
  public object CashRegister : Adapter<GetScuConfigQuery.CashRegister> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScuConfigQuery.CashRegister {
      var ___typename: String? = null
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object with __typename but no id throws here for id, so callers never see a
      // CashRegister without an id.
      return GetScuConfigQuery.CashRegister(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScuConfigQuery.CashRegister) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the inner SCU object. Both __typename and scuID are required.
   */
  public object Scu1 : Adapter<GetScuConfigQuery.Scu1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "scuID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScuConfigQuery.Scu1 {
      var ___typename: String? = null
      var _scuID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _scuID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing scuID throws instead of yielding an empty identifier.
      return GetScuConfigQuery.Scu1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        scuID = _scuID ?: missingField(reader, "scuID"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScuConfigQuery.Scu1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("scuID")
      StringAdapter.toJson(writer, customScalarAdapters, value.scuID)
    }
  }

  /**
   * Reads the service auth object. The endpoint is required, while the token object may be
   * missing, so an endpoint can arrive without tokens.
   */
  public object ServiceAuth : Adapter<GetScuConfigQuery.ServiceAuth> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "serviceEndpoint", "serviceAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScuConfigQuery.ServiceAuth {
      var ___typename: String? = null
      var _serviceEndpoint: String? = null
      var _serviceAuth: GetScuConfigQuery.ServiceAuth1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _serviceEndpoint = StringAdapter.fromJson(reader, customScalarAdapters)
          // The key serviceAuth appears both here and one level up. They are read by different
          // adapters, ServiceAuth1 here and ServiceAuth above.
          2 -> _serviceAuth = ServiceAuth1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only the endpoint goes through missingField, and a missing serviceAuth simply stays null.
      return GetScuConfigQuery.ServiceAuth(
        __typename = ___typename ?: missingField(reader, "__typename"),
        serviceEndpoint = _serviceEndpoint ?: missingField(reader, "serviceEndpoint"),
        serviceAuth = _serviceAuth,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScuConfigQuery.ServiceAuth) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("serviceEndpoint")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceEndpoint)

      writer.name("serviceAuth")
      ServiceAuth1.obj().nullable().toJson(writer, customScalarAdapters, value.serviceAuth)
    }
  }

  /**
   * Reads the token object. All three strings are required.
   */
  public object ServiceAuth1 : Adapter<GetScuConfigQuery.ServiceAuth1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "accessToken", "refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScuConfigQuery.ServiceAuth1 {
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

      // For {"__typename":"ServiceAuthToken","accessToken":"a"} the loop ends with refreshToken
      // still null, and missingField throws for refreshToken.
      return GetScuConfigQuery.ServiceAuth1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        accessToken = _accessToken ?: missingField(reader, "accessToken"),
        refreshToken = _refreshToken ?: missingField(reader, "refreshToken"),
      )
    }

    /**
     * Writes the tokens back in the same order they were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScuConfigQuery.ServiceAuth1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

}
