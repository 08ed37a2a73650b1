/*
 * Reads and writes the response of a CoinCalculationQuery. Data holds an optional customercard
 * object, and Customercard holds its __typename plus a nullable integer coinCalculation. Parsing
 * runs top-down: Data hands the nested JSON object to Customercard through obj().nullable(), which
 * opens and closes that object and turns a JSON null into a null property. toJson walks the same
 * path in the same order, writing names and values into an object the caller already opened.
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
import de.tormetra.mobile.wicloud.client.v2.loyalty.CoinCalculationQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.CustomerCardType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.Gender_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender

public object CoinCalculationQuery_ResponseAdapter {
  public object Data : Adapter<CoinCalculationQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customercard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoinCalculationQuery.Data {
      var _customercard: CoinCalculationQuery.Customercard? = null

      // Reads fields until selectName yields an index not handled below. If a name appears twice,
      // its last value wins. An object without customercard yields Data with customercard = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customercard = Customercard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CoinCalculationQuery.Data(
        customercard = _customercard,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoinCalculationQuery.Data) {
      writer.name("customercard")
      Customercard.obj().nullable().toJson(writer, customScalarAdapters, value.customercard)
    }
  }

  public object Customercard : Adapter<CoinCalculationQuery.Customercard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "coinCalculation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoinCalculationQuery.Customercard {
      var ___typename: String? = null
      var _coinCalculation: Int? = null

      // For example, {"__typename":"X","coinCalculation":5} hits index 0 and then index 1, and
      // builds Customercard("X", 5). If coinCalculation is absent or null, the count stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _coinCalculation = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is the only required field. If it never arrived, missingField throws with the
      // field's name instead of building a partial object.
      return CoinCalculationQuery.Customercard(
        __typename = ___typename ?: missingField(reader, "__typename"),
        coinCalculation = _coinCalculation,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoinCalculationQuery.Customercard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("coinCalculation")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.coinCalculation)
    }
  }

}
