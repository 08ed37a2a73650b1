/*
 * Serializes a TransactionInput into JSON fields for sending; reading one back is not supported.
 * toJson writes names and values only, with no beginObject or endObject, so the caller must
 * already have opened the enclosing object. Optional fields are written only when Present, through
 * a nullable adapter wrapped in present(), so an explicit null is written as JSON null.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter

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
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.TransactionInput
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender

public object TransactionInput_InputAdapter : Adapter<TransactionInput> {
  /**
   * Input objects travel only from client to server, so any attempt to decode one throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TransactionInput) {
    // For example, packingunitID = Optional.Absent writes nothing, Optional.Present(null) writes
    // "packingunitID": null, and Optional.Present("P1") writes "packingunitID": "P1".
    if (value.packingunitID is Optional.Present) {
      writer.name("packingunitID")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.packingunitID)
    }
    if (value.receiptNumber is Optional.Present) {
      writer.name("receiptNumber")
      IntAdapter.nullable().present().toJson(writer, customScalarAdapters, value.receiptNumber)
    }
    if (value.receiptText is Optional.Present) {
      writer.name("receiptText")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.receiptText)
    }
    // total and quantity are non-optional Doubles, so these two keys appear in every serialized
    // input. In the output they sit between receiptText and businessCaseType, following the order
    // of the statements.
    writer.name("total")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.total)
    writer.name("quantity")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
    if (value.businessCaseType is Optional.Present) {
      writer.name("businessCaseType")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.businessCaseType)
    }
    if (value.couponOrigin is Optional.Present) {
      writer.name("couponOrigin")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.couponOrigin)
    }
    if (value.voucherID is Optional.Present) {
      writer.name("voucherID")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.voucherID)
    }
    if (value.voucherCode is Optional.Present) {
      writer.name("voucherCode")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.voucherCode)
    }
  }
}
