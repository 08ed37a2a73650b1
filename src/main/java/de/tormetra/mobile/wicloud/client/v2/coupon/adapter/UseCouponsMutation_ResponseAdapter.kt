/*
 * Converts the JSON response of the use-coupons mutation to Kotlin objects and back, with one
 * nested adapter per level. Data holds an optional coupon. Coupon holds __typename and an optional
 * useCoupons result. UseCoupons holds __typename plus a list of succeeded IDs and a list of failed
 * entries, and Failed describes one failed coupon. Each fromJson collects fields into local nulls
 * in a loop driven by selectName, then builds the value, throwing through missingField when a
 * required field never arrived. Each toJson writes the same names in the same order.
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
import de.tormetra.mobile.wicloud.client.v2.coupon.UseCouponsMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.type.adapter.VatType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType

public object UseCouponsMutation_ResponseAdapter {
  public object Data : Adapter<UseCouponsMutation.Data> {
    /**
     * selectName returns an index into this list, so branch 0 of the when below must stay paired
     * with "coupon". Adding a name means adding a branch with the matching index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("coupon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseCouponsMutation.Data {
      // Starts as null, so a response without the coupon key and a response where coupon is JSON
      // null both give Data with coupon null.
      var _coupon: UseCouponsMutation.Coupon? = null

      // Keeps reading until selectName returns an index that no branch handles, which ends the
      // loop for this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object through Coupon.fromJson. nullable() turns a JSON
          // null into a Kotlin null instead of entering the object.
          0 -> _coupon = Coupon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UseCouponsMutation.Data(
        coupon = _coupon,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UseCouponsMutation.Data) {
      writer.name("coupon")
      // The key is always written, with a JSON null when coupon is null, so the output has the
      // same shape that fromJson accepts.
      Coupon.obj().nullable().toJson(writer, customScalarAdapters, value.coupon)
    }
  }

  public object Coupon : Adapter<UseCouponsMutation.Coupon> {
    /**
     * The order here fixes the indexes used below: __typename is 0 and useCoupons is 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "useCoupons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseCouponsMutation.Coupon {
      var ___typename: String? = null
      var _useCoupons: UseCouponsMutation.UseCoupons? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _useCoupons = UseCoupons.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required. If the loop ended without it, missingField throws and names the
      // field, so a half-read Coupon never reaches callers. useCoupons may stay null.
      return UseCouponsMutation.Coupon(
        __typename = ___typename ?: missingField(reader, "__typename"),
        useCoupons = _useCoupons,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UseCouponsMutation.Coupon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("useCoupons")
      UseCoupons.obj().nullable().toJson(writer, customScalarAdapters, value.useCoupons)
    }
  }

  public object UseCoupons : Adapter<UseCouponsMutation.UseCoupons> {
    /**
     * Indexes 0 to 2 map to __typename, succeeded and failed in the when branches, and toJson
     * writes them in the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "succeeded", "failed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseCouponsMutation.UseCoupons {
      var ___typename: String? = null
      var _succeeded: List<String>? = null
      var _failed: List<UseCouponsMutation.Failed>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside list(), so the whole array may be null but each element is
          // read as a non-null string. For example, ["a","b"] gives a two-item list and null gives
          // null.
          1 -> _succeeded = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Each element of failed is an object read by Failed.fromJson. An empty array gives an
          // empty list, which is distinct from a null field.
          2 -> _failed = Failed.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is checked, so a result carrying neither succeeded nor failed still
      // builds, with both lists null.
      return UseCouponsMutation.UseCoupons(
        __typename = ___typename ?: missingField(reader, "__typename"),
        succeeded = _succeeded,
        failed = _failed,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UseCouponsMutation.UseCoupons) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("succeeded")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.succeeded)

      writer.name("failed")
      Failed.obj().list().nullable().toJson(writer, customScalarAdapters, value.failed)
    }
  }

  public object Failed : Adapter<UseCouponsMutation.Failed> {
    /**
     * Same name-to-index scheme as above: 0 is __typename, 1 is couponID and 2 is reason.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "couponID", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseCouponsMutation.Failed {
      var ___typename: String? = null
      var _couponID: String? = null
      var _reason: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _couponID = StringAdapter.fromJson(reader, customScalarAdapters)
          // reason is the only field of a failed entry read through nullable(), so it alone may be
          // absent or JSON null without error.
          2 -> _reason = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both __typename and couponID are required. A failed entry without a couponID therefore
      // throws through missingField instead of producing an entry that names no coupon.
      return UseCouponsMutation.Failed(
        __typename = ___typename ?: missingField(reader, "__typename"),
        couponID = _couponID ?: missingField(reader, "couponID"),
        reason = _reason,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UseCouponsMutation.Failed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("couponID")
      StringAdapter.toJson(writer, customScalarAdapters, value.couponID)

      writer.name("reason")
      // A null reason is written as an explicit JSON null, matching what fromJson accepts.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
    }
  }

}
