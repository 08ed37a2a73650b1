/*
 * Describes the field tree that the coupons-by-customer-card query selects, as nested lists of
 * compiled fields. The root field is coupon, and inside it couponsByCustomerCard is taken with the
 * cardId variable. Each coupon brings its codes, type data, value, sales unit, purpose sales units
 * and redeeming details. Each nested list is the selection set of the field that points to it, so
 * the tree is built from the leaves up, with __root as its entry point. The type wrappers record
 * nullability: notNull() marks a required value and list() marks an array.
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

public object CouponsByCustomerCardQuerySelections {
  // Fields of the optional redeeming object. Only __typename is required, so label and externalID
  // may each be null.
  private val __redeeming: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "externalID",
        type = GraphQLString.type
      ).build()
  )

  // Price fields for the prices of each purpose sales unit. This list holds the same fields as
  // __price but is a separate list, so a field added to one is not selected under the other path.
  private val __price1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "unitPrice",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "currencyLabel",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "currencyAbbreviation",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "currencyInternalCode",
        type = GraphQLString.type
      ).build()
  )

  // Selection for each entry of purposeSalesUnits. id is required, and prices is a possibly null
  // list whose elements are non-null Price objects, each selected by __price1.
  private val __purposeSalesUnit: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "gtin",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "vatType",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "externalID",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "prices",
        type = Price.type.notNull().list()
      ).selections(__price1).build()
  )

  // Price fields for the prices of the single salesUnit, reached only through __salesUnit.
  private val __price: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "unitPrice",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "currencyLabel",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "currencyAbbreviation",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "currencyInternalCode",
        type = GraphQLString.type
      ).build()
  )

  // Same fields as __purposeSalesUnit, but for the single, nullable salesUnit field, with its
  // prices selected by __price.
  private val __salesUnit: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "gtin",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "vatType",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "externalID",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "prices",
        type = Price.type.notNull().list()
      ).selections(__price).build()
  )

  // Fields of each coupon. id and couponCode are notNull, and every other scalar may be null. The
  // last three entries carry their own nested selections. Because this list refers to __salesUnit,
  // __purposeSalesUnit and __redeeming, it must stay below them, since object properties are
  // initialized in declaration order.
  private val __couponsByCustomerCard: List<CompiledSelection> = listOf(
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
        name = "couponCode",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "couponType",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "discountType",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "customerCardID",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "value",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "salesProductGtin",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "couponProductGtin",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "couponOrigin",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "serviceCouponNumber",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "salesUnit",
        type = SalesUnit.type
      ).selections(__salesUnit).build(),
      CompiledField.Builder(
        name = "purposeSalesUnits",
        type = SalesUnit.type.notNull().list()
      ).selections(__purposeSalesUnit).build(),
      CompiledField.Builder(
        name = "redeeming",
        type = Redeeming.type
      ).selections(__redeeming).build()
  )

  // couponsByCustomerCard returns a possibly null list of non-null coupons. Its one argument pairs
  // the definition from CouponQuery with the operation variable cardId, so the value is supplied
  // when the query runs and is not fixed here.
  private val __coupon: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "couponsByCustomerCard",
        type = Coupon.type.notNull().list()
      ).arguments(listOf(
        CompiledArgument.Builder(CouponQuery.__couponsByCustomerCard_cardId).value(CompiledVariable("cardId")).build()
      )).selections(__couponsByCustomerCard).build()
  )

  // Entry point of the tree: the nullable coupon field of type CouponQuery, whose children are
  // given by __coupon.
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "coupon",
        type = CouponQuery.type
      ).selections(__coupon).build()
  )

}
