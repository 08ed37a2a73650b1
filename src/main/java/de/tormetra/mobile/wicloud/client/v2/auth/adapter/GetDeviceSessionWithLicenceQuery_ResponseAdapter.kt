/*
 * Decodes the licence-aware device-session query into the GetDeviceSessionWithLicenceQuery types
 * and encodes them back. The path runs Data, Auth, Device and DeviceSession, which then branches
 * into a Customer with a list of Address entries and a list of ActiveModule entries. Each
 * ActiveModule holds one ProductModule and a list of Setting entries, and each Setting holds one
 * OptionDefinition. Auth.device, DeviceSession.customer and the listed nullable scalars may be
 * null, but the lists and their single-object children are required, so a missing list anywhere
 * under a present session fails the whole read. All the objects are stateless singletons that
 * refer to one another directly.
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
import de.tormetra.mobile.wicloud.client.v2.auth.GetDeviceSessionWithLicenceQuery
import de.tormetra.mobile.wicloud.client.v2.auth.type.adapter.DeviceAuthStatus_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.auth.type.DeviceAuthStatus

public object GetDeviceSessionWithLicenceQuery_ResponseAdapter {
  public object Data : Adapter<GetDeviceSessionWithLicenceQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("auth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionWithLicenceQuery.Data {
      var _auth: GetDeviceSessionWithLicenceQuery.Auth? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "auth" gives Data(auth = null) without error.
          0 -> _auth = Auth.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDeviceSessionWithLicenceQuery.Data(
        auth = _auth,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionWithLicenceQuery.Data) {
      writer.name("auth")
      Auth.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
    }
  }

  public object Auth : Adapter<GetDeviceSessionWithLicenceQuery.Auth> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionWithLicenceQuery.Auth {
      var ___typename: String? = null
      var _device: GetDeviceSessionWithLicenceQuery.Device? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Nullable, so a response without a device stops decoding here.
          1 -> _device = Device.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDeviceSessionWithLicenceQuery.Auth(
        __typename = ___typename ?: missingField(reader, "__typename"),
        device = _device,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionWithLicenceQuery.Auth) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("device")
      Device.obj().nullable().toJson(writer, customScalarAdapters, value.device)
    }
  }

  public object Device : Adapter<GetDeviceSessionWithLicenceQuery.Device> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "deviceSession")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionWithLicenceQuery.Device {
      var ___typename: String? = null
      var _deviceSession: GetDeviceSessionWithLicenceQuery.DeviceSession? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Nullable, so a device without a session parses with deviceSession = null.
          1 -> _deviceSession = DeviceSession.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDeviceSessionWithLicenceQuery.Device(
        __typename = ___typename ?: missingField(reader, "__typename"),
        deviceSession = _deviceSession,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionWithLicenceQuery.Device) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("deviceSession")
      DeviceSession.obj().nullable().toJson(writer, customScalarAdapters, value.deviceSession)
    }
  }

  public object DeviceSession : Adapter<GetDeviceSessionWithLicenceQuery.DeviceSession> {
    /**
     * Positions are 0 __typename, 1 id, 2 customer and 3 activeModules, and they must match the
     * branch numbers below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "customer", "activeModules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionWithLicenceQuery.DeviceSession {
      var ___typename: String? = null
      var _id: String? = null
      var _customer: GetDeviceSessionWithLicenceQuery.Customer? = null
      var _activeModules: List<GetDeviceSessionWithLicenceQuery.ActiveModule>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and passes each element to ActiveModule through obj().
          // Because the element adapter has no nullable(), every element is expected to be an
          // object.
          3 -> _activeModules = ActiveModule.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // activeModules must be present: an empty array [] yields an empty list and passes, because
      // missingField only fires when the key never appeared and _activeModules is still null.
      return GetDeviceSessionWithLicenceQuery.DeviceSession(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        customer = _customer,
        activeModules = _activeModules ?: missingField(reader, "activeModules"),
      )
    }

    /**
     * Writes activeModules as a JSON array in list order, always including the key even when the
     * list is empty.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionWithLicenceQuery.DeviceSession) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)

      writer.name("activeModules")
      ActiveModule.obj().list().toJson(writer, customScalarAdapters, value.activeModules)
    }
  }

  public object Customer : Adapter<GetDeviceSessionWithLicenceQuery.Customer> {
    /**
     * Positions are 0 __typename, 1 id, 2 name, 3 principalID, 4 tag and 5 addresses.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "principalID", "tag", "addresses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionWithLicenceQuery.Customer {
      var ___typename: String? = null
      var _id: String? = null
      var _name: String? = null
      var _principalID: Int? = null
      var _tag: String? = null
      var _addresses: List<GetDeviceSessionWithLicenceQuery.Address>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // principalID is the only integer here. It is read through IntAdapter, and an absent or
          // null value becomes null.
          3 -> _principalID = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _tag = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // addresses has no nullable wrapper, so the key is required. An empty array still counts
          // as present and yields an empty list.
          5 -> _addresses = Address.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Four of the six fields are mandatory: a customer lacking __typename, id, name or addresses
      // throws, while principalID and tag may be null. Because customer is nullable one level up,
      // only a present but incomplete object causes this error.
      return GetDeviceSessionWithLicenceQuery.Customer(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        principalID = _principalID,
        tag = _tag,
        addresses = _addresses ?: missingField(reader, "addresses"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionWithLicenceQuery.Customer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("principalID")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.principalID)

      writer.name("tag")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.tag)

      writer.name("addresses")
      // Each Address is written as its own JSON object inside the array, in the same order as in
      // the list.
      Address.obj().list().toJson(writer, customScalarAdapters, value.addresses)
    }
  }

  public object Address : Adapter<GetDeviceSessionWithLicenceQuery.Address> {
    /**
     * Only the address's __typename and countryCode are selected.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "countryCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionWithLicenceQuery.Address {
      var ___typename: String? = null
      var _countryCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // countryCode is required and stored as the raw string received.
          1 -> _countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDeviceSessionWithLicenceQuery.Address(
        __typename = ___typename ?: missingField(reader, "__typename"),
        countryCode = _countryCode ?: missingField(reader, "countryCode"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionWithLicenceQuery.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }

  public object ActiveModule : Adapter<GetDeviceSessionWithLicenceQuery.ActiveModule> {
    /**
     * Positions are 0 __typename, 1 usableFrom, 2 usableTill, 3 productModule and 4 settings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "usableFrom", "usableTill", "productModule", "settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionWithLicenceQuery.ActiveModule {
      var ___typename: String? = null
      var _usableFrom: String? = null
      var _usableTill: String? = null
      var _productModule: GetDeviceSessionWithLicenceQuery.ProductModule? = null
      var _settings: List<GetDeviceSessionWithLicenceQuery.Setting>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // usableFrom is required and kept as a plain string. This adapter does no date parsing
          // or comparison.
          1 -> _usableFrom = StringAdapter.fromJson(reader, customScalarAdapters)
          // usableTill may be null or absent, in which case the property is null.
          2 -> _usableTill = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // productModule is a single required object, read without nullable().
          3 -> _productModule = ProductModule.obj().fromJson(reader, customScalarAdapters)
          // settings is a required array of Setting objects, and [] gives an empty list.
          4 -> _settings = Setting.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A module read throws if __typename, usableFrom, productModule or settings is missing. Only
      // usableTill may be left null. Because modules sit in a list, one incomplete module fails
      // the entire DeviceSession read.
      return GetDeviceSessionWithLicenceQuery.ActiveModule(
        __typename = ___typename ?: missingField(reader, "__typename"),
        usableFrom = _usableFrom ?: missingField(reader, "usableFrom"),
        usableTill = _usableTill,
        productModule = _productModule ?: missingField(reader, "productModule"),
        settings = _settings ?: missingField(reader, "settings"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionWithLicenceQuery.ActiveModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("usableFrom")
      StringAdapter.toJson(writer, customScalarAdapters, value.usableFrom)

      writer.name("usableTill")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.usableTill)

      writer.name("productModule")
      ProductModule.obj().toJson(writer, customScalarAdapters, value.productModule)

      writer.name("settings")
      Setting.obj().list().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  public object ProductModule : Adapter<GetDeviceSessionWithLicenceQuery.ProductModule> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionWithLicenceQuery.ProductModule {
      var ___typename: String? = null
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDeviceSessionWithLicenceQuery.ProductModule(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionWithLicenceQuery.ProductModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Setting : Adapter<GetDeviceSessionWithLicenceQuery.Setting> {
    /**
     * Positions are 0 __typename, 1 value, 2 updatedAt and 3 optionDefinition.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "value", "updatedAt", "optionDefinition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionWithLicenceQuery.Setting {
      var ___typename: String? = null
      var _value: String? = null
      var _updatedAt: String? = null
      var _optionDefinition: GetDeviceSessionWithLicenceQuery.OptionDefinition? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // value is a nullable string. A JSON null and a missing key both give null.
          1 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _updatedAt = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // optionDefinition is required. Each setting must name its option through this object.
          3 -> _optionDefinition = OptionDefinition.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename and optionDefinition are enforced. For example, a setting with just those
      // two keys yields value = null and updatedAt = null.
      return GetDeviceSessionWithLicenceQuery.Setting(
        __typename = ___typename ?: missingField(reader, "__typename"),
        value = _value,
        updatedAt = _updatedAt,
        optionDefinition = _optionDefinition ?: missingField(reader, "optionDefinition"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionWithLicenceQuery.Setting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)

      writer.name("updatedAt")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("optionDefinition")
      OptionDefinition.obj().toJson(writer, customScalarAdapters, value.optionDefinition)
    }
  }

  public object OptionDefinition : Adapter<GetDeviceSessionWithLicenceQuery.OptionDefinition> {
    /**
     * Only __typename and id are selected for an option definition, and both are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeviceSessionWithLicenceQuery.OptionDefinition {
      var ___typename: String? = null
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or __typename throws, so every decoded OptionDefinition has both set.
      return GetDeviceSessionWithLicenceQuery.OptionDefinition(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
      )
    }

    /**
     * Writes both keys with the non-null String adapter, as fromJson guarantees non-null values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeviceSessionWithLicenceQuery.OptionDefinition) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

}
