/*
 * Parses and rewrites the JSON response of AddTSEUsing, with one adapter object per nesting level:
 * Data reads fiskaly, Fiskaly reads fiskalySubmission, and FiskalySubmission reads the addTSEUsing
 * Boolean. Each fromJson walks the keys of the current object with selectName, stores the values
 * in local nullable variables and builds the data class at the end. Only the required __typename
 * goes through missingField, which throws. Nested levels are read with obj().nullable(), so a JSON
 * null at any level becomes a Kotlin null instead of an error.
 */
package de.tormetra.mobile.wicloud.client.v2.fiskaly.adapter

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
import de.tormetra.mobile.wicloud.client.v2.fiskaly.AddTSEUsingMutation
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.adapter.TSSType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.TSSType
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.adapter.SubmissionClientType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.fiskaly.type.SubmissionClientType

public object AddTSEUsingMutation_ResponseAdapter {
  public object Data : Adapter<AddTSEUsingMutation.Data> {
    /**
     * selectName returns positions in this list, and the when branches below use those positions
     * as keys. Reordering the names without renumbering the branches would put values into the
     * wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("fiskaly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTSEUsingMutation.Data {
      var _fiskaly: AddTSEUsingMutation.Fiskaly? = null

      // The loop reads one key after another. Any result other than a listed index ends it, after
      // which the collected values are assembled.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fiskaly = Fiskaly.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddTSEUsingMutation.Data(
        fiskaly = _fiskaly,
      )
    }

    /**
     * Writes only the fiskaly key, as null when value.fiskaly is null, which mirrors what fromJson
     * reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTSEUsingMutation.Data) {
      writer.name("fiskaly")
      Fiskaly.obj().nullable().toJson(writer, customScalarAdapters, value.fiskaly)
    }
  }

  public object Fiskaly : Adapter<AddTSEUsingMutation.Fiskaly> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "fiskalySubmission")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTSEUsingMutation.Fiskaly {
      var ___typename: String? = null
      var _fiskalySubmission: AddTSEUsingMutation.FiskalySubmission? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fiskalySubmission = FiskalySubmission.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename makes missingField throw, while a missing fiskalySubmission simply
      // stays null.
      return AddTSEUsingMutation.Fiskaly(
        __typename = ___typename ?: missingField(reader, "__typename"),
        fiskalySubmission = _fiskalySubmission,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTSEUsingMutation.Fiskaly) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("fiskalySubmission")
      FiskalySubmission.obj().nullable().toJson(writer, customScalarAdapters, value.fiskalySubmission)
    }
  }

  public object FiskalySubmission : Adapter<AddTSEUsingMutation.FiskalySubmission> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "addTSEUsing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTSEUsingMutation.FiskalySubmission {
      var ___typename: String? = null
      var _addTSEUsing: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // addTSEUsing accepts true, false or null; for example,
          // {"__typename":"T","addTSEUsing":null} yields FiskalySubmission("T", null).
          1 -> _addTSEUsing = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddTSEUsingMutation.FiskalySubmission(
        __typename = ___typename ?: missingField(reader, "__typename"),
        addTSEUsing = _addTSEUsing,
      )
    }

    /**
     * Writes __typename first and then addTSEUsing, the same key order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTSEUsingMutation.FiskalySubmission) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("addTSEUsing")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.addTSEUsing)
    }
  }

}
