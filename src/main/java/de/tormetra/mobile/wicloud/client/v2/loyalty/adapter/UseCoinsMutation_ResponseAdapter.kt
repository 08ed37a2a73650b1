/*
 * Turns the JSON result of UseCoinsMutation into models and writes them back out. The top-level
 * Data holds an optional customercard, which holds its type name and an optional list of coin
 * records returned by useCoins. Each record has a required id and coin count plus optional receipt
 * fields. Reading passes Data → Customercard → UseCoin, and each adapter fills nullable locals in
 * a loop and only then calls the model constructor, which is where required fields are enforced.
 * Writing repeats that path with a fixed key order, and the singletons share no mutable state.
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
import de.tormetra.mobile.wicloud.client.v2.loyalty.UseCoinsMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.CustomerCardType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.Gender_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender

public object UseCoinsMutation_ResponseAdapter {
  public object Data : Adapter<UseCoinsMutation.Data> {
    /**
     * selectName returns 0 for "customercard", the index the single when branch below expects.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customercard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseCoinsMutation.Data {
      var _customercard: UseCoinsMutation.Customercard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The key being absent and the value being JSON null both leave customercard null; a
          // present object is read by Customercard inside the braces that obj() consumes.
          0 -> _customercard = Customercard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UseCoinsMutation.Data(
        customercard = _customercard,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UseCoinsMutation.Data) {
      writer.name("customercard")
      Customercard.obj().nullable().toJson(writer, customScalarAdapters, value.customercard)
    }
  }

  public object Customercard : Adapter<UseCoinsMutation.Customercard> {
    /**
     * Keep this list and the numbered branches in step, since index 1 is what routes "useCoins" to
     * its variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "useCoins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseCoinsMutation.Customercard {
      var ___typename: String? = null
      var _useCoins: List<UseCoinsMutation.UseCoin>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() sits inside nullable(), so the whole array may be null while its entries are
          // each read as non-null UseCoin objects. Three objects give a three-element list, and []
          // gives an empty one.
          1 -> _useCoins = UseCoin.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UseCoinsMutation.Customercard(
        __typename = ___typename ?: missingField(reader, "__typename"),
        useCoins = _useCoins,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UseCoinsMutation.Customercard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("useCoins")
      UseCoin.obj().list().nullable().toJson(writer, customScalarAdapters, value.useCoins)
    }
  }

  public object UseCoin : Adapter<UseCoinsMutation.UseCoin> {
    /**
     * Positions 0 to 9 feed the ten branches below; keys not named here never match a branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "coin", "receiptDate", "usedAt", "cashdeskNumber", "receiptNumber", "onlineReceiptRef", "receiptItemText", "perTotal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseCoinsMutation.UseCoin {
      var ___typename: String? = null
      var _id: String? = null
      var _coin: Int? = null
      var _receiptDate: String? = null
      var _usedAt: String? = null
      var _cashdeskNumber: Int? = null
      var _receiptNumber: Int? = null
      var _onlineReceiptRef: String? = null
      var _receiptItemText: String? = null
      var _perTotal: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // coin is read with the plain IntAdapter, whereas cashdeskNumber and receiptNumber use
          // nullable Int adapters, so only coin must be a number.
          2 -> _coin = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _receiptDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _usedAt = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _cashdeskNumber = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _receiptNumber = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _onlineReceiptRef = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _receiptItemText = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _perTotal = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename, id and coin must all have been seen, or missingField raises an error naming
      // the first one lacking. A record like {"__typename":"C","id":"2","coin":3} builds with the
      // other seven fields null.
      return UseCoinsMutation.UseCoin(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        coin = _coin ?: missingField(reader, "coin"),
        receiptDate = _receiptDate,
        usedAt = _usedAt,
        cashdeskNumber = _cashdeskNumber,
        receiptNumber = _receiptNumber,
        onlineReceiptRef = _onlineReceiptRef,
        receiptItemText = _receiptItemText,
        perTotal = _perTotal,
      )
    }

    /**
     * All ten keys are written on every call, with explicit nulls for empty optional fields, in
     * the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UseCoinsMutation.UseCoin) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("coin")
      IntAdapter.toJson(writer, customScalarAdapters, value.coin)

      writer.name("receiptDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.receiptDate)

      writer.name("usedAt")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.usedAt)

      writer.name("cashdeskNumber")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.cashdeskNumber)

      writer.name("receiptNumber")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.receiptNumber)

      writer.name("onlineReceiptRef")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.onlineReceiptRef)

      writer.name("receiptItemText")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.receiptItemText)

      writer.name("perTotal")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.perTotal)
    }
  }

}
