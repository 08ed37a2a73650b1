/*
 * Turns the JSON result of the coupons-by-customer-card query into the nested
 * CouponsByCustomerCardQuery model classes, and writes those classes back out as JSON. Data reads
 * the single coupon field. Coupon reads a list of CouponsByCustomerCard entries, and each entry
 * hands its nested parts to SalesUnit, PurposeSalesUnit and Redeeming; SalesUnit reads its prices
 * with Price, PurposeSalesUnit with Price1. Every adapter works the same way: it matches incoming
 * keys against its RESPONSE_NAMES, fills nullable locals, then builds the model, raising
 * missingField when a required value never arrived. Writing walks the same tree in the declared
 * key order.
 */
package de.tormetra.mobile.wicloud.client.v2.coupon.adapter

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
import de.tormetra.mobile.wicloud.client.v2.coupon.CouponsByCustomerCardQuery
import de.tormetra.mobile.wicloud.client.v2.coupon.type.adapter.VatType_ResponseAdapter
import de.tormetra.mobile.wicloud.client.v2.coupon.type.VatType

/**
 * Holds one stateless adapter object per model type. The objects refer to one another by name
 * inside obj() calls, so renaming an adapter means updating every place that wraps it.
 */
public object CouponsByCustomerCardQuery_ResponseAdapter {
  /**
   * Entry point for the query result: reads the top-level data object, whose only known key is
   * coupon.
   */
  public object Data : Adapter<CouponsByCustomerCardQuery.Data> {
    /**
     * The position of each name is the number selectName returns for it, so the when branches
     * below depend on this exact order. Inserting a name shifts the index of every later one.
     */
    public val RESPONSE_NAMES: List<String> = listOf("coupon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponsByCustomerCardQuery.Data {
      // Starts as null, so a response with no coupon key still yields Data with coupon = null
      // instead of failing.
      var _coupon: CouponsByCustomerCardQuery.Coupon? = null

      // Keys may arrive in any order, and each pass handles one key. The loop stops as soon as
      // selectName returns a value that no branch lists.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object and nullable() maps a JSON null to a
          // Kotlin null, so both an explicit null and a coupon object are accepted here.
          0 -> _coupon = Coupon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key appears twice, the last value read wins, because each branch simply reassigns
      // the local.
      return CouponsByCustomerCardQuery.Data(
        coupon = _coupon,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponsByCustomerCardQuery.Data) {
      // Only a name and its value are written, with no beginObject, so the caller must already
      // have opened the enclosing JSON object.
      writer.name("coupon")
      Coupon.obj().nullable().toJson(writer, customScalarAdapters, value.coupon)
    }
  }

  /**
   * Reads the object held under coupon: its type name plus the possibly absent list of coupons for
   * the card.
   */
  public object Coupon : Adapter<CouponsByCustomerCardQuery.Coupon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "couponsByCustomerCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponsByCustomerCardQuery.Coupon {
      var ___typename: String? = null
      var _couponsByCustomerCard: List<CouponsByCustomerCardQuery.CouponsByCustomerCard>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read with the plain, non-nullable StringAdapter, so this field cannot
          // hold a JSON null.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The wrapping order matters: obj() parses one coupon object, list() repeats that over a
          // JSON array, and nullable() lets the whole array be null. A null element inside the
          // array is not covered by this chain. An empty array gives an empty list, not null.
          1 -> _couponsByCustomerCard = CouponsByCustomerCard.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField raises an error naming __typename when that key never appeared, so a Coupon
      // is never built without a type name. The coupon list, by contrast, simply stays null when
      // it is absent.
      return CouponsByCustomerCardQuery.Coupon(
        __typename = ___typename ?: missingField(reader, "__typename"),
        couponsByCustomerCard = _couponsByCustomerCard,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponsByCustomerCardQuery.Coupon) {
      // Fields are written in the same order as RESPONSE_NAMES, starting with __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("couponsByCustomerCard")
      // A null list is written as JSON null rather than left out, so the output always contains
      // this key.
      CouponsByCustomerCard.obj().list().nullable().toJson(writer, customScalarAdapters, value.couponsByCustomerCard)
    }
  }

