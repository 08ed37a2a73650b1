/*
 * Writes a FiskalyTSSInput into variable JSON. All four fields are written every time, in a fixed
 * order: certification ID, TSS type, serial number and start time. Reading is not supported and
 * throws.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.type.adapter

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
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.FiskalyTSSInput
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.TSSType
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.SubmissionClientType

public object FiskalyTSSInput_InputAdapter : Adapter<FiskalyTSSInput> {
  /**
   * Fails with IllegalStateException because an input object never appears in a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FiskalyTSSInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FiskalyTSSInput) {
    writer.name("bsiCertificationID")
    StringAdapter.toJson(writer, customScalarAdapters, value.bsiCertificationID)
    writer.name("type")
    // Writes the TSSType as its rawValue, so UNKNOWN__ goes out as the string UNKNOWN__.
    TSSType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("serialNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)
    writer.name("startTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
  }
}
