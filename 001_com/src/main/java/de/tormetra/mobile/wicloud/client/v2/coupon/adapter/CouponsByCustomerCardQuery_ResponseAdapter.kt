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
import de.tormetra.mobile.wicloud.client.v2.coupon.CouponsByCustomerCardQuery
import de.tormetra.mobile.wicloud.client.v2.coupon.type.adapter.VatType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType

public object CouponsByCustomerCardQuery_ResponseAdapter {
  public object Data : Adapter<CouponsByCustomerCardQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("coupon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponsByCustomerCardQuery.Data {
      var _coupon: CouponsByCustomerCardQuery.Coupon? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _coupon = Coupon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CouponsByCustomerCardQuery.Data(
        coupon = _coupon,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponsByCustomerCardQuery.Data) {
      writer.name("coupon")
      Coupon.obj().nullable().toJson(writer, customScalarAdapters, value.coupon)
    }
  }

  public object Coupon : Adapter<CouponsByCustomerCardQuery.Coupon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "couponsByCustomerCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponsByCustomerCardQuery.Coupon {
      var ___typename: String? = null
      var _couponsByCustomerCard: List<CouponsByCustomerCardQuery.CouponsByCustomerCard>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _couponsByCustomerCard = CouponsByCustomerCard.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CouponsByCustomerCardQuery.Coupon(
        __typename = ___typename ?: missingField(reader, "__typename"),
        couponsByCustomerCard = _couponsByCustomerCard,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponsByCustomerCardQuery.Coupon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("couponsByCustomerCard")
      CouponsByCustomerCard.obj().list().nullable().toJson(writer, customScalarAdapters, value.couponsByCustomerCard)
    }
  }

  public object CouponsByCustomerCard : Adapter<CouponsByCustomerCardQuery.CouponsByCustomerCard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "code", "value", "type", "origin", "label", "usableFrom", "usableTill", "used", "reserved", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponsByCustomerCardQuery.CouponsByCustomerCard {
      var ___typename: String? = null
      var _id: String? = null
      var _code: String? = null
      var _value: Double? = null
      var _type: String? = null
      var _origin: String? = null
      var _label: String? = null
      var _usableFrom: String? = null
      var _usableTill: String? = null
      var _used: Boolean? = null
      var _reserved: Boolean? = null
      var _currency: CouponsByCustomerCardQuery.Currency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _value = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _origin = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _label = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _usableFrom = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _usableTill = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _used = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> _reserved = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> _currency = Currency.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CouponsByCustomerCardQuery.CouponsByCustomerCard(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        code = _code ?: missingField(reader, "code"),
        value = _value,
        type = _type,
        origin = _origin,
        label = _label,
        usableFrom = _usableFrom,
        usableTill = _usableTill,
        used = _used,
        reserved = _reserved,
        currency = _currency,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponsByCustomerCardQuery.CouponsByCustomerCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("value")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.value)

      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("origin")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.origin)

      writer.name("label")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.label)

      writer.name("usableFrom")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.usableFrom)

      writer.name("usableTill")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.usableTill)

      writer.name("used")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.used)

      writer.name("reserved")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.reserved)

      writer.name("currency")
      Currency.obj().nullable().toJson(writer, customScalarAdapters, value.currency)
    }
  }

  public object Currency : Adapter<CouponsByCustomerCardQuery.Currency> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isoCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponsByCustomerCardQuery.Currency {
      var ___typename: String? = null
      var _id: String? = null
      var _isoCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isoCode = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CouponsByCustomerCardQuery.Currency(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        isoCode = _isoCode,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponsByCustomerCardQuery.Currency) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isoCode")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.isoCode)
    }
  }

}
