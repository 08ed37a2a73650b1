/*
 * Reads and writes the response of a CreateCustomerCardMutation, which has three levels of
 * nesting. Data holds a nullable customercard. Customercard holds __typename and a nullable
 * createCustomerCard. CreateCustomerCard holds the card record: three required strings and seven
 * nullable properties, two of them enums. Each level parses its own object and hands nested
 * objects to the next level through obj().nullable(), so one JsonReader is consumed strictly in
 * document order. toJson mirrors this path, writing every field, nulls included, in the order of
 * each RESPONSE_NAMES list.
 */
package de.tormetra.mobile.wicloud.client.v2.loyalty.adapter

// GENERATED-BY-TOOL in Apollo Kotlin 4 generated form

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import de.tormetra.mobile.wicloud.client.v2.loyalty.CreateCustomerCardMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.CustomerCardType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.CustomerCardType
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.adapter.Gender_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.loyalty.type.Gender

public object CreateCustomerCardMutation_ResponseAdapter {
  public object Data : Adapter<CreateCustomerCardMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customercard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCustomerCardMutation.Data {
      var _customercard: CreateCustomerCardMutation.Customercard? = null

      // Only index 0 is handled, so any other result ends the loop. A response with no
      // customercard key gives a null customercard, and a duplicated key keeps the last value
      // read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customercard = Customercard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateCustomerCardMutation.Data(
        customercard = _customercard,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCustomerCardMutation.Data) {
      writer.name("customercard")
      Customercard.obj().nullable().toJson(writer, customScalarAdapters, value.customercard)
    }
  }

  public object Customercard : Adapter<CreateCustomerCardMutation.Customercard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "createCustomerCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCustomerCardMutation.Customercard {
      var ___typename: String? = null
      var _createCustomerCard: CreateCustomerCardMutation.CreateCustomerCard? = null

      while (true) {
        // createCustomerCard may be null or absent, and both give a null property. Only __typename
        // is checked after the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createCustomerCard = CreateCustomerCard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateCustomerCardMutation.Customercard(
        __typename = ___typename ?: missingField(reader, "__typename"),
        createCustomerCard = _createCustomerCard,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCustomerCardMutation.Customercard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("createCustomerCard")
      CreateCustomerCard.obj().nullable().toJson(writer, customScalarAdapters, value.createCustomerCard)
    }
  }

  public object CreateCustomerCard : Adapter<CreateCustomerCardMutation.CreateCustomerCard> {
    /**
     * Each position in this list is the index matched in the when below: 0 is __typename, 1 is id,
     * and so on up to 9 for availableCoins. Reordering or inserting names without shifting the
     * branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "cardID", "cardType", "yearOfBirth", "gender", "zip", "practiceMode", "couponTemplateID", "availableCoins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCustomerCardMutation.CreateCustomerCard {
      var ___typename: String? = null
      var _id: String? = null
      var _cardID: String? = null
      var _cardType: CustomerCardType? = null
      var _yearOfBirth: Int? = null
      var _gender: Gender? = null
      var _zip: Int? = null
      var _practiceMode: Boolean? = null
      var _couponTemplateID: String? = null
      var _availableCoins: Int? = null

      // For example, {"__typename":"T","id":"a","cardID":"b","zip":12345} hits indices 0, 1, 2 and
      // 6. cardType, yearOfBirth, gender, practiceMode, couponTemplateID and availableCoins stay
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cardID = StringAdapter.fromJson(reader, customScalarAdapters)
          // cardType and gender are read by the enum adapters of the type package, wrapped in
          // nullable(), so a JSON null maps to a null property. Mapping of the enum strings
          // themselves is left to those adapters.
          3 -> _cardType = CustomerCardType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _yearOfBirth = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _gender = Gender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _zip = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _practiceMode = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _couponTemplateID = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _availableCoins = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Three fields are required: __typename, id and cardID. The arguments are evaluated in
      // order, so the first missing one among them makes missingField throw. The other seven treat
      // absence and JSON null alike, and both end as null.
      return CreateCustomerCardMutation.CreateCustomerCard(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        cardID = _cardID ?: missingField(reader, "cardID"),
        cardType = _cardType,
        yearOfBirth = _yearOfBirth,
        gender = _gender,
        zip = _zip,
        practiceMode = _practiceMode,
        couponTemplateID = _couponTemplateID,
        availableCoins = _availableCoins,
      )
    }

    /**
     * Writes all ten fields in RESPONSE_NAMES order, with nulls written explicitly, so a value
     * that is read and then written keeps the same keys. The three required fields use the
     * non-null adapters because their properties cannot be null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCustomerCardMutation.CreateCustomerCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("cardID")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardID)

      writer.name("cardType")
      CustomerCardType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.cardType)

      writer.name("yearOfBirth")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.yearOfBirth)

      writer.name("gender")
      Gender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)

      writer.name("zip")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.zip)

      writer.name("practiceMode")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.practiceMode)

      writer.name("couponTemplateID")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.couponTemplateID)

      writer.name("availableCoins")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.availableCoins)
    }
  }

}
