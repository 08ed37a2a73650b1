/*
 * Describes the selections of the query that fetches an MSOAuth2Code for a mail auth. The root
 * "mail" is a MailQuery, and under it "msOAuth2Code" takes mailAuthId from its variable and
 * selects the code object's fields. As in the other selection files, the inner list precedes the
 * outer ones for initialisation order.
 */
package de.tormetra.mobile.wicloud.client.v2.mail.selections

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import de.tormetra.mobile.wicloud.client.v2.mail.type.*

public object GetMsOAuth2CodeQuerySelections {
  // userCode and verificationUri are non-null in any non-null result; expiresIn is a nullable Int
  // and message a nullable String.
  private val __msOAuth2Code: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "userCode",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "verificationUri",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "expiresIn",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      ).build()
  )

  // msOAuth2Code itself is nullable, so the whole code object may be missing.
  private val __mail: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "msOAuth2Code",
        type = MSOAuth2Code.type
      ).arguments(listOf(
        CompiledArgument.Builder(MailQuery.__msOAuth2Code_mailAuthId).value(CompiledVariable("mailAuthId")).build()
      )).selections(__msOAuth2Code).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "mail",
        type = MailQuery.type
      ).selections(__mail).build()
  )

}
