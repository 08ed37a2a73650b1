/*
 * Reads and writes the JSON answer to SendMailMutation. Data holds an optional mail object, read
 * by Mail, which carries __typename and a nullable send flag. obj() brackets the nested mail
 * object with its JSON start and end, so Mail's fromJson and toJson handle only its own keys.
 * These keys are accepted in any order on read and written in a fixed order.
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
import de.tormetra.mobile.wicloud.client.v2.mail.SendMailMutation
import de.tormetra.mobile.wicloud.client.v2.mail.type.adapter.MailProtocol_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol

public object SendMailMutation_ResponseAdapter {
  public object Data : Adapter<SendMailMutation.Data> {
    /**
     * The index of mail here is the 0 that selectName returns and the when matches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMailMutation.Data {
      var _mail: SendMailMutation.Mail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null mail gives Data(mail = null) without an error.
          0 -> _mail = Mail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SendMailMutation.Data(
        mail = _mail,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMailMutation.Data) {
      writer.name("mail")
      Mail.obj().nullable().toJson(writer, customScalarAdapters, value.mail)
    }
  }

  public object Mail : Adapter<SendMailMutation.Mail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "send")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMailMutation.Mail {
      var ___typename: String? = null
      var _send: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // send has three states: true, false, or null. It is null when the key is JSON null or
          // absent, and callers cannot tell those two null cases apart.
          1 -> _send = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required, so a mail object that lacks it makes missingField throw.
      return SendMailMutation.Mail(
        __typename = ___typename ?: missingField(reader, "__typename"),
        send = _send,
      )
    }

    /**
     * send is written even when it is null, as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMailMutation.Mail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("send")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.send)
    }
  }

}
