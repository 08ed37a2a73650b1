/*
 * Converts AssignAppMutation replies between JSON and the AssignAppMutation.Data, Mail and
 * AssignApp classes, with one nested adapter object per class. Data.fromJson delegates the mail
 * object to Mail, which delegates assignApp to AssignApp. Each level reads keys through
 * reader.selectName against its RESPONSE_NAMES list until no known key remains, then builds its
 * class. toJson walks the same tree top down and writes every key, including nulls.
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
import de.tormetra.mobile.wicloud.client.v2.mail.AssignAppMutation
import de.tormetra.mobile.wicloud.client.v2.mail.type.adapter.MailProtocol_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol

public object AssignAppMutation_ResponseAdapter {
  /**
   * Reads and writes the top-level data object, which holds only the nullable mail field.
   */
  public object Data : Adapter<AssignAppMutation.Data> {
    /**
     * Position in this list is the index selectName returns, so each when branch below must use
     * the same position.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignAppMutation.Data {
      var _mail: AssignAppMutation.Mail? = null

      // selectName returns the index of the next key found in RESPONSE_NAMES and -1 when the
      // object has no more such keys, which the else branch turns into the loop's exit.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() steps into the nested mail object, and nullable() lets a JSON null yield null.
          // If the key appears twice, the later value overwrites the earlier one.
          0 -> _mail = Mail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If mail never appeared, _mail is still null, so Data is built with mail null instead of
      // failing.
      return AssignAppMutation.Data(
        mail = _mail,
      )
    }

    /**
     * Always writes the mail key, emitting JSON null when value.mail is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssignAppMutation.Data) {
      writer.name("mail")
      Mail.obj().nullable().toJson(writer, customScalarAdapters, value.mail)
    }
  }

  /**
   * Handles the mail object: a required __typename plus the nullable assignApp result.
   */
  public object Mail : Adapter<AssignAppMutation.Mail> {
    /**
     * Index 0 is __typename and index 1 is assignApp, matching the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "assignApp")

    /**
     * Example: for {"__typename":"X","assignApp":null}, selectName yields 0 and stores "X", then 1
     * stores null, then -1 ends the loop. The result is Mail("X", null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignAppMutation.Mail {
      var ___typename: String? = null
      var _assignApp: AssignAppMutation.AssignApp? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Parses the nested object with AssignApp wrapped in obj() and nullable(), so either an
          // object or JSON null is accepted.
          1 -> _assignApp = AssignApp.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is checked; missingField throws if it never appeared, while a missing
      // assignApp just stays null.
      return AssignAppMutation.Mail(
        __typename = ___typename ?: missingField(reader, "__typename"),
        assignApp = _assignApp,
      )
    }

    /**
     * Writes __typename first and then assignApp, the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssignAppMutation.Mail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("assignApp")
      AssignApp.obj().nullable().toJson(writer, customScalarAdapters, value.assignApp)
    }
  }

  /**
   * Handles the assignApp object, whose four fields are all required strings.
   */
  public object AssignApp : Adapter<AssignAppMutation.AssignApp> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "mailAuthId", "appname", "appscope")

    /**
     * Each index from 0 to 3 fills one local variable. Keys outside RESPONSE_NAMES never reach the
     * when, so only these four are collected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignAppMutation.AssignApp {
      var ___typename: String? = null
      var _mailAuthId: String? = null
      var _appname: String? = null
      var _appscope: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mailAuthId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _appname = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _appscope = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each field is checked in turn, and the first one that is still null makes missingField
      // throw naming that field. A reply lacking appscope therefore fails with "appscope".
      return AssignAppMutation.AssignApp(
        __typename = ___typename ?: missingField(reader, "__typename"),
        mailAuthId = _mailAuthId ?: missingField(reader, "mailAuthId"),
        appname = _appname ?: missingField(reader, "appname"),
        appscope = _appscope ?: missingField(reader, "appscope"),
      )
    }

    /**
     * Writes the four strings with the non-null StringAdapter, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssignAppMutation.AssignApp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("mailAuthId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mailAuthId)

      writer.name("appname")
      StringAdapter.toJson(writer, customScalarAdapters, value.appname)

      writer.name("appscope")
      StringAdapter.toJson(writer, customScalarAdapters, value.appscope)
    }
  }

}
