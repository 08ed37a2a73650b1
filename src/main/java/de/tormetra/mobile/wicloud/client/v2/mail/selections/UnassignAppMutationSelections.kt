/*
 * Describes the unassign-app mutation's selections: "mail" (MailMutation) and, under it, the
 * scalar "unassignApp", whose mailAuthId, appname and appscope arguments are bound to variables.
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

public object UnassignAppMutationSelections {
  // unassignApp returns a nullable Boolean rather than an object, unlike assignApp, which returns
  // an AppAssignment. To match this, the response adapter reads the value with
  // BooleanAdapter.nullable().
  private val __mail: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "unassignApp",
        type = GraphQLBoolean.type
      ).arguments(listOf(
        CompiledArgument.Builder(MailMutation.__unassignApp_mailAuthId).value(CompiledVariable("mailAuthId")).build(),
        CompiledArgument.Builder(MailMutation.__unassignApp_appname).value(CompiledVariable("appname")).build(),
        CompiledArgument.Builder(MailMutation.__unassignApp_appscope).value(CompiledVariable("appscope")).build()
      )).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "mail",
        type = MailMutation.type
      ).selections(__mail).build()
  )

}
