/*
 * Describes the compiled field tree of the device session query that also fetches licence data:
 * the customer with its addresses, and the active modules with their product module and settings.
 * Levels nest from auth through device and deviceSession, and each starts with a non-null
 * __typename. The private lists are declared innermost first, because object properties initialize
 * in order and a later list would still be null when an earlier one nested it. Only __root is
 * public.
 */
package de.tormetra.mobile.wicloud.client.v2.auth.selections

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import de.tormetra.mobile.wicloud.client.v2.auth.type.*

public object GetDeviceSessionWithLicenceQuerySelections {
  // Each option definition is identified by its id alone.
  private val __optionDefinition: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build()
  )

  // value and updatedAt may be null, but every setting must name its optionDefinition.
  private val __setting: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "value",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "updatedAt",
        type = DateTime.type
      ).build(),
      CompiledField.Builder(
        name = "optionDefinition",
        type = OptionDefinition.type.notNull()
      ).selections(__optionDefinition).build()
  )

  private val __productModule: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build()
  )

  // usableFrom and productModule are required, and usableTill may be null. settings is
  // [ModuleSetting!]!: the list and each element are non-null, so a module with no settings
  // carries an empty list.
  private val __activeModule: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "usableFrom",
        type = DateTime.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "usableTill",
        type = DateTime.type
      ).build(),
      CompiledField.Builder(
        name = "productModule",
        type = ProductModule.type.notNull()
      ).selections(__productModule).build(),
      CompiledField.Builder(
        name = "settings",
        type = ModuleSetting.type.notNull().list().notNull()
      ).selections(__setting).build()
  )

  // Addresses select only the country code, which is required.
  private val __address: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "countryCode",
        type = GraphQLString.type.notNull()
      ).build()
  )

  // id and name are required, while principalID and tag may be null. addresses follows the same
  // [Address!]! rule as settings, so a customer with no addresses gets an empty list.
  private val __customer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "principalID",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "tag",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "addresses",
        type = Address.type.notNull().list().notNull()
      ).selections(__address).build()
  )

  // activeModules is non-null and holds non-null entries, while customer may be null. A session
  // without modules therefore carries an empty list rather than null.
  private val __deviceSession: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "customer",
        type = Customer.type
      ).selections(__customer).build(),
      CompiledField.Builder(
        name = "activeModules",
        type = ActiveModule.type.notNull().list().notNull()
      ).selections(__activeModule).build()
  )

  private val __device: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "deviceSession",
        type = DeviceSession.type
      ).selections(__deviceSession).build()
  )

  private val __auth: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "device",
        type = DeviceQuery.type
      ).selections(__device).build()
  )

  // Every link from auth down to deviceSession is nullable, so the licence data sits behind three
  // optional levels.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "auth",
        type = AuthQuery.type
      ).selections(__auth).build()
  )

}
