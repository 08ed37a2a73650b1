/*
 * Reads the device query's JSON result into the GetDeviceQuery types and writes them back,
 * descending Data, Auth, Device, DeviceSession and Customer with one adapter object per level.
 * Unlike in the subscription adapters, device and deviceSession are nullable here, so a response
 * with no device or no session still parses and simply ends at the first null level. Required keys
 * at each level are enforced with missingField after the key loop, while nullable keys default to
 * null when absent. The adapters are stateless singletons that can be shared across reads.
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
import de.tormetra.mobile.wicloud.client.v2.auth.GetDeviceQuery
import de.tormetra.mobile.wicloud.client.v2.auth.type.adapter.DeviceAuthStatus_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus

public object GetDeviceQuery_ResponseAdapter {
  public object Data : Adapter<GetDeviceQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("auth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceQuery.Data {
      var _auth: GetDeviceQuery.Auth? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a missing key and "auth": null produce Data(auth = null) rather than an error.
          0 -> _auth = Auth.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDeviceQuery.Data(
        auth = _auth,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceQuery.Data) {
      writer.name("auth")
      Auth.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
    }
  }

  public object Auth : Adapter<GetDeviceQuery.Auth> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceQuery.Auth {
      var ___typename: String? = null
      var _device: GetDeviceQuery.Device? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Nullable here, so "device": null yields an Auth whose device is null, and decoding
          // stops at this level.
          1 -> _device = Device.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDeviceQuery.Auth(
        __typename = ___typename ?: missingField(reader, "__typename"),
        device = _device,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceQuery.Auth) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("device")
      Device.obj().nullable().toJson(writer, customScalarAdapters, value.device)
    }
  }

  public object Device : Adapter<GetDeviceQuery.Device> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "deviceSession")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceQuery.Device {
      var ___typename: String? = null
      var _deviceSession: GetDeviceQuery.DeviceSession? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Also nullable: a device without a session parses to deviceSession = null instead of
          // failing.
          1 -> _deviceSession = DeviceSession.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDeviceQuery.Device(
        __typename = ___typename ?: missingField(reader, "__typename"),
        deviceSession = _deviceSession,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceQuery.Device) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("deviceSession")
      DeviceSession.obj().nullable().toJson(writer, customScalarAdapters, value.deviceSession)
    }
  }

  public object DeviceSession : Adapter<GetDeviceQuery.DeviceSession> {
    /**
     * Positions 0 to 5 map to __typename, id, app, cashDeskNumber, authorized and customer, and
     * the when branches below must keep the same numbering.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "app", "cashDeskNumber", "authorized", "customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceQuery.DeviceSession {
      var ___typename: String? = null
      var _id: String? = null
      var _app: String? = null
      var _cashDeskNumber: String? = null
      var _authorized: Boolean? = null
      var _customer: GetDeviceQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is read without nullable() and checked by missingField, so every parsed session has
          // an id even though all its other fields may be null.
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _app = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _cashDeskNumber = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // authorized has three states: true, false, or null when the key is absent or null. Null
          // is kept distinct from false.
          4 -> _authorized = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename and id can make this read throw. For example, {"__typename":"X","id":"1"}
      // yields a session whose app, cashDeskNumber, authorized and customer are all null.
      return GetDeviceQuery.DeviceSession(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        app = _app,
        cashDeskNumber = _cashDeskNumber,
        authorized = _authorized,
        customer = _customer,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceQuery.DeviceSession) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("app")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.app)

      writer.name("cashDeskNumber")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.cashDeskNumber)

      writer.name("authorized")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.authorized)

      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  public object Customer : Adapter<GetDeviceQuery.Customer> {
    /**
     * All three Customer keys are required. A customer object without "name" makes the whole read
     * throw, even though customer itself is nullable one level up.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceQuery.Customer {
      var ___typename: String? = null
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDeviceQuery.Customer(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
      )
    }

    /**
     * Writes id and name with the non-null String adapter, matching the non-null values that
     * fromJson guarantees.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceQuery.Customer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

}
