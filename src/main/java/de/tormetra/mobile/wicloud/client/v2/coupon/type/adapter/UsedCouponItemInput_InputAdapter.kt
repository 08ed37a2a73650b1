/*
 * Serializes one UsedCouponItemInput into object fields; it is called once for each element of the
 * items arrays of both coupon inputs. itemIdx and total are always written, while the six Optional
 * fields appear only when Present. Reading throws, because this type only goes out to the server.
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
import de.tormetra.mobile.wicloud.client.v2.coupon.type.UsedCouponItemInput
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType

public object UsedCouponItemInput_InputAdapter : Adapter<UsedCouponItemInput> {
  /**
   * Throws on any read attempt, so parsing this type always fails.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsedCouponItemInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Keys are written in constructor order (itemIdx, receiptText, total, currencyIsoCode,
   * vatAmount, vatValue, vatType, id), and any Absent ones are skipped.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UsedCouponItemInput) {
    writer.name("itemIdx")
    IntAdapter.toJson(writer, customScalarAdapters, value.itemIdx)
    if (value.receiptText is Optional.Present) {
      writer.name("receiptText")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.receiptText)
    }
    writer.name("total")
    // total is a non-null Double written by DoubleAdapter, so a value of 4.5 appears as 4.5 in the
    // JSON.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.total)
    if (value.currencyIsoCode is Optional.Present) {
      writer.name("currencyIsoCode")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.currencyIsoCode)
    }
    if (value.vatAmount is Optional.Present) {
      writer.name("vatAmount")
      // vatAmount and vatValue are separate Optional Doubles, so setting one does not cause the
      // other to be written.
      DoubleAdapter.nullable().present().toJson(writer, customScalarAdapters, value.vatAmount)
    }
    if (value.vatValue is Optional.Present) {
      writer.name("vatValue")
      DoubleAdapter.nullable().present().toJson(writer, customScalarAdapters, value.vatValue)
    }
    if (value.vatType is Optional.Present) {
      writer.name("vatType")
      // The enum is written through VatType_ResponseAdapter, which emits its rawValue; for
      // example, DE_1_DEFAULT is sent as the string "DE_1_DEFAULT".
      VatType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.vatType)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
