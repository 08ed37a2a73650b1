/*
 * Converts the JSON answer to a query that lists mail auth profiles into GetMailAuthsQuery
 * objects, and back again. Data reads an optional mail object through Mail, and Mail reads an
 * optional list of profiles through MailAuth. obj() opens and closes each nested JSON object
 * around the inner adapter. Each fromJson collects values in nullable locals as keys arrive in any
 * order, then checks the required ones and builds the result. Each toJson writes all keys in a
 * fixed order.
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
import de.tormetra.mobile.wicloud.client.v2.mail.GetMailAuthsQuery
import de.tormetra.mobile.wicloud.client.v2.mail.type.adapter.MailProtocol_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol

public object GetMailAuthsQuery_ResponseAdapter {
  public object Data : Adapter<GetMailAuthsQuery.Data> {
    /**
     * The index of each name here is what selectName returns and what the when below dispatches
     * on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMailAuthsQuery.Data {
      var _mail: GetMailAuthsQuery.Mail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null mail is allowed and yields Data(mail = null).
          0 -> _mail = Mail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMailAuthsQuery.Data(
        mail = _mail,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMailAuthsQuery.Data) {
      writer.name("mail")
      Mail.obj().nullable().toJson(writer, customScalarAdapters, value.mail)
    }
  }

  public object Mail : Adapter<GetMailAuthsQuery.Mail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "mailAuths")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMailAuthsQuery.Mail {
      var ___typename: String? = null
      var _mailAuths: List<GetMailAuthsQuery.MailAuth>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element through MailAuth. A null or missing value
          // gives null, and [] gives an empty list. Each element must be an object, because the
          // element adapter is not nullable.
          1 -> _mailAuths = MailAuth.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename must have been read, or else missingField throws rather than returning a Mail.
      return GetMailAuthsQuery.Mail(
        __typename = ___typename ?: missingField(reader, "__typename"),
        mailAuths = _mailAuths,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMailAuthsQuery.Mail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("mailAuths")
      MailAuth.obj().list().nullable().toJson(writer, customScalarAdapters, value.mailAuths)
    }
  }

  public object MailAuth : Adapter<GetMailAuthsQuery.MailAuth> {
    /**
     * Uses the same six keys as BasicMailAuth in the single-profile query adapter, and each key
     * maps by position to a branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "profileName", "profileDesc", "fromEmail", "fromAlias")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMailAuthsQuery.MailAuth {
      var ___typename: String? = null
      var _id: String? = null
      var _profileName: String? = null
      var _profileDesc: String? = null
      var _fromEmail: String? = null
      var _fromAlias: String? = null

      // Loops until selectName returns an index outside the list. A later duplicate key overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The last three fields accept JSON null, and they stay null when absent.
          3 -> _profileDesc = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _fromEmail = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _fromAlias = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename, id and profileName are checked. For example, the array
      // [{"__typename":"T","id":"1"}] fails on profileName, and the exception ends parsing of the
      // whole list.
      return GetMailAuthsQuery.MailAuth(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        profileName = _profileName ?: missingField(reader, "profileName"),
        profileDesc = _profileDesc,
        fromEmail = _fromEmail,
        fromAlias = _fromAlias,
      )
    }

    /**
     * Optional strings are written as explicit nulls, so every profile in the output carries all
     * six keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMailAuthsQuery.MailAuth) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("profileName")
      StringAdapter.toJson(writer, customScalarAdapters, value.profileName)

      writer.name("profileDesc")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.profileDesc)

      writer.name("fromEmail")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.fromEmail)

      writer.name("fromAlias")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.fromAlias)
    }
  }

}
