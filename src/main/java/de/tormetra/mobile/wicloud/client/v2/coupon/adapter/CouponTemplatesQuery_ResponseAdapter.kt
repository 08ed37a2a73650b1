/*
 * Turns the JSON data of the coupon templates query into CouponTemplatesQuery's result classes,
 * and writes those classes back out as JSON. Each nested object has its own adapter: Data reads
 * the coupon field through Coupon, and Coupon reads the couponTemplates array through
 * CouponTemplate. Reading walks the object's keys with selectName, keeps each recognised value in
 * a local variable, and builds the class once the loop ends. Writing emits every field by name in
 * a fixed order. These adapters handle only the fields inside an object; obj() is what opens and
 * closes the JSON object around them.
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
import de.tormetra.mobile.wicloud.client.v2.coupon.CouponTemplatesQuery
import de.tormetra.mobile.wicloud.client.v2.coupon.type.adapter.VatType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType

public object CouponTemplatesQuery_ResponseAdapter {
  public object Data : Adapter<CouponTemplatesQuery.Data> {
    /**
     * The branch numbers in fromJson are positions in this list, so reordering or inserting a name
     * means renumbering the when branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("coupon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponTemplatesQuery.Data {
      var _coupon: CouponTemplatesQuery.Coupon? = null

      // selectName returns the index in RESPONSE_NAMES of the next key it matches. Any result
      // outside the listed branches ends the loop, and then the collected values are assembled.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null coupon. obj() reads the surrounding object so
          // that the Coupon adapter sees only its fields.
          0 -> _coupon = Coupon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the coupon key never appears, _coupon stays null, the same result as an explicit JSON
      // null.
      return CouponTemplatesQuery.Data(
        coupon = _coupon,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponTemplatesQuery.Data) {
      writer.name("coupon")
      // The coupon key is always written, as a JSON null when value.coupon is null.
      Coupon.obj().nullable().toJson(writer, customScalarAdapters, value.coupon)
    }
  }

  public object Coupon : Adapter<CouponTemplatesQuery.Coupon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "couponTemplates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponTemplatesQuery.Coupon {
      var ___typename: String? = null
      var _couponTemplates: List<CouponTemplatesQuery.CouponTemplate>? = null

      // Same loop as in Data. A key repeated in the input simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() maps a JSON null to null and otherwise reads an array in which every
          // element is an object read by CouponTemplate.
          1 -> _couponTemplates = CouponTemplate.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required, so missingField throws instead of building a Coupon when the key
      // never appeared. A missing couponTemplates just stays null.
      return CouponTemplatesQuery.Coupon(
        __typename = ___typename ?: missingField(reader, "__typename"),
        couponTemplates = _couponTemplates,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponTemplatesQuery.Coupon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("couponTemplates")
      // Writes the array through the same adapter chain used to read it, so the round trip keeps
      // the same shape.
      CouponTemplate.obj().list().nullable().toJson(writer, customScalarAdapters, value.couponTemplates)
    }
  }

  public object CouponTemplate : Adapter<CouponTemplatesQuery.CouponTemplate> {
    /**
     * Five names, so valid branch indices run from 0 to 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "label", "neededCoins", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponTemplatesQuery.CouponTemplate {
      var ___typename: String? = null
      var _id: String? = null
      var _label: String? = null
      var _neededCoins: Int? = null
      var _value: Double? = null

      // Keys are collected in whatever order they arrive; only the final values matter when the
      // class is built.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // label, neededCoins and value use nullable adapters and may arrive as JSON null.
          2 -> _label = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _neededCoins = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _value = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"__typename":"T","id":"7","neededCoins":50} yields id "7" and neededCoins
      // 50, with label and value null. Without the id key, missingField throws instead.
      return CouponTemplatesQuery.CouponTemplate(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        label = _label,
        neededCoins = _neededCoins,
        value = _value,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponTemplatesQuery.CouponTemplate) {
      // Fields are written in the same order as RESPONSE_NAMES, and nullable fields are written as
      // JSON null rather than left out.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("label")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.label)

      writer.name("neededCoins")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.neededCoins)

      writer.name("value")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

}
