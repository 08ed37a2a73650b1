/*
 * Reads and writes the JSON result of GetProviderQuery through three nested adapters. Data holds
 * an optional customercard object, which holds its type name and an optional getProvider object
 * with an id, a name and two selectable flags. Parsing descends Data → Customercard → GetProvider
 * through obj().nullable() wrappers. Each level collects its fields into local variables and
 * builds its model once the object ends. Writing follows the same path in the same key order. The
 * adapters keep no state, and every call works only on the reader or writer it is given.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty.adapter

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
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetProviderQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.CustomerCardType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.Gender_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender

public object GetProviderQuery_ResponseAdapter {
  public object Data : Adapter<GetProviderQuery.Data> {
    /**
     * A name's position in this list is the number selectName hands back, so each when branch
     * below is tied to an index here. Adding or reordering names means renumbering the branches to
     * match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customercard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProviderQuery.Data {
      var _customercard: GetProviderQuery.Customercard? = null

      // Fields are matched in whatever order the JSON gives them, and the loop ends on any result
      // that is not a listed index, which is the break below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Customercard's own fromJson, and
          // nullable() turns a JSON null into a null field. If the key never appears, the variable
          // simply stays null.
          0 -> _customercard = Customercard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetProviderQuery.Data(
        customercard = _customercard,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProviderQuery.Data) {
      writer.name("customercard")
      Customercard.obj().nullable().toJson(writer, customScalarAdapters, value.customercard)
    }
  }

  public object Customercard : Adapter<GetProviderQuery.Customercard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "getProvider")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProviderQuery.Customercard {
      var ___typename: String? = null
      var _getProvider: GetProviderQuery.GetProvider? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _getProvider = GetProvider.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename has no null fallback: if the object lacked it, missingField raises an error
      // naming the field instead of building a partial model.
      return GetProviderQuery.Customercard(
        __typename = ___typename ?: missingField(reader, "__typename"),
        getProvider = _getProvider,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProviderQuery.Customercard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("getProvider")
      GetProvider.obj().nullable().toJson(writer, customScalarAdapters, value.getProvider)
    }
  }

  public object GetProvider : Adapter<GetProviderQuery.GetProvider> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "customerCardSelectable", "employeeCardSelectable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProviderQuery.GetProvider {
      var ___typename: String? = null
      var _id: String? = null
      var _name: String? = null
      var _customerCardSelectable: Boolean? = null
      var _employeeCardSelectable: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // name and both flags use nullable adapters, so an absent key and an explicit null both
          // end up as null. Only __typename and id are checked when the model is built.
          2 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _customerCardSelectable = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _employeeCardSelectable = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A provider object holding only __typename and id is accepted. For example,
      // {"__typename":"P","id":"7"} gives name, customerCardSelectable and employeeCardSelectable
      // all null, while dropping id raises the missing-field error.
      return GetProviderQuery.GetProvider(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        name = _name,
        customerCardSelectable = _customerCardSelectable,
        employeeCardSelectable = _employeeCardSelectable,
      )
    }

    /**
     * Every field is written, nulls included, so a value that is read and written back carries all
     * five keys even if the input had left some out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProviderQuery.GetProvider) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)

      writer.name("customerCardSelectable")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.customerCardSelectable)

      writer.name("employeeCardSelectable")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.employeeCardSelectable)
    }
  }

}
