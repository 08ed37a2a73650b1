/*
 * Maps the JSON answer to GetMsOAuth2CodeQuery into its Data, Mail and MsOAuth2Code objects, and
 * writes them back in the same shape. Reading starts at Data, which hands the optional mail object
 * to Mail. Mail in turn hands the optional msOAuth2Code object to MsOAuth2Code. obj() brackets
 * each nested level with the start and end of a JSON object. Values are gathered in nullable
 * locals in whatever key order arrives, and they are checked only once the object is done.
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
import de.tormetra.mobile.wicloud.client.v2.mail.GetMsOAuth2CodeQuery
import de.tormetra.mobile.wicloud.client.v2.mail.type.adapter.MailProtocol_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.mail.type.MailProtocol

public object GetMsOAuth2CodeQuery_ResponseAdapter {
  public object Data : Adapter<GetMsOAuth2CodeQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, which the when
     * branches match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMsOAuth2CodeQuery.Data {
      var _mail: GetMsOAuth2CodeQuery.Mail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // mail may be null or absent, and both give Data(mail = null).
          0 -> _mail = Mail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMsOAuth2CodeQuery.Data(
        mail = _mail,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMsOAuth2CodeQuery.Data) {
      writer.name("mail")
      Mail.obj().nullable().toJson(writer, customScalarAdapters, value.mail)
    }
  }

  public object Mail : Adapter<GetMsOAuth2CodeQuery.Mail> {
    /**
     * Index 0 is __typename and index 1 is msOAuth2Code, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "msOAuth2Code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMsOAuth2CodeQuery.Mail {
      var ___typename: String? = null
      var _msOAuth2Code: GetMsOAuth2CodeQuery.MsOAuth2Code? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null or missing msOAuth2Code gives null rather than an error.
          1 -> _msOAuth2Code = MsOAuth2Code.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required at this level, and missingField throws when it was not read.
      return GetMsOAuth2CodeQuery.Mail(
        __typename = ___typename ?: missingField(reader, "__typename"),
        msOAuth2Code = _msOAuth2Code,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMsOAuth2CodeQuery.Mail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("msOAuth2Code")
      MsOAuth2Code.obj().nullable().toJson(writer, customScalarAdapters, value.msOAuth2Code)
    }
  }

  public object MsOAuth2Code : Adapter<GetMsOAuth2CodeQuery.MsOAuth2Code> {
    /**
     * Maps five keys by position to branches 0 to 4. expiresIn is the only number among them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "userCode", "verificationUri", "expiresIn", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMsOAuth2CodeQuery.MsOAuth2Code {
      var ___typename: String? = null
      var _userCode: String? = null
      var _verificationUri: String? = null
      var _expiresIn: Int? = null
      var _message: String? = null

      // Unlisted keys never reach a branch, and a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userCode = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _verificationUri = StringAdapter.fromJson(reader, customScalarAdapters)
          // expiresIn is read as a nullable Int, so "expiresIn":null and a missing key both give
          // null, while "expiresIn":600 gives 600.
          3 -> _expiresIn = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _message = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // userCode and verificationUri are required along with __typename. A code object without
      // verificationUri throws, whereas a missing expiresIn or message only leaves that field
      // null.
      return GetMsOAuth2CodeQuery.MsOAuth2Code(
        __typename = ___typename ?: missingField(reader, "__typename"),
        userCode = _userCode ?: missingField(reader, "userCode"),
        verificationUri = _verificationUri ?: missingField(reader, "verificationUri"),
        expiresIn = _expiresIn,
        message = _message,
      )
    }

    /**
     * Writes all five keys, with explicit nulls for expiresIn and message when they are null, so
     * the output always has the full shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMsOAuth2CodeQuery.MsOAuth2Code) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("userCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.userCode)

      writer.name("verificationUri")
      StringAdapter.toJson(writer, customScalarAdapters, value.verificationUri)

      writer.name("expiresIn")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.expiresIn)

      writer.name("message")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.message)
    }
  }

}
