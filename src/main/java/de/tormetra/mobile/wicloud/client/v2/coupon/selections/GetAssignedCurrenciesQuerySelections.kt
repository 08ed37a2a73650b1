/*
 * Describes the field tree selected by the assigned-currencies query. The root field is coupon,
 * inside it getAssignedCurrencies is called with the customerID variable, and each currency
 * carries its id, label, abbreviation and internal code.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon.selections

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import de.tormetra.mobile.wicloud.client.v2.coupon.type.*

public object GetAssignedCurrenciesQuerySelections {
  // Only __typename and id are required, so label, abbreviation and internalCode may be null.
  private val __getAssignedCurrency: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "abbreviation",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "internalCode",
        type = GraphQLString.type
      ).build()
  )

  // Returns a possibly null list of non-null Currency objects. The customerID argument is bound to
  // the variable of the same name, so its value comes from the operation at run time.
  private val __coupon: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "getAssignedCurrencies",
        type = Currency.type.notNull().list()
      ).arguments(listOf(
        CompiledArgument.Builder(CouponQuery.__getAssignedCurrencies_customerID).value(CompiledVariable("customerID")).build()
      )).selections(__getAssignedCurrency).build()
  )

  // Entry point of the tree: the nullable root field coupon of type CouponQuery.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "coupon",
        type = CouponQuery.type
      ).selections(__coupon).build()
  )

}
