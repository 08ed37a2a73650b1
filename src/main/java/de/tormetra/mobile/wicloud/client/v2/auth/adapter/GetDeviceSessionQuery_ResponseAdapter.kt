/*
 * Maps the device-session query's JSON onto the GetDeviceSessionQuery types and back. It follows
 * the same Data, Auth, Device, DeviceSession and Customer path as the device query, but at the
 * lower levels only the session id and the customer id are selected. Device, deviceSession and
 * customer are nullable, so decoding ends quietly at the first null object, while __typename and
 * each id are required and enforced by missingField. Every toJson writes its keys in
 * RESPONSE_NAMES order and emits explicit nulls.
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
import de.tormetra.mobile.wicloud.client.v2.auth.GetDeviceSessionQuery
import de.tormetra.mobile.wicloud.client.v2.auth.type.adapter.DeviceAuthStatus_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus

public object GetDeviceSessionQuery_ResponseAdapter {
  public object Data : Adapter<GetDeviceSessionQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("auth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionQuery.Data {
      var _auth: GetDeviceSessionQuery.Auth? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "auth" leaves Data.auth null without any error.
          0 -> _auth = Auth.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDeviceSessionQuery.Data(
        auth = _auth,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionQuery.Data) {
      writer.name("auth")
      Auth.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
    }
  }

  public object Auth : Adapter<GetDeviceSessionQuery.Auth> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionQuery.Auth {
      var ___typename: String? = null
      var _device: GetDeviceSessionQuery.Device? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // "device": null gives an Auth with a null device and stops descending.
          1 -> _device = Device.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDeviceSessionQuery.Auth(
        __typename = ___typename ?: missingField(reader, "__typename"),
        device = _device,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionQuery.Auth) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("device")
      Device.obj().nullable().toJson(writer, customScalarAdapters, value.device)
    }
  }

  public object Device : Adapter<GetDeviceSessionQuery.Device> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "deviceSession")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionQuery.Device {
      var ___typename: String? = null
      var _deviceSession: GetDeviceSessionQuery.DeviceSession? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A device without a session parses with deviceSession = null.
          1 -> _deviceSession = DeviceSession.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDeviceSessionQuery.Device(
        __typename = ___typename ?: missingField(reader, "__typename"),
        deviceSession = _deviceSession,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionQuery.Device) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("deviceSession")
      DeviceSession.obj().nullable().toJson(writer, customScalarAdapters, value.deviceSession)
    }
  }

  public object DeviceSession : Adapter<GetDeviceSessionQuery.DeviceSession> {
    /**
     * Position 0 is __typename, 1 is id and 2 is customer, and the branches below use the same
     * numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionQuery.DeviceSession {
      var ___typename: String? = null
      var _id: String? = null
      var _customer: GetDeviceSessionQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper lets "customer": null or a missing customer key pass. A customer
          // object that is present must still satisfy the Customer adapter's required keys.
          2 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is mandatory: {"__typename":"X"} without "id" throws through missingField, while a
      // missing customer just stays null.
      return GetDeviceSessionQuery.DeviceSession(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        customer = _customer,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionQuery.DeviceSession) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  public object Customer : Adapter<GetDeviceSessionQuery.Customer> {
    /**
     * Only the customer's __typename and id are selected in this query, and both are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionQuery.Customer {
      var ___typename: String? = null
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either key missing throws, so a returned Customer always carries both strings.
      return GetDeviceSessionQuery.Customer(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
      )
    }

    /**
     * Both values are written with the non-null String adapter, because fromJson never produces a
     * null for them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionQuery.Customer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

}
