/*
 * Converts the JSON response of GetAssignedCurrenciesQuery into its Data, Coupon and
 * GetAssignedCurrency objects, and back again. Data.fromJson reads the top-level object and passes
 * the coupon field to Coupon. Coupon passes each element of the getAssignedCurrencies array to
 * GetAssignedCurrency, so the adapters nest the same way the JSON does. Each fromJson stores
 * fields in local variables in whatever order they arrive and builds the object only after its
 * loop ends. Each toJson writes the fields back in the fixed order of RESPONSE_NAMES.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon.adapter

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
import de.tormetra.mobile.wicloud.client.v2.coupon.GetAssignedCurrenciesQuery
import de.tormetra.mobile.wicloud.client.v2.coupon.type.adapter.VatType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType

public object GetAssignedCurrenciesQuery_ResponseAdapter {
  public object Data : Adapter<GetAssignedCurrenciesQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches below must follow the same order as these names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("coupon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssignedCurrenciesQuery.Data {
      var _coupon: GetAssignedCurrenciesQuery.Coupon? = null

      // Each pass asks the reader for the next field from the list and stores its value. When the
      // reader reports no further listed name, the else branch leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object and nullable() accepts a JSON null, so a null
          // coupon and a missing coupon key both end up as coupon = null.
          0 -> _coupon = Coupon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAssignedCurrenciesQuery.Data(
        coupon = _coupon,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssignedCurrenciesQuery.Data) {
      writer.name("coupon")
      Coupon.obj().nullable().toJson(writer, customScalarAdapters, value.coupon)
    }
  }

  public object Coupon : Adapter<GetAssignedCurrenciesQuery.Coupon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "getAssignedCurrencies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssignedCurrenciesQuery.Coupon {
      var ___typename: String? = null
      var _getAssignedCurrencies: List<GetAssignedCurrenciesQuery.GetAssignedCurrency>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The currencies arrive as a JSON array of objects. The list itself may be null, but
          // each element is read through the non-nullable object adapter and must be an object.
          1 -> _getAssignedCurrencies = GetAssignedCurrency.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required: if the key never arrived, missingField fails the parse instead of
      // building a Coupon with a null name.
      return GetAssignedCurrenciesQuery.Coupon(
        __typename = ___typename ?: missingField(reader, "__typename"),
        getAssignedCurrencies = _getAssignedCurrencies,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssignedCurrenciesQuery.Coupon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("getAssignedCurrencies")
      GetAssignedCurrency.obj().list().nullable().toJson(writer, customScalarAdapters, value.getAssignedCurrencies)
    }
  }

  public object GetAssignedCurrency : Adapter<GetAssignedCurrenciesQuery.GetAssignedCurrency> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "label", "abbreviation", "internalCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssignedCurrenciesQuery.GetAssignedCurrency {
      var ___typename: String? = null
      var _id: String? = null
      var _label: String? = null
      var _abbreviation: String? = null
      var _internalCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // label, abbreviation and internalCode may be null in the response. Unlike id, they fall
          // back to null when absent instead of failing the parse.
          2 -> _label = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _abbreviation = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _internalCode = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename and id are checked here. For example, an element with just __typename and
      // label fails in missingField with "id".
      return GetAssignedCurrenciesQuery.GetAssignedCurrency(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        label = _label,
        abbreviation = _abbreviation,
        internalCode = _internalCode,
      )
    }

    /**
     * Writes every field, including nulls for the nullable ones, so a round trip turns a missing
     * label into an explicit "label": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssignedCurrenciesQuery.GetAssignedCurrency) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("label")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.label)

      writer.name("abbreviation")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.abbreviation)

      writer.name("internalCode")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.internalCode)
    }
  }

}
