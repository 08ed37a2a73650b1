/*
 * Turns the JSON answer to an app-assignments query into GetAppAssignmentsQuery objects and writes
 * those objects back as JSON. Data reads the top-level mail object through Mail, and Mail reads a
 * list of entries through AppAssignment, so control descends from Data to Mail to AppAssignment.
 * At each level the reader is handed on through obj(), which opens and closes the nested JSON
 * object around the inner fromJson or toJson. Reading accepts keys in any order, while writing
 * emits them in the order of the code.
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
import de.tormetra.mobile.wicloud.client.v2.mail.GetAppAssignmentsQuery
import de.tormetra.mobile.wicloud.client.v2.mail.type.adapter.MailProtocol_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol

public object GetAppAssignmentsQuery_ResponseAdapter {
  public object Data : Adapter<GetAppAssignmentsQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the list must
     * stay aligned with the branches of the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppAssignmentsQuery.Data {
      var _mail: GetAppAssignmentsQuery.Mail? = null

      // Reads key after key until selectName yields an index outside the list. A repeated key
      // simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null mail leaves _mail null, and this is not an error at this level.
          0 -> _mail = Mail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAppAssignmentsQuery.Data(
        mail = _mail,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppAssignmentsQuery.Data) {
      writer.name("mail")
      Mail.obj().nullable().toJson(writer, customScalarAdapters, value.mail)
    }
  }

  public object Mail : Adapter<GetAppAssignmentsQuery.Mail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "appAssignments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppAssignmentsQuery.Mail {
      var ___typename: String? = null
      var _appAssignments: List<GetAppAssignmentsQuery.AppAssignment>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null or missing value gives a null list, while [] gives an empty list. Each element
          // must be a full object, because list() wraps the non-nullable AppAssignment adapter.
          1 -> _appAssignments = AppAssignment.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required: if it never arrived, missingField throws instead of building a
      // Mail.
      return GetAppAssignmentsQuery.Mail(
        __typename = ___typename ?: missingField(reader, "__typename"),
        appAssignments = _appAssignments,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppAssignmentsQuery.Mail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("appAssignments")
      AppAssignment.obj().list().nullable().toJson(writer, customScalarAdapters, value.appAssignments)
    }
  }

  public object AppAssignment : Adapter<GetAppAssignmentsQuery.AppAssignment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "mailAuthId", "appname", "appscope")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppAssignmentsQuery.AppAssignment {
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

      // All four fields are required. For example, an entry such as
      // {"__typename":"X","mailAuthId":"1","appname":"a"} fails on appscope through missingField.
      return GetAppAssignmentsQuery.AppAssignment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        mailAuthId = _mailAuthId ?: missingField(reader, "mailAuthId"),
        appname = _appname ?: missingField(reader, "appname"),
        appscope = _appscope ?: missingField(reader, "appscope"),
      )
    }

    /**
     * Writes every key, including __typename, so output read back through fromJson passes the
     * required-field checks.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppAssignmentsQuery.AppAssignment) {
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
