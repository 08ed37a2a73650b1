/*
 * Reads and writes the response of a CollectCoinsMutation. The outer Data carries a nullable
 * customercard, and the nested Customercard carries __typename and a nullable integer
 * collectCoins. fromJson descends from Data into Customercard through obj().nullable(), which
 * handles the braces of the nested object and a JSON null in its place. toJson writes the same
 * names in the same order into an object the caller opened.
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
import de.tormetra.mobile.wicloud.client.v2.loyalty.CollectCoinsMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.CustomerCardType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.Gender_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender

public object CollectCoinsMutation_ResponseAdapter {
  public object Data : Adapter<CollectCoinsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customercard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectCoinsMutation.Data {
      var _customercard: CollectCoinsMutation.Customercard? = null

      // The loop ends as soon as selectName returns an index other than 0. An empty object
      // therefore gives Data(customercard = null), and a repeated customercard key keeps the last
      // parsed value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customercard = Customercard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CollectCoinsMutation.Data(
        customercard = _customercard,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectCoinsMutation.Data) {
      writer.name("customercard")
      Customercard.obj().nullable().toJson(writer, customScalarAdapters, value.customercard)
    }
  }

  public object Customercard : Adapter<CollectCoinsMutation.Customercard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "collectCoins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectCoinsMutation.Customercard {
      var ___typename: String? = null
      var _collectCoins: Int? = null

      // Tracing {"__typename":"T","collectCoins":3}: index 0 stores "T", index 1 stores 3, and the
      // result is Customercard("T", 3). collectCoins sent as null or left out both end as null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _collectCoins = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename, missingField throws and names the field, so a Customercard never
      // exists with a null type name.
      return CollectCoinsMutation.Customercard(
        __typename = ___typename ?: missingField(reader, "__typename"),
        collectCoins = _collectCoins,
      )
    }

    /**
     * Writes __typename and then collectCoins. A null count is written as an explicit JSON null
     * rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectCoinsMutation.Customercard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("collectCoins")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.collectCoins)
    }
  }

}