  /**
   * Parses one coupon entry with fifteen fields. Three of them are required: __typename, id and
   * couponCode.
   */
  public object CouponsByCustomerCard : Adapter<CouponsByCustomerCardQuery.CouponsByCustomerCard> {
    /**
     * Example: the key couponCode sits at index 3, so it is routed to branch 3. A key missing from
     * this list matches no branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "label", "couponCode", "couponType", "discountType", "customerCardID", "value", "salesProductGtin", "couponProductGtin", "couponOrigin", "serviceCouponNumber", "salesUnit", "purposeSalesUnits", "redeeming")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponsByCustomerCardQuery.CouponsByCustomerCard {
      var ___typename: String? = null
      var _id: String? = null
      var _label: String? = null
      var _couponCode: String? = null
      var _couponType: String? = null
      var _discountType: String? = null
      var _customerCardID: String? = null
      // value is the entry's only numeric scalar and is held as a Double, so an integer such as 5
      // in the JSON is kept as 5.0.
      var _value: Double? = null
      var _salesProductGtin: String? = null
      var _couponProductGtin: String? = null
      var _couponOrigin: String? = null
      var _serviceCouponNumber: String? = null
      var _salesUnit: CouponsByCustomerCardQuery.SalesUnit? = null
      var _purposeSalesUnits: List<CouponsByCustomerCardQuery.PurposeSalesUnit>? = null
      var _redeeming: CouponsByCustomerCardQuery.Redeeming? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id, like couponCode on branch 3, uses the non-nullable StringAdapter and has to be a
          // non-null string.
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // label and the scalar fields after it use nullable() adapters, so a JSON null and a
          // missing key both end up as null in the model.
          2 -> _label = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _couponCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _couponType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _discountType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _customerCardID = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _value = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _salesProductGtin = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _couponProductGtin = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> _couponOrigin = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> _serviceCouponNumber = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // salesUnit is a single nested object or null, parsed by the SalesUnit adapter further
          // down.
          12 -> _salesUnit = SalesUnit.obj().nullable().fromJson(reader, customScalarAdapters)
          // purposeSalesUnits is a nullable list of PurposeSalesUnit objects, whose prices are
          // read with Price1 rather than Price.
          13 -> _purposeSalesUnits = PurposeSalesUnit.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // redeeming is read with the small Redeeming adapter at the end of this object; it may
          // be null or absent.
          14 -> _redeeming = Redeeming.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only the three required fields go through missingField. For example, an entry that holds
      // __typename and id but no couponCode raises an error instead of returning a coupon without
      // a code.
      return CouponsByCustomerCardQuery.CouponsByCustomerCard(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        label = _label,
        couponCode = _couponCode ?: missingField(reader, "couponCode"),
        couponType = _couponType,
        discountType = _discountType,
        customerCardID = _customerCardID,
        value = _value,
        salesProductGtin = _salesProductGtin,
        couponProductGtin = _couponProductGtin,
        couponOrigin = _couponOrigin,
        serviceCouponNumber = _serviceCouponNumber,
        salesUnit = _salesUnit,
        purposeSalesUnits = _purposeSalesUnits,
        redeeming = _redeeming,
      )
    }

    /**
     * Writes all fifteen keys every time, including those whose value is null, in the order of
     * RESPONSE_NAMES. Required values go through the non-nullable StringAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponsByCustomerCardQuery.CouponsByCustomerCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("label")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.label)

      writer.name("couponCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.couponCode)

      writer.name("couponType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.couponType)

      writer.name("discountType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.discountType)

      writer.name("customerCardID")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.customerCardID)

      writer.name("value")
      // DoubleAdapter writes value as a JSON number; a null is written as JSON null through
      // nullable().
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.value)

      writer.name("salesProductGtin")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.salesProductGtin)

      writer.name("couponProductGtin")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.couponProductGtin)

      writer.name("couponOrigin")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.couponOrigin)

      writer.name("serviceCouponNumber")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.serviceCouponNumber)

      writer.name("salesUnit")
      SalesUnit.obj().nullable().toJson(writer, customScalarAdapters, value.salesUnit)

      writer.name("purposeSalesUnits")
      // Uses the same adapter chain as reading does, so passing a value through fromJson and then
      // toJson keeps the list shape.
      PurposeSalesUnit.obj().list().nullable().toJson(writer, customScalarAdapters, value.purposeSalesUnits)

      writer.name("redeeming")
      Redeeming.obj().nullable().toJson(writer, customScalarAdapters, value.redeeming)
    }
  }

  /**
   * Reads the single sales unit attached to a coupon. __typename and id are required; every other
   * field may be null.
   */
  public object SalesUnit : Adapter<CouponsByCustomerCardQuery.SalesUnit> {
    /**
     * Shares its key list with PurposeSalesUnit. The two differ only in the price adapter used for
     * index 7.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "gtin", "label", "description", "vatType", "externalID", "prices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponsByCustomerCardQuery.SalesUnit {
      var ___typename: String? = null
      var _id: String? = null
      var _gtin: String? = null
      var _label: String? = null
      var _description: String? = null
      var _vatType: String? = null
      var _externalID: String? = null
      var _prices: List<CouponsByCustomerCardQuery.Price>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _gtin = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _label = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _description = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // vatType is taken as a nullable String here; it is not converted through a VatType
          // adapter.
          5 -> _vatType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _externalID = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Each element is parsed by Price. A null prices value gives null, and an empty array
          // gives an empty list.
          7 -> _prices = Price.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and __typename are checked through missingField, so a sales unit without an id
      // fails the whole parse.
      return CouponsByCustomerCardQuery.SalesUnit(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        gtin = _gtin,
        label = _label,
        description = _description,
        vatType = _vatType,
        externalID = _externalID,
        prices = _prices,
      )
    }

    /**
     * Mirrors fromJson: the eight keys are written in the declared order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponsByCustomerCardQuery.SalesUnit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("gtin")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.gtin)

      writer.name("label")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.label)

      writer.name("description")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.description)

      writer.name("vatType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.vatType)

      writer.name("externalID")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.externalID)

      writer.name("prices")
      Price.obj().list().nullable().toJson(writer, customScalarAdapters, value.prices)
    }
  }

  /**
   * Reads one price entry of a SalesUnit; only __typename is required.
   */
  public object Price : Adapter<CouponsByCustomerCardQuery.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "unitPrice", "currencyLabel", "currencyAbbreviation", "currencyInternalCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponsByCustomerCardQuery.Price {
      var ___typename: String? = null
      var _unitPrice: Double? = null
      var _currencyLabel: String? = null
      var _currencyAbbreviation: String? = null
      var _currencyInternalCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Example: for {"unitPrice":2.5,"__typename":"P"}, selectName yields 1 and then 0.
          // unitPrice becomes 2.5, __typename is set, and the three currency fields stay null.
          1 -> _unitPrice = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _currencyLabel = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _currencyAbbreviation = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _currencyInternalCode = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A price with no unitPrice is still built, so code using it has to handle unitPrice ==
      // null.
      return CouponsByCustomerCardQuery.Price(
        __typename = ___typename ?: missingField(reader, "__typename"),
        unitPrice = _unitPrice,
        currencyLabel = _currencyLabel,
        currencyAbbreviation = _currencyAbbreviation,
        currencyInternalCode = _currencyInternalCode,
      )
    }

