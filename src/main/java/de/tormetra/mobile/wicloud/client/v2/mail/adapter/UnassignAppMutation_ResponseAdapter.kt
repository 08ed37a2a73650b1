/*
 * Converts the JSON response of the unassign-app mutation into UnassignAppMutation.Data and back.
 * Data reads the top-level "mail" key and hands its value to the nested Mail adapter, which reads
 * "__typename" and the "unassignApp" flag. Each reader loops on selectName, so keys may arrive in
 * any order. Writing always emits them in a fixed order.
 */
package de.tormetra.mobile.wicloud.client.v2.mail.adapter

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
import de.tormetra.mobile.wicloud.client.v2.mail.UnassignAppMutation
import de.tormetra.mobile.wicloud.client.v2.mail.type.adapter.MailProtocol_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol

public object UnassignAppMutation_ResponseAdapter {
  public object Data : Adapter<UnassignAppMutation.Data> {
    /**
     * selectName returns the index of a name within this list, so the order of the list fixes what
     * each branch of the when below means.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnassignAppMutation.Data {
      var _mail: UnassignAppMutation.Mail? = null

      // The else branch ends the loop once selectName yields no index in the list. A key seen
      // twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent "mail" leaves _mail null, and Data then holds null.
          0 -> _mail = Mail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnassignAppMutation.Data(
        mail = _mail,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnassignAppMutation.Data) {
      writer.name("mail")
      Mail.obj().nullable().toJson(writer, customScalarAdapters, value.mail)
    }
  }

  public object Mail : Adapter<UnassignAppMutation.Mail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "unassignApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnassignAppMutation.Mail {
      var ___typename: String? = null
      var _unassignApp: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unassignApp = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails through missingField. unassignApp stays null when it is absent
      // or null.
      return UnassignAppMutation.Mail(
        __typename = ___typename ?: missingField(reader, "__typename"),
        unassignApp = _unassignApp,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnassignAppMutation.Mail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("unassignApp")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.unassignApp)
    }
  }

}
