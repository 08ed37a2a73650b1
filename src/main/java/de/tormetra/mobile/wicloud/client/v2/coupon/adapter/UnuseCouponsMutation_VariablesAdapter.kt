/*
 * Writes the variables of the unuse-coupons mutation as JSON. The only variable is named input,
 * and it holds a list of input objects, each written by UnuseCouponInput_InputAdapter.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon.adapter

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import de.tormetra.mobile.wicloud.client.v2.coupon.UnuseCouponsMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.type.adapter.UsedCouponItemInput_InputAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.type.adapter.UseCouponInput_InputAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.type.adapter.UnuseCouponInput_InputAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.type.adapter.VatType_ResponseAdapter

public object UnuseCouponsMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UnuseCouponsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name has to be written before its value, because the JsonWriter pairs each name with the
    // value that follows it.
    writer.name("input")
    // obj() wraps each element in its own JSON object and list() wraps all of them in one array,
    // so two items give an array of two objects. No nullable() is applied, so the list itself is
    // expected to be non-null.
    UnuseCouponInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}
