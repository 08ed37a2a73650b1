/*
 * Turns the JSON payload of the device-authentication subscription into the nested
 * AutenticateDeviceSubscription result types, and writes those types back as JSON. Data is the
 * entry point: it passes the "auth" object to Auth, which passes "device" to Device, which passes
 * "authenticate" to Authenticate, which hands "status" to the DeviceAuthStatus adapter and
 * "publicKey" to PublicKey. Each nested object is read through obj(), which opens and closes the
 * JSON object around the inner fromJson, and sometimes through nullable(), which first maps a JSON
 * null to a Kotlin null. The adapter objects keep no mutable state, so one instance serves every
 * read and write.
 */
package de.tormetra.mobile.wicloud.client.v2.auth.adapter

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
import de.tormetra.mobile.wicloud.client.v2.auth.AutenticateDeviceSubscription
import de.tormetra.mobile.wicloud.client.v2.auth.type.adapter.DeviceAuthStatus_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus

public object AutenticateDeviceSubscription_ResponseAdapter {
  public object Data : Adapter<AutenticateDeviceSubscription.Data> {
    /**
     * Order matters here: selectName returns a key's position in this list, and that number picks
     * the when branch in fromJson. Reordering the names without renumbering the branches would put
     * values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("auth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutenticateDeviceSubscription.Data {
      var _auth: AutenticateDeviceSubscription.Auth? = null

      // Walks the keys of the object that is already open. Each selectName result that matches a
      // branch stores one field, and any other result ends the loop, so fields that never appeared
      // stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent "auth" and "auth": null both leave _auth null, so Data never throws for this
          // field. A repeated key overwrites the earlier value.
          0 -> _auth = Auth.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AutenticateDeviceSubscription.Data(
        auth = _auth,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutenticateDeviceSubscription.Data) {
      writer.name("auth")
      // nullable() writes an explicit JSON null when auth is null, so the key is always present in
      // the output.
      Auth.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
    }
  }

  public object Auth : Adapter<AutenticateDeviceSubscription.Auth> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutenticateDeviceSubscription.Auth {
      var ___typename: String? = null
      var _device: AutenticateDeviceSubscription.Device? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here because the result type requires a device. An
          // absent key is caught by missingField below.
          1 -> _device = Device.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The right side of ?: runs only when a value is still null, and missingField then throws,
      // so a returned Auth always has both __typename and device. For example, {"__typename":"X"}
      // on its own fails on "device".
      return AutenticateDeviceSubscription.Auth(
        __typename = ___typename ?: missingField(reader, "__typename"),
        device = _device ?: missingField(reader, "device"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutenticateDeviceSubscription.Auth) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("device")
      Device.obj().toJson(writer, customScalarAdapters, value.device)
    }
  }

  public object Device : Adapter<AutenticateDeviceSubscription.Device> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "authenticate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutenticateDeviceSubscription.Device {
      var ___typename: String? = null
      var _authenticate: AutenticateDeviceSubscription.Authenticate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Required, like device: a payload without "authenticate" makes the Device read fail,
          // and with it the enclosing Auth and Data reads.
          1 -> _authenticate = Authenticate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AutenticateDeviceSubscription.Device(
        __typename = ___typename ?: missingField(reader, "__typename"),
        authenticate = _authenticate ?: missingField(reader, "authenticate"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutenticateDeviceSubscription.Device) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("authenticate")
      Authenticate.obj().toJson(writer, customScalarAdapters, value.authenticate)
    }
  }

  public object Authenticate : Adapter<AutenticateDeviceSubscription.Authenticate> {
    /**
     * Positions are 0 __typename, 1 deviceSessionID, 2 deviceToken, 3 action, 4 status and 5
     * publicKey. A "status" key yields 4 and goes to the enum adapter on branch 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "deviceSessionID", "deviceToken", "action", "status", "publicKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutenticateDeviceSubscription.Authenticate {
      var ___typename: String? = null
      var _deviceSessionID: String? = null
      var _deviceToken: String? = null
      var _action: String? = null
      var _status: DeviceAuthStatus? = null
      var _publicKey: AutenticateDeviceSubscription.PublicKey? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // deviceSessionID, deviceToken and action are nullable strings, stored exactly as
          // received with no format checks.
          1 -> _deviceSessionID = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _deviceToken = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _action = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _status = DeviceAuthStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // publicKey may be null or missing. When present, it is decoded by the PublicKey adapter
          // below inside its own object.
          5 -> _publicKey = PublicKey.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is checked. With {"__typename":"X"}, the other five properties come back
      // null instead of causing an error.
      return AutenticateDeviceSubscription.Authenticate(
        __typename = ___typename ?: missingField(reader, "__typename"),
        deviceSessionID = _deviceSessionID,
        deviceToken = _deviceToken,
        action = _action,
        status = _status,
        publicKey = _publicKey,
      )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order, with explicit nulls for unset fields, so the
     * written object has exactly the keys fromJson looks for.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutenticateDeviceSubscription.Authenticate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("deviceSessionID")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.deviceSessionID)

      writer.name("deviceToken")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.deviceToken)

      writer.name("action")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.action)

      writer.name("status")
      DeviceAuthStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("publicKey")
      PublicKey.obj().nullable().toJson(writer, customScalarAdapters, value.publicKey)
    }
  }

  public object PublicKey : Adapter<AutenticateDeviceSubscription.PublicKey> {
    /**
     * The names e, kty, n and use are taken verbatim from the response, and positions 0 to 4 map
     * to the branches in the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "e", "kty", "n", "use")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutenticateDeviceSubscription.PublicKey {
      var ___typename: String? = null
      var _e: String? = null
      var _kty: String? = null
      var _n: String? = null
      var _use: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _e = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _kty = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _n = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _use = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent or null e, kty, n or use becomes null on its own, independent of the others.
      // Only a missing __typename throws.
      return AutenticateDeviceSubscription.PublicKey(
        __typename = ___typename ?: missingField(reader, "__typename"),
        e = _e,
        kty = _kty,
        n = _n,
        use = _use,
      )
    }

    /**
     * Always emits all five keys, writing JSON null for any component that is unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutenticateDeviceSubscription.PublicKey) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("e")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.e)

      writer.name("kty")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.kty)

      writer.name("n")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.n)

      writer.name("use")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.use)
    }
  }

}
