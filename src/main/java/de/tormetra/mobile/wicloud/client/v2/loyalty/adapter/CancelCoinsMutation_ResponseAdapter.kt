/*
 * Converts the JSON reply of CancelCoinsMutation into its Data and Customercard objects and back.
 * The Data adapter reads the customercard key and passes that object to the Customercard adapter
 * through obj().nullable(), so a JSON null becomes a null property. Each fromJson matches keys by
 * their position in RESPONSE_NAMES, and each toJson writes the same keys in that order.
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
import de.tormetra.mobile.wicloud.client.v2.loyalty.CancelCoinsMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.CustomerCardType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.Gender_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender

public object CancelCoinsMutation_ResponseAdapter {
  public object Data : Adapter<CancelCoinsMutation.Data> {
    /**
     * selectName returns index 0 for customercard because of its place in this list, and the when
     * below relies on that index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customercard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelCoinsMutation.Data {
      var _customercard: CancelCoinsMutation.Customercard? = null

      // Reads keys until selectName yields an index the when does not list, then leaves the loop.
      // Keys may arrive in any order, because each one is matched by its index rather than by its
      // position in the JSON.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customercard = Customercard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CancelCoinsMutation.Data(
        customercard = _customercard,
      )
    }

    /**
     * Writes only the customercard key, and a null value is written as JSON null through
     * nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelCoinsMutation.Data) {
      writer.name("customercard")
      Customercard.obj().nullable().toJson(writer, customScalarAdapters, value.customercard)
    }
  }

  public object Customercard : Adapter<CancelCoinsMutation.Customercard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "cancelCoins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelCoinsMutation.Customercard {
      var ___typename: String? = null
      // Starts as null, so a missing cancelCoins key and an explicit JSON null both end up as a
      // null property.
      var _cancelCoins: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cancelCoins = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename must be present, or missingField aborts parsing. For example, an object holding
      // only cancelCoins true fails, while one that also holds __typename T yields cancelCoins =
      // true.
      return CancelCoinsMutation.Customercard(
        __typename = ___typename ?: missingField(reader, "__typename"),
        cancelCoins = _cancelCoins,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelCoinsMutation.Customercard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // cancelCoins goes through the nullable Boolean adapter, so a null property is written as
      // JSON null rather than skipped.
      writer.name("cancelCoins")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.cancelCoins)
    }
  }

}
