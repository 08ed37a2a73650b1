/*
 * Describes what the mail-auth listing query selects. The root "mail" is of type MailQuery, and
 * under it "mailAuths" is filtered by the customerID variable. For each MailAuth it selects the
 * same id, profile and sender fields as the single-auth query. Leaf lists come first, so they are
 * set before being nested.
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

public object GetMailAuthsQuerySelections {
  private val __mailAuth: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "profileName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "profileDesc",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "fromEmail",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "fromAlias",
        type = GraphQLString.type
      ).build()
  )

  // notNull().list() lets the list be null but, when present, it holds no null entries. The
  // argument name here is customerID, while MailMutation uses customerId, so the two names are not
  // interchangeable.
  private val __mail: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "mailAuths",
        type = MailAuth.type.notNull().list()
      ).arguments(listOf(
        CompiledArgument.Builder(MailQuery.__mailAuths_customerID).value(CompiledVariable("customerID")).build()
      )).selections(__mailAuth).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "mail",
        type = MailQuery.type
      ).selections(__mail).build()
  )

}