    /**
     * Writes the five keys in fixed order; null currency fields appear as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponsByCustomerCardQuery.Price) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("unitPrice")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.unitPrice)

      writer.name("currencyLabel")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.currencyLabel)

      writer.name("currencyAbbreviation")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.currencyAbbreviation)

      writer.name("currencyInternalCode")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.currencyInternalCode)
    }
  }

  /**
   * Parses each element of purposeSalesUnits with the same keys and required fields as SalesUnit,
   * but produces the separate PurposeSalesUnit model.
   */
  public object PurposeSalesUnit : Adapter<CouponsByCustomerCardQuery.PurposeSalesUnit> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "gtin", "label", "description", "vatType", "externalID", "prices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponsByCustomerCardQuery.PurposeSalesUnit {
      var ___typename: String? = null
      var _id: String? = null
      var _gtin: String? = null
      var _label: String? = null
      var _description: String? = null
      var _vatType: String? = null
      var _externalID: String? = null
      var _prices: List<CouponsByCustomerCardQuery.Price1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _gtin = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _label = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _description = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _vatType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _externalID = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // These prices are Price1 objects, a type distinct from Price even though its keys are
          // identical.
          7 -> _prices = Price1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename and id are checked here the same way as in SalesUnit.
      return CouponsByCustomerCardQuery.PurposeSalesUnit(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        gtin = _gtin,
        label = _label,
        description = _description,
        vatType = _vatType,
        externalID = _externalID,
        prices = _prices,
      )
    }

