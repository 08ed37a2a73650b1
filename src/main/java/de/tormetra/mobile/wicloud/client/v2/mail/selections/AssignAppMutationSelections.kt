/*
 * Describes, as a tree of compiled fields, what the assign-app mutation selects. The root is
 * "mail" of type MailMutation. Under it is "assignApp", whose three arguments are bound to
 * variables of the same names, and under that are the four fields of the returned AppAssignment.
 * Each list uses the one declared above it, because a Kotlin object initialises its properties in
 * declaration order and would read a later one as still null.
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

public object AssignAppMutationSelections {
  private val __assignApp: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "mailAuthId",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "appname",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "appscope",
        type = GraphQLString.type.notNull()
      ).build()
  )

  // assignApp has no notNull, so its result may be null. Each argument pairs a MailMutation
  // definition with a variable reference, not with a literal value.
  private val __mail: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "assignApp",
        type = AppAssignment.type
      ).arguments(listOf(
        CompiledArgument.Builder(MailMutation.__assignApp_mailAuthId).value(CompiledVariable("mailAuthId")).build(),
        CompiledArgument.Builder(MailMutation.__assignApp_appname).value(CompiledVariable("appname")).build(),
        CompiledArgument.Builder(MailMutation.__assignApp_appscope).value(CompiledVariable("appscope")).build()
      )).selections(__assignApp).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "mail",
        type = MailMutation.type
      ).selections(__mail).build()
  )

}
