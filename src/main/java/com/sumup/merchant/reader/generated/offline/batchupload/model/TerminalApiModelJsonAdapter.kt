/*
 * Converts between JSON objects with snake_case keys and TerminalApiModel for Moshi, handing each
 * property to an adapter taken from the Moshi instance at construction. fromJson reads the object
 * in one pass and stores each recognised key in a local. It throws if total_amount or
 * reader_responses is null or absent, and it records in a bit mask which optional keys appeared.
 * If every optional key is present it calls the primary constructor; otherwise it calls the Kotlin
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * all thirteen keys in a fixed order.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TerminalApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TerminalApiModel>() {
  /**
   * selectName returns a key's position in this list, so the when branches and the mask bits in
   * fromJson depend on this exact order; reordering it means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_start_time",
      "client_timezone", "total_amount", "reader_responses", "affiliate", "card_type",
      "client_checks", "description", "installments", "location", "tax_rate", "tip_amount",
      "offline_result")

  /**
   * One adapter serves both client_start_time and client_timezone, which are read and written as
   * untyped JSON values.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "clientStartTime")

  /**
   * Used only for the required total_amount, where fromJson rejects a null result; tip_amount uses
   * the nullable adapter further down.
   */
  private val moneyApiModelAdapter: JsonAdapter<MoneyApiModel> = moshi.adapter(MoneyApiModel::class.java, emptySet(),
      "totalAmount")

  /**
   * Used for the required reader_responses, so a null list is rejected in fromJson.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "readerResponses")

  private val nullableTerminalAffiliateApiModelAdapter:
      JsonAdapter<TerminalAffiliateApiModel?> = moshi.adapter(TerminalAffiliateApiModel::class.java,
      emptySet(), "affiliate")

  private val nullableCardTypeAdapter: JsonAdapter<TerminalApiModel.CardType?> =
      moshi.adapter(TerminalApiModel.CardType::class.java, emptySet(), "cardType")

  private val nullableListOfClientChecksAdapter:
      JsonAdapter<List<TerminalApiModel.ClientChecks>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TerminalApiModel.ClientChecks::class.java), emptySet(), "clientChecks")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * javaObjectType requests the boxed Integer adapter, so installments can be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "installments")

  private val nullableLocationApiModelAdapter: JsonAdapter<LocationApiModel?> =
      moshi.adapter(LocationApiModel::class.java, emptySet(), "location")

  private val nullableTaxRateApiModelAdapter: JsonAdapter<TaxRateApiModel?> =
      moshi.adapter(TaxRateApiModel::class.java, emptySet(), "taxRate")

  private val nullableMoneyApiModelAdapter: JsonAdapter<MoneyApiModel?> =
      moshi.adapter(MoneyApiModel::class.java, emptySet(), "tipAmount")

  private val nullableOfflineResultAdapter: JsonAdapter<TerminalApiModel.OfflineResult?> =
      moshi.adapter(TerminalApiModel.OfflineResult::class.java, emptySet(), "offlineResult")

  /**
   * Holds the reflective defaults constructor after its first lookup; volatile so a reference
   * stored by one thread is seen by others, and concurrent first calls may each do the lookup and
   * store it.
   */
  @Volatile
  private var constructorRef: Constructor<TerminalApiModel>? = null

  /**
   * 38 is the exact length of the built text, used as the builder's capacity.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TerminalApiModel").append(')') }

  public override fun fromJson(reader: JsonReader): TerminalApiModel {
    var clientStartTime: Any? = null
    var clientTimezone: Any? = null
    var totalAmount: MoneyApiModel? = null
    var readerResponses: List<String>? = null
    var affiliate: TerminalAffiliateApiModel? = null
    var cardType: TerminalApiModel.CardType? = null
    var clientChecks: List<TerminalApiModel.ClientChecks>? = null
    var description: String? = null
    var installments: Int? = null
    var location: LocationApiModel? = null
    var taxRate: TaxRateApiModel? = null
    var tipAmount: MoneyApiModel? = null
    var offlineResult: TerminalApiModel.OfflineResult? = null
    // Starts with all 32 bits set; reading an optional key (indices 4 to 12) clears that key's
    // bit, while indices 0 to 3 leave the mask unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // clientStartTime and clientTimezone take whatever value is read, including null, and stay
        // null when the key is absent.
        0 -> clientStartTime = nullableAnyAdapter.fromJson(reader)
        1 -> {
          clientTimezone = nullableAnyAdapter.fromJson(reader)
        }
        // A total_amount that is present but null fails here with unexpectedNull; an absent one
        // fails later with missingProperty.
        2 -> totalAmount = moneyApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalAmount", "total_amount", reader)
        3 -> readerResponses = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "readerResponses", "reader_responses", reader)
        4 -> {
          affiliate = nullableTerminalAffiliateApiModelAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null is
          // passed through instead of the default.
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          cardType = nullableCardTypeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          clientChecks = nullableListOfClientChecksAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          installments = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          location = nullableLocationApiModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          taxRate = nullableTaxRateApiModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          tipAmount = nullableMoneyApiModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          offlineResult = nullableOfflineResultAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed to move past the unknown key and its whole value, nested content
          // included, before the next hasNext.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader after this object for any enclosing adapter.
    reader.endObject()
    // 0xffffe00f is -1 with bits 4 to 12 cleared, so this is true only when all nine optional keys
    // were seen; for example, if only location is missing, bit 9 stays set, mask0 is 0xffffe20f,
    // and the reflective branch runs.
    if (mask0 == 0xffffe00f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TerminalApiModel(
          clientStartTime = clientStartTime,
          clientTimezone = clientTimezone,
          totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount",
              reader),
          readerResponses = readerResponses ?: throw Util.missingProperty("readerResponses",
              "reader_responses", reader),
          affiliate = affiliate,
          cardType = cardType,
          clientChecks = clientChecks,
          description = description,
          installments = installments,
          location = location,
          taxRate = taxRate,
          tipAmount = tipAmount,
          offlineResult = offlineResult
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default mask arguments)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TerminalApiModel> =
          this.constructorRef ?:
          TerminalApiModel::class.java.getDeclaredConstructor(Any::class.java, Any::class.java,
          MoneyApiModel::class.java, List::class.java, TerminalAffiliateApiModel::class.java,
          TerminalApiModel.CardType::class.java, List::class.java, String::class.java,
          Int::class.javaObjectType, LocationApiModel::class.java, TaxRateApiModel::class.java,
          MoneyApiModel::class.java, TerminalApiModel.OfflineResult::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stores the lookup so later reads with missing optional keys skip
              // getDeclaredConstructor.
              this.constructorRef = it
          }
      // mask0 is passed as the defaults mask: bits still set among 4 to 12 mark the optional
      // properties that were absent, and the constructor uses their defaults; the required values
      // are checked while the arguments are evaluated, so a missing one throws before newInstance
      // runs.
      return localConstructor.newInstance(
          clientStartTime,
          clientTimezone,
          totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader),
          readerResponses ?: throw Util.missingProperty("readerResponses", "reader_responses",
              reader),
          affiliate,
          cardType,
          clientChecks,
          description,
          installments,
          location,
          taxRate,
          tipAmount,
          offlineResult,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property in options order and passes null values to the nullable adapters, so
   * whether null keys appear depends on the writer's serializeNulls setting; a null model itself
   * is rejected, not written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: TerminalApiModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_start_time")
    nullableAnyAdapter.toJson(writer, value_.clientStartTime)
    writer.name("client_timezone")
    nullableAnyAdapter.toJson(writer, value_.clientTimezone)
    writer.name("total_amount")
    moneyApiModelAdapter.toJson(writer, value_.totalAmount)
    writer.name("reader_responses")
    listOfStringAdapter.toJson(writer, value_.readerResponses)
    writer.name("affiliate")
    nullableTerminalAffiliateApiModelAdapter.toJson(writer, value_.affiliate)
    writer.name("card_type")
    nullableCardTypeAdapter.toJson(writer, value_.cardType)
    writer.name("client_checks")
    nullableListOfClientChecksAdapter.toJson(writer, value_.clientChecks)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("installments")
    nullableIntAdapter.toJson(writer, value_.installments)
    writer.name("location")
    nullableLocationApiModelAdapter.toJson(writer, value_.location)
    writer.name("tax_rate")
    nullableTaxRateApiModelAdapter.toJson(writer, value_.taxRate)
    writer.name("tip_amount")
    nullableMoneyApiModelAdapter.toJson(writer, value_.tipAmount)
    writer.name("offline_result")
    nullableOfflineResultAdapter.toJson(writer, value_.offlineResult)
    writer.endObject()
  }
}