    /**
     * Writes the eight keys in order, with the nested prices written through Price1.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponsByCustomerCardQuery.PurposeSalesUnit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("gtin")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.gtin)

      writer.name("label")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.label)

      writer.name("description")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.description)

      writer.name("vatType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.vatType)

      writer.name("externalID")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.externalID)

      writer.name("prices")
      Price1.obj().list().nullable().toJson(writer, customScalarAdapters, value.prices)
    }
  }

  /**
   * Price counterpart for purpose sales units: it reads and writes exactly the same five keys as
   * Price, but into the Price1 model.
   */
  public object Price1 : Adapter<CouponsByCustomerCardQuery.Price1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "unitPrice", "currencyLabel", "currencyAbbreviation", "currencyInternalCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponsByCustomerCardQuery.Price1 {
      var ___typename: String? = null
      var _unitPrice: Double? = null
      var _currencyLabel: String? = null
      var _currencyAbbreviation: String? = null
      var _currencyInternalCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // unitPrice is read as a nullable Double, so a missing key and a JSON null both leave it
          // null.
          1 -> _unitPrice = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _currencyLabel = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _currencyAbbreviation = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _currencyInternalCode = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename can make this step fail; all four other values are optional.
      return CouponsByCustomerCardQuery.Price1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        unitPrice = _unitPrice,
        currencyLabel = _currencyLabel,
        currencyAbbreviation = _currencyAbbreviation,
        currencyInternalCode = _currencyInternalCode,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponsByCustomerCardQuery.Price1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("unitPrice")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.unitPrice)

      writer.name("currencyLabel")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.currencyLabel)

      writer.name("currencyAbbreviation")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.currencyAbbreviation)

      writer.name("currencyInternalCode")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.currencyInternalCode)
    }
  }

  /**
   * Reads the optional redeeming object of a coupon: a required __typename plus a nullable label
   * and externalID.
   */
  public object Redeeming : Adapter<CouponsByCustomerCardQuery.Redeeming> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "label", "externalID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponsByCustomerCardQuery.Redeeming {
      var ___typename: String? = null
      var _label: String? = null
      var _externalID: String? = null

      // Keys may come in any order. If both label and externalID are absent, the result holds only
      // the type name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _externalID = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CouponsByCustomerCardQuery.Redeeming(
        __typename = ___typename ?: missingField(reader, "__typename"),
        label = _label,
        externalID = _externalID,
      )
    }

    /**
     * Writes __typename, label and externalID in that order; a null label or externalID is written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponsByCustomerCardQuery.Redeeming) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("label")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.label)

      writer.name("externalID")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.externalID)
    }
  }

}
