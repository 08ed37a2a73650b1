/*
 * Converts the JSON response of GetTseConfigQuery into nested GetTseConfigQuery objects and back.
 * Each nested object has its own adapter: Data reads fiskaly, Fiskaly reads tse, and Tse reads
 * tseConfig. TseConfig reads clientID, the inner tse through Tse1, and serviceAuth. ServiceAuth
 * reads serviceEndpoint and the token pair through ServiceAuth1. Every fromJson collects keys in
 * any order into local nullables, then builds the object, and missingField throws for any absent
 * non-null field. Parents wrap children with obj(), which opens and closes the JSON object, and
 * add nullable() only where the field may be null.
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
import de.tormetra.mobile.wicloud.client.v2.fiskaly.GetTseConfigQuery
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.adapter.TSSType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.TSSType
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.adapter.SubmissionClientType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.SubmissionClientType

public object GetTseConfigQuery_ResponseAdapter {
  /**
   * Entry adapter for the whole data payload. Its single key, fiskaly, is nullable.
   */
  public object Data : Adapter<GetTseConfigQuery.Data> {
    /**
     * A key's position in this list is the number selectName returns, so the when branches depend
     * on this order. A new field must be appended here and given a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("fiskaly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTseConfigQuery.Data {
      // Stays null when the key is absent or its value is JSON null, and Data accepts that, so a
      // response without fiskaly still parses.
      var _fiskaly: GetTseConfigQuery.Fiskaly? = null

      // selectName yields the index of the next key found in RESPONSE_NAMES. Any other result,
      // including the end of the object, leaves the loop through else. A repeated key simply
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fiskaly = Fiskaly.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTseConfigQuery.Data(
        fiskaly = _fiskaly,
      )
    }

    /**
     * Writes only the entries, not the braces. The enclosing object must already be open in
     * writer, as with every toJson here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTseConfigQuery.Data) {
      writer.name("fiskaly")
      Fiskaly.obj().nullable().toJson(writer, customScalarAdapters, value.fiskaly)
    }
  }

  /**
   * Handles the fiskaly object, which has a required __typename and an optional tse.
   */
  public object Fiskaly : Adapter<GetTseConfigQuery.Fiskaly> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTseConfigQuery.Fiskaly {
      var ___typename: String? = null
      var _tse: GetTseConfigQuery.Tse? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tse = Tse.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If __typename was never read, missingField throws instead of returning a partial object. A
      // missing tse stays null.
      return GetTseConfigQuery.Fiskaly(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tse = _tse,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTseConfigQuery.Fiskaly) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tse")
      Tse.obj().nullable().toJson(writer, customScalarAdapters, value.tse)
    }
  }

  /**
   * Handles the outer tse object. Its tseConfig child is required.
   */
  public object Tse : Adapter<GetTseConfigQuery.Tse> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tseConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTseConfigQuery.Tse {
      var ___typename: String? = null
      var _tseConfig: GetTseConfigQuery.TseConfig? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() here, so a null tseConfig is not mapped to a Kotlin null. An
          // absent one fails at missingField below.
          1 -> _tseConfig = TseConfig.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTseConfigQuery.Tse(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tseConfig = _tseConfig ?: missingField(reader, "tseConfig"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTseConfigQuery.Tse) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tseConfig")
      TseConfig.obj().toJson(writer, customScalarAdapters, value.tseConfig)
    }
  }

  /**
   * Handles tseConfig, the widest object in the response: a client ID, the inner tse, and optional
   * service credentials.
   */
  public object TseConfig : Adapter<GetTseConfigQuery.TseConfig> {
    /**
     * For example, clientID yields 1 and is read as a string, tse yields 2 and goes to Tse1, and
     * serviceAuth yields 3 and goes to ServiceAuth.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "clientID", "tse", "serviceAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTseConfigQuery.TseConfig {
      var ___typename: String? = null
      var _clientID: String? = null
      var _tse: GetTseConfigQuery.Tse1? = null
      var _serviceAuth: GetTseConfigQuery.ServiceAuth? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _clientID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tse = Tse1.obj().fromJson(reader, customScalarAdapters)
          // serviceAuth is the only optional child of TseConfig. A missing or null value leaves it
          // null.
          3 -> _serviceAuth = ServiceAuth.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Named arguments are evaluated in the order written. If both __typename and tse are
      // missing, the exception therefore names __typename first.
      return GetTseConfigQuery.TseConfig(
        __typename = ___typename ?: missingField(reader, "__typename"),
        clientID = _clientID ?: missingField(reader, "clientID"),
        tse = _tse ?: missingField(reader, "tse"),
        serviceAuth = _serviceAuth,
      )
    }

    /**
     * When the Kotlin serviceAuth is null, nullable() writes a JSON null, so the key is still
     * present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTseConfigQuery.TseConfig) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("clientID")
      StringAdapter.toJson(writer, customScalarAdapters, value.clientID)

      writer.name("tse")
      Tse1.obj().toJson(writer, customScalarAdapters, value.tse)

      writer.name("serviceAuth")
      ServiceAuth.obj().nullable().toJson(writer, customScalarAdapters, value.serviceAuth)
    }
  }

  /**
   * Reads the tse object nested inside tseConfig, which is separate from the outer tse handled by
   * Tse. All eight of its fields are required strings.
   */
  public object Tse1 : Adapter<GetTseConfigQuery.Tse1> {
    /**
     * The eight keys give selectName results 0 to 7. For example, sigAlgo yields 4 and lands in
     * _sigAlgo, and tssID yields 7.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "manufacturer", "certificate", "serialNumber", "sigAlgo", "sigTimestampFormat", "publicKey", "tssID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTseConfigQuery.Tse1 {
      var ___typename: String? = null
      var _manufacturer: String? = null
      var _certificate: String? = null
      var _serialNumber: String? = null
      var _sigAlgo: String? = null
      var _sigTimestampFormat: String? = null
      var _publicKey: String? = null
      var _tssID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _manufacturer = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _certificate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _serialNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _sigAlgo = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sigTimestampFormat = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _publicKey = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _tssID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If any of the eight strings is missing, missingField throws, so a Tse1 is never built from
      // a partial set of values.
      return GetTseConfigQuery.Tse1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        manufacturer = _manufacturer ?: missingField(reader, "manufacturer"),
        certificate = _certificate ?: missingField(reader, "certificate"),
        serialNumber = _serialNumber ?: missingField(reader, "serialNumber"),
        sigAlgo = _sigAlgo ?: missingField(reader, "sigAlgo"),
        sigTimestampFormat = _sigTimestampFormat ?: missingField(reader, "sigTimestampFormat"),
        publicKey = _publicKey ?: missingField(reader, "publicKey"),
        tssID = _tssID ?: missingField(reader, "tssID"),
      )
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES, so reading the output back with
     * fromJson yields the same field values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTseConfigQuery.Tse1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("manufacturer")
      StringAdapter.toJson(writer, customScalarAdapters, value.manufacturer)

      writer.name("certificate")
      StringAdapter.toJson(writer, customScalarAdapters, value.certificate)

      writer.name("serialNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)

      writer.name("sigAlgo")
      StringAdapter.toJson(writer, customScalarAdapters, value.sigAlgo)

      writer.name("sigTimestampFormat")
      StringAdapter.toJson(writer, customScalarAdapters, value.sigTimestampFormat)

      writer.name("publicKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.publicKey)

      writer.name("tssID")
      StringAdapter.toJson(writer, customScalarAdapters, value.tssID)
    }
  }

  /**
   * Reads the serviceAuth object of tseConfig. Its own nested serviceAuth key holds the token pair
   * and is read by ServiceAuth1, so the same key name appears at two depths.
   */
  public object ServiceAuth : Adapter<GetTseConfigQuery.ServiceAuth> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "serviceEndpoint", "serviceAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTseConfigQuery.ServiceAuth {
      var ___typename: String? = null
      var _serviceEndpoint: String? = null
      var _serviceAuth: GetTseConfigQuery.ServiceAuth1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _serviceEndpoint = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _serviceAuth = ServiceAuth1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Once this object is present, serviceEndpoint and the nested serviceAuth are both required.
      // Only the parent's reference to this object is optional.
      return GetTseConfigQuery.ServiceAuth(
        __typename = ___typename ?: missingField(reader, "__typename"),
        serviceEndpoint = _serviceEndpoint ?: missingField(reader, "serviceEndpoint"),
        serviceAuth = _serviceAuth ?: missingField(reader, "serviceAuth"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTseConfigQuery.ServiceAuth) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("serviceEndpoint")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceEndpoint)

      writer.name("serviceAuth")
      ServiceAuth1.obj().toJson(writer, customScalarAdapters, value.serviceAuth)
    }
  }

  /**
   * Reads the innermost token object. accessToken and refreshToken are required strings and are
   * passed through unchanged.
   */
  public object ServiceAuth1 : Adapter<GetTseConfigQuery.ServiceAuth1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "accessToken", "refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTseConfigQuery.ServiceAuth1 {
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

      return GetTseConfigQuery.ServiceAuth1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        accessToken = _accessToken ?: missingField(reader, "accessToken"),
        refreshToken = _refreshToken ?: missingField(reader, "refreshToken"),
      )
    }

    /**
     * Writes the two token strings back in the same key order that fromJson lists them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTseConfigQuery.ServiceAuth1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

}
