/*
 * Parses and writes the mutation reply through three nested object adapters, Data holding Cashdesk
 * holding Register, each reading one JSON object field by field. Nested objects are read by
 * calling the inner adapter wrapped in obj() and nullable(), so a JSON null stops the descent at
 * that level. Required fields are checked only after the object has been read, through
 * missingField.
 */
package de.tormetra.mobile.wicloud.client.v2.cashdesk.adapter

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
import de.tormetra.mobile.wicloud.client.v2.cashdesk.RegisterCashdeskMutation

public object RegisterCashdeskMutation_ResponseAdapter {
  public object Data : Adapter<RegisterCashdeskMutation.Data> {
    /**
     * A name's index in this list selects the branch taken in fromJson, so reordering the list
     * means renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cashdesk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterCashdeskMutation.Data {
      var _cashdesk: RegisterCashdeskMutation.Cashdesk? = null

      // Loops until selectName gives an index that no branch handles, which ends the object. A
      // field sent twice is simply overwritten by its later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cashdesk = Cashdesk.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField check here, so a reply without cashdesk still yields Data with
      // cashdesk set to null.
      return RegisterCashdeskMutation.Data(
        cashdesk = _cashdesk,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterCashdeskMutation.Data) {
      writer.name("cashdesk")
      // toJson always writes every field, emitting an explicit null for a null cashdesk instead of
      // leaving the name out.
      Cashdesk.obj().nullable().toJson(writer, customScalarAdapters, value.cashdesk)
    }
  }

  public object Cashdesk : Adapter<RegisterCashdeskMutation.Cashdesk> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "register")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterCashdeskMutation.Cashdesk {
      var ___typename: String? = null
      var _register: RegisterCashdeskMutation.Register? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _register = Register.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField returns Nothing and therefore throws. A Cashdesk object that lacks __typename
      // fails the whole parse, while a missing register just leaves it null.
      return RegisterCashdeskMutation.Cashdesk(
        __typename = ___typename ?: missingField(reader, "__typename"),
        register = _register,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterCashdeskMutation.Cashdesk) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("register")
      Register.obj().nullable().toJson(writer, customScalarAdapters, value.register)
    }
  }

  public object Register : Adapter<RegisterCashdeskMutation.Register> {
    /**
     * Indexes 0 to 3 of this list match the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "cashdeskNumber", "serialNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterCashdeskMutation.Register {
      var ___typename: String? = null
      var _id: String? = null
      var _cashdeskNumber: String? = null
      var _serialNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The ID is read as a plain string because the ID scalar maps to kotlin.String.
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cashdeskNumber = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _serialNumber = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"Cashdesk","id":"7"} yields a Register with both numbers null,
      // whereas leaving out id throws through missingField.
      return RegisterCashdeskMutation.Register(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        cashdeskNumber = _cashdeskNumber,
        serialNumber = _serialNumber,
      )
    }

    /**
     * The fields are always written in this fixed order, whatever order they had when read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterCashdeskMutation.Register) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("cashdeskNumber")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.cashdeskNumber)

      writer.name("serialNumber")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.serialNumber)
    }
  }

}
