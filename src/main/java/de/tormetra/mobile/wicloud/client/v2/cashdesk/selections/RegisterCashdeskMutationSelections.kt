/*
 * Builds the compiled selection tree for cashdesk registration: the root cashdesk field, then
 * register with its three arguments, then the id, cashdeskNumber and serialNumber fields. Field
 * names and nullability here must agree with RegisterCashdeskMutation's data classes and with the
 * response adapter. __root is what the mutation's rootField() attaches.
 */
package de.tormetra.mobile.wicloud.client.v2.cashdesk.selections

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import de.tormetra.mobile.wicloud.client.v2.cashdesk.type.*

public object RegisterCashdeskMutationSelections {
  // Declared before __cashdesk because the object's properties are initialised in order; declared
  // lower, it would still be null when __cashdesk is built.
  private val __register: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cashdeskNumber",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "serialNumber",
        type = GraphQLString.type
      ).build()
  )

  // The arguments bind schema names from CashdeskMutation to the variables of the same names that
  // the variables adapter writes.
  private val __cashdesk: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "register",
        type = Cashdesk.type
      ).arguments(listOf(
        CompiledArgument.Builder(CashdeskMutation.__register_customerID).value(CompiledVariable("customerID")).build(),
        CompiledArgument.Builder(CashdeskMutation.__register_cashdeskNumber).value(CompiledVariable("cashdeskNumber")).build(),
        CompiledArgument.Builder(CashdeskMutation.__register_serialNumber).value(CompiledVariable("serialNumber")).build()
      )).selections(__register).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "cashdesk",
        type = CashdeskMutation.type
      ).selections(__cashdesk).build()
  )

}
