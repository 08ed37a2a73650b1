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
import de.tormetra.mobile.wicloud.client.v2.coupon.CreateCouponMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.type.adapter.VatType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType

public object CreateCouponMutation_ResponseAdapter {
  public object Data : Adapter<CreateCouponMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("coupon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCouponMutation.Data {
      var _coupon: CreateCouponMutation.Coupon? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _coupon = Coupon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateCouponMutation.Data(
        coupon = _coupon,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCouponMutation.Data) {
      writer.name("coupon")
      Coupon.obj().nullable().toJson(writer, customScalarAdapters, value.coupon)
    }
  }

  public object Coupon : Adapter<CreateCouponMutation.Coupon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "createCoupon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCouponMutation.Coupon {
      var ___typename: String? = null
      var _createCoupon: CreateCouponMutation.CreateCoupon? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createCoupon = CreateCoupon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateCouponMutation.Coupon(
        __typename = ___typename ?: missingField(reader, "__typename"),
        createCoupon = _createCoupon,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCouponMutation.Coupon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("createCoupon")
      CreateCoupon.obj().nullable().toJson(writer, customScalarAdapters, value.createCoupon)
    }
  }

  public object CreateCoupon : Adapter<CreateCouponMutation.CreateCoupon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "code", "value", "type", "origin", "label", "usableFrom", "usableTill", "used", "reserved", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCouponMutation.CreateCoupon {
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
      var _currency: CreateCouponMutation.Currency? = null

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

      return CreateCouponMutation.CreateCoupon(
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCouponMutation.CreateCoupon) {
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

  public object Currency : Adapter<CreateCouponMutation.Currency> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isoCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCouponMutation.Currency {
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

      return CreateCouponMutation.Currency(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        isoCode = _isoCode,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCouponMutation.Currency) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isoCode")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.isoCode)
    }
  }

}
