/*
 * Lays out the selection tree of the basic-auth mail mutation. The root "mail" (MailMutation)
 * contains "authBasic", which passes eleven arguments, each taken from the variable of the same
 * name. It returns a MailAuth, of which the id, profile and sender fields are selected. Nested
 * lists are declared before the lists that use them, since properties initialise in declaration
 * order.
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

public object AuthBasicMailMutationSelections {
  // Only __typename, id and profileName are non-null here; profileDesc, fromEmail and fromAlias
  // may come back null. Host, port, protocol, tls, username and pwd are sent as arguments but are
  // not selected back.
  private val __authBasic: List<CompiledSelection> = listOf(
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

  // Each CompiledVariable only names a variable rather than holding its value. Renaming one here
  // therefore breaks its link to the operation's variables unless that name changes too. authBasic
  // itself is nullable.
  private val __mail: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "authBasic",
        type = MailAuth.type
      ).arguments(listOf(
        CompiledArgument.Builder(MailMutation.__authBasic_customerId).value(CompiledVariable("customerId")).build(),
        CompiledArgument.Builder(MailMutation.__authBasic_profileName).value(CompiledVariable("profileName")).build(),
        CompiledArgument.Builder(MailMutation.__authBasic_profileDesc).value(CompiledVariable("profileDesc")).build(),
        CompiledArgument.Builder(MailMutation.__authBasic_host).value(CompiledVariable("host")).build(),
        CompiledArgument.Builder(MailMutation.__authBasic_port).value(CompiledVariable("port")).build(),
        CompiledArgument.Builder(MailMutation.__authBasic_protocol).value(CompiledVariable("protocol")).build(),
        CompiledArgument.Builder(MailMutation.__authBasic_tls).value(CompiledVariable("tls")).build(),
        CompiledArgument.Builder(MailMutation.__authBasic_username).value(CompiledVariable("username")).build(),
        CompiledArgument.Builder(MailMutation.__authBasic_pwd).value(CompiledVariable("pwd")).build(),
        CompiledArgument.Builder(MailMutation.__authBasic_fromEmail).value(CompiledVariable("fromEmail")).build(),
        CompiledArgument.Builder(MailMutation.__authBasic_fromAlias).value(CompiledVariable("fromAlias")).build()
      )).selections(__authBasic).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "mail",
        type = MailMutation.type
      ).selections(__mail).build()
  )

}
