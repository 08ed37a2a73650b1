/*
 * Serializes an UnuseCouponInput into the fields of a JSON object in a fixed order: couponID,
 * locationID, then userID when it is set, then items. The adapter only writes, because input types
 * travel only to the server. Each item is handed to UsedCouponItemInput_InputAdapter and wrapped
 * so that every element becomes its own object inside an array.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon.type.adapter

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UnuseCouponInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType

public object UnuseCouponInput_InputAdapter : Adapter<UnuseCouponInput> {
  /**
   * Throws IllegalStateException on any read, so this adapter must not be used to parse responses.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnuseCouponInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnuseCouponInput) {
    writer.name("couponID")
    StringAdapter.toJson(writer, customScalarAdapters, value.couponID)
    writer.name("locationID")
    IntAdapter.toJson(writer, customScalarAdapters, value.locationID)
    // Absent skips both the name and the value, so the key is missing from the output.
    // Present(null) writes userID: null through nullable().
    if (value.userID is Optional.Present) {
      writer.name("userID")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userID)
    }
    writer.name("items")
    // obj() opens and closes an object around each item and list() wraps the items in an array, so
    // an empty list is written as [].
    UsedCouponItemInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
  }
}
