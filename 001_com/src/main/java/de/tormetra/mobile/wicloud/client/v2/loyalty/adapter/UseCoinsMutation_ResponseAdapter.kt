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
    public val RESPONSE_NAMES: List<String> = listOf("customercard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseCoinsMutation.Data {
      var _customercard: UseCoinsMutation.Customercard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "useCoins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseCoinsMutation.Customercard {
      var ___typename: String? = null
      var _useCoins: UseCoinsMutation.UseCoins? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _useCoins = UseCoins.obj().nullable().fromJson(reader, customScalarAdapters)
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
      UseCoins.obj().nullable().toJson(writer, customScalarAdapters, value.useCoins)
    }
  }

  public object UseCoins : Adapter<UseCoinsMutation.UseCoins> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "amount", "date", "cashdeskNumber", "receiptNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseCoinsMutation.UseCoins {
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

      return UseCoinsMutation.UseCoins(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        amount = _amount ?: missingField(reader, "amount"),
        date = _date,
        cashdeskNumber = _cashdeskNumber,
        receiptNumber = _receiptNumber,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UseCoinsMutation.UseCoins) {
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
