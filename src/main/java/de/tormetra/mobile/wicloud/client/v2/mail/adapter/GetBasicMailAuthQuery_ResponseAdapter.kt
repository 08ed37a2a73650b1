/*
 * Reads and writes the JSON answer to a query for one basic mail auth profile as
 * GetBasicMailAuthQuery objects. Data holds an optional mail object, read by Mail, and Mail holds
 * an optional basicMailAuth object, read by BasicMailAuth. Each inner level is reached through
 * obj(), which brackets it with the begin and end of a JSON object. Reading fills local variables
 * key by key in whatever order the JSON gives, then builds the immutable result. Writing emits the
 * keys in the fixed order of the code.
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
import de.tormetra.mobile.wicloud.client.v2.mail.GetBasicMailAuthQuery
import de.tormetra.mobile.wicloud.client.v2.mail.type.adapter.MailProtocol_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol

public object GetBasicMailAuthQuery_ResponseAdapter {
  public object Data : Adapter<GetBasicMailAuthQuery.Data> {
    /**
     * selectName returns the position of the matching key in this list, which is why the when
     * branch for mail is 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBasicMailAuthQuery.Data {
      var _mail: GetBasicMailAuthQuery.Mail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent mail yields Data(mail = null) without an error.
          0 -> _mail = Mail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBasicMailAuthQuery.Data(
        mail = _mail,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBasicMailAuthQuery.Data) {
      writer.name("mail")
      Mail.obj().nullable().toJson(writer, customScalarAdapters, value.mail)
    }
  }

  public object Mail : Adapter<GetBasicMailAuthQuery.Mail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "basicMailAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBasicMailAuthQuery.Mail {
      var ___typename: String? = null
      var _basicMailAuth: GetBasicMailAuthQuery.BasicMailAuth? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // basicMailAuth is nullable, so a response whose profile is missing or null still
          // parses, with basicMailAuth = null.
          1 -> _basicMailAuth = BasicMailAuth.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is checked here, and missingField throws when it was never read.
      return GetBasicMailAuthQuery.Mail(
        __typename = ___typename ?: missingField(reader, "__typename"),
        basicMailAuth = _basicMailAuth,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBasicMailAuthQuery.Mail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("basicMailAuth")
      BasicMailAuth.obj().nullable().toJson(writer, customScalarAdapters, value.basicMailAuth)
    }
  }

  public object BasicMailAuth : Adapter<GetBasicMailAuthQuery.BasicMailAuth> {
    /**
     * Indices 0 to 5 here match branches 0 to 5 below. Adding a key means adding both the name and
     * its branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "profileName", "profileDesc", "fromEmail", "fromAlias")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBasicMailAuthQuery.BasicMailAuth {
      var ___typename: String? = null
      var _id: String? = null
      var _profileName: String? = null
      var _profileDesc: String? = null
      var _fromEmail: String? = null
      var _fromAlias: String? = null

      // Keys outside RESPONSE_NAMES never reach the branches, and a key seen twice keeps its last
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileName = StringAdapter.fromJson(reader, customScalarAdapters)
          // profileDesc, fromEmail and fromAlias accept JSON null, so {"profileDesc":null} and an
          // absent profileDesc both give null.
          3 -> _profileDesc = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _fromEmail = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _fromAlias = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The required fields are __typename, id and profileName. For example, a profile with an id
      // but no profileName throws on profileName, while the three optional strings simply stay
      // null.
      return GetBasicMailAuthQuery.BasicMailAuth(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        profileName = _profileName ?: missingField(reader, "profileName"),
        profileDesc = _profileDesc,
        fromEmail = _fromEmail,
        fromAlias = _fromAlias,
      )
    }

    /**
     * Writes null values explicitly for the optional strings, so the output always has all six
     * keys, even when fromJson found some of them absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBasicMailAuthQuery.BasicMailAuth) {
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
