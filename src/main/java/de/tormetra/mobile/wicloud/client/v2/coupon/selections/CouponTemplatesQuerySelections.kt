/*
 * Describes, as a static tree of compiled fields, what the coupon templates query selects. The
 * root field is coupon, inside it couponTemplates is called with the customerId variable, and each
 * template carries id, label, neededCoins and value. The Apollo runtime can walk this tree by
 * field name, type and arguments without parsing the query text.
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

public object CouponTemplatesQuerySelections {
  // Only __typename and id are marked notNull, so label, neededCoins and value may each be null in
  // a response.
  private val __couponTemplate: List<CompiledSelection> = listOf(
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
        name = "neededCoins",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "value",
        type = GraphQLFloat.type
      ).build()
  )

  private val __coupon: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "couponTemplates",
        type = CouponTemplate.type.notNull().list()
      ).arguments(listOf(
        CompiledArgument.Builder(CouponQuery.__couponTemplates_customerId).value(CompiledVariable("customerId")).build()
      )).selections(__couponTemplate).build()
  )

  // Declared last because object properties initialize in declaration order. __root uses __coupon,
  // which in turn uses __couponTemplate.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "coupon",
        type = CouponQuery.type
      ).selections(__coupon).build()
  )

}
