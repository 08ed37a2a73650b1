/*
 * Describes the selections of the app-assignments query. The root "mail" is of type MailQuery, and
 * under it "appAssignments" takes customerID and appname from variables. Four non-null string
 * fields are selected on each AppAssignment. Lists are declared leaf-first, so each one is
 * initialised before the list that nests it.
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

public object GetAppAssignmentsQuerySelections {
  private val __appAssignment: List<CompiledSelection> = listOf(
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

  // notNull().list() means the list itself may be null while every element in it is non-null;
  // swapping the two calls would reverse that.
  private val __mail: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "appAssignments",
        type = AppAssignment.type.notNull().list()
      ).arguments(listOf(
        CompiledArgument.Builder(MailQuery.__appAssignments_customerID).value(CompiledVariable("customerID")).build(),
        CompiledArgument.Builder(MailQuery.__appAssignments_appname).value(CompiledVariable("appname")).build()
      )).selections(__appAssignment).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "mail",
        type = MailQuery.type
      ).selections(__mail).build()
  )

}
