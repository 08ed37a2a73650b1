/*
 * Turns the JSON response of the device registration mutation into nested RegisterDeviceMutation
 * objects and back, with one adapter per level: Data holds auth, Auth holds device, Device holds
 * addByToken, and AddByToken holds customer. Each fromJson walks the fields of one JSON object and
 * passes nested objects to the next adapter through obj().nullable(), which maps a JSON null to a
 * null property. A missing required scalar fails through missingField, but nested objects may be
 * absent or null. toJson mirrors the read path and writes every field, nulls included, in a fixed
 * order.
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
import de.tormetra.mobile.wicloud.client.v2.auth.RegisterDeviceMutation
import de.tormetra.mobile.wicloud.client.v2.auth.type.adapter.DeviceAuthStatus_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus

public object RegisterDeviceMutation_ResponseAdapter {
  public object Data : Adapter<RegisterDeviceMutation.Data> {
    /**
     * The position of each name is its branch number in fromJson. Reordering this list without
     * renumbering the when branches would store values in the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("auth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceMutation.Data {
      // Stays null when the response has no auth key, which gives a Data with a null auth rather
      // than an error.
      var _auth: RegisterDeviceMutation.Auth? = null

      // Runs until selectName returns a value outside the known branches. A field that appears
      // twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters and leaves the nested object, so Auth.fromJson sees only its field names.
          // nullable() turns a JSON null into a null auth.
          0 -> _auth = Auth.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegisterDeviceMutation.Data(
        auth = _auth,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterDeviceMutation.Data) {
      writer.name("auth")
      // Writes an explicit null when auth is null, so the key is always present in the output.
      Auth.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
    }
  }

  public object Auth : Adapter<RegisterDeviceMutation.Auth> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceMutation.Auth {
      var ___typename: String? = null
      var _device: RegisterDeviceMutation.Device? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _device = Device.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The elvis makes __typename required: a response without it fails in missingField, while a
      // missing device just leaves device null.
      return RegisterDeviceMutation.Auth(
        __typename = ___typename ?: missingField(reader, "__typename"),
        device = _device,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterDeviceMutation.Auth) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("device")
      Device.obj().nullable().toJson(writer, customScalarAdapters, value.device)
    }
  }

  public object Device : Adapter<RegisterDeviceMutation.Device> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "addByToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceMutation.Device {
      var ___typename: String? = null
      var _addByToken: RegisterDeviceMutation.AddByToken? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _addByToken = AddByToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegisterDeviceMutation.Device(
        __typename = ___typename ?: missingField(reader, "__typename"),
        addByToken = _addByToken,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterDeviceMutation.Device) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("addByToken")
      AddByToken.obj().nullable().toJson(writer, customScalarAdapters, value.addByToken)
    }
  }

  public object AddByToken : Adapter<RegisterDeviceMutation.AddByToken> {
    /**
     * Three names map to branches 0 to 2. For {"__typename":"X","id":"d1"} the loop fills branches
     * 0 and 1, and customer stays null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceMutation.AddByToken {
      var ___typename: String? = null
      var _id: String? = null
      var _customer: RegisterDeviceMutation.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both __typename and id are required here. An input that lacks id throws through
      // missingField even when every other field was read.
      return RegisterDeviceMutation.AddByToken(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        customer = _customer,
      )
    }

    /**
     * Writes the fields in the order of RESPONSE_NAMES, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterDeviceMutation.AddByToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  public object Customer : Adapter<RegisterDeviceMutation.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    /**
     * Customer is the innermost level and reads only strings, so no nested adapter is involved.
     * Both of its fields are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceMutation.Customer {
      var ___typename: String? = null
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegisterDeviceMutation.Customer(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterDeviceMutation.Customer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

}
