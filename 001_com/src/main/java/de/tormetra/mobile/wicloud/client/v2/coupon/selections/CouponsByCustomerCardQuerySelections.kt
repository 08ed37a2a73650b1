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
  private val __currency: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "isoCode",
        type = GraphQLString.type
      ).build()
  )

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
        name = "code",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "value",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "type",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "origin",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "usableFrom",
        type = DateTime.type
      ).build(),
      CompiledField.Builder(
        name = "usableTill",
        type = DateTime.type
      ).build(),
      CompiledField.Builder(
        name = "used",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "reserved",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "currency",
        type = Currency.type
      ).selections(__currency).build()
  )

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

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "coupon",
        type = CouponQuery.type
      ).selections(__coupon).build()
  )

}
