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
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetCollectedCoinsQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.CustomerCardType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.Gender_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender

public object GetCollectedCoinsQuery_ResponseAdapter {
  public object Data : Adapter<GetCollectedCoinsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customercard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectedCoinsQuery.Data {
      var _customercard: GetCollectedCoinsQuery.Customercard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customercard = Customercard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCollectedCoinsQuery.Data(
        customercard = _customercard,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectedCoinsQuery.Data) {
      writer.name("customercard")
      Customercard.obj().nullable().toJson(writer, customScalarAdapters, value.customercard)
    }
  }

  public object Customercard : Adapter<GetCollectedCoinsQuery.Customercard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "getCollectedCoins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectedCoinsQuery.Customercard {
      var ___typename: String? = null
      var _getCollectedCoins: List<GetCollectedCoinsQuery.GetCollectedCoin>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _getCollectedCoins = GetCollectedCoin.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCollectedCoinsQuery.Customercard(
        __typename = ___typename ?: missingField(reader, "__typename"),
        getCollectedCoins = _getCollectedCoins,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectedCoinsQuery.Customercard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("getCollectedCoins")
      GetCollectedCoin.obj().list().nullable().toJson(writer, customScalarAdapters, value.getCollectedCoins)
    }
  }

  public object GetCollectedCoin : Adapter<GetCollectedCoinsQuery.GetCollectedCoin> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "amount", "date", "cashdeskNumber", "receiptNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectedCoinsQuery.GetCollectedCoin {
      var ___typename: String? = null
      var _id: String? = null
      var _amount: Int? = null
      var _date: String? = null
      var _cashdeskNumber: Int? = null
      var _receiptNumber: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _date = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _cashdeskNumber = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _receiptNumber = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCollectedCoinsQuery.GetCollectedCoin(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        amount = _amount ?: missingField(reader, "amount"),
        date = _date,
        cashdeskNumber = _cashdeskNumber,
        receiptNumber = _receiptNumber,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectedCoinsQuery.GetCollectedCoin) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("date")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.date)

      writer.name("cashdeskNumber")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.cashdeskNumber)

      writer.name("receiptNumber")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.receiptNumber)
    }
  }

}
