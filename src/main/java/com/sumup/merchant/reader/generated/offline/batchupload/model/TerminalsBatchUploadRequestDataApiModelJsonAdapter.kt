/*
 * Converts TerminalsBatchUploadRequestDataApiModel to and from JSON by handing each of the six
 * fields to an adapter for its own type, fetched once from Moshi at construction. Reading accepts
 * keys in any order, rejects a null or absent required field, and records in a bitmask which
 * optional fields appeared. When both optional fields were seen it calls the primary constructor;
 * otherwise it calls the Kotlin defaults constructor by reflection, cached in constructorRef.
 * Writing emits all six names in declaration order.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TerminalsBatchUploadRequestDataApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TerminalsBatchUploadRequestDataApiModel>() {
    /**
     * The order here must match the branch numbers in fromJson: selectName returns 0 for
     * mobile_app through 5 for mobile_host_app, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile_app",
            "mobile_device", "reader", "terminals", "affiliate", "mobile_host_app")

    private val mobileAppApiModelAdapter: JsonAdapter<MobileAppApiModel> =
        moshi.adapter(MobileAppApiModel::class.java, emptySet(), "mobileApp")

    private val mobileDeviceApiModelAdapter: JsonAdapter<MobileDeviceApiModel> =
        moshi.adapter(MobileDeviceApiModel::class.java, emptySet(), "mobileDevice")

    private val readerApiModelAdapter: JsonAdapter<ReaderApiModel> =
        moshi.adapter(ReaderApiModel::class.java, emptySet(), "reader")

    private val listOfTerminalApiModelAdapter: JsonAdapter<List<TerminalApiModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TerminalApiModel::class.java),
            emptySet(), "terminals")

    /**
     * Results from these two adapters are stored as they are, so a JSON null for affiliate or
     * mobile_host_app is kept rather than rejected.
     */
    private val nullableAffiliateApiModelAdapter: JsonAdapter<AffiliateApiModel?> =
        moshi.adapter(AffiliateApiModel::class.java, emptySet(), "affiliate")

    private val nullableMobileHostAppApiModelAdapter: JsonAdapter<MobileHostAppApiModel?> =
        moshi.adapter(MobileHostAppApiModel::class.java, emptySet(), "mobileHostApp")

    @Volatile
    private var constructorRef: Constructor<TerminalsBatchUploadRequestDataApiModel>? = null

    /**
     * A key repeated in the input keeps its last value, because each branch just overwrites its
     * local.
     */
    override fun fromJson(reader: JsonReader): TerminalsBatchUploadRequestDataApiModel {
        var mobileApp: MobileAppApiModel? = null
        var mobileDevice: MobileDeviceApiModel? = null
        var reader_: ReaderApiModel? = null
        var terminals: List<TerminalApiModel>? = null
        var affiliate: AffiliateApiModel? = null
        var mobileHostApp: MobileHostAppApiModel? = null
        // Starts with every bit set; a set bit tells the defaults constructor to use that
        // parameter's default: bit 4 for affiliate, bit 5 for mobileHostApp.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key holding null fails here with unexpectedNull, while an absent one
                // fails after the loop with missingProperty.
                0 -> mobileApp = mobileAppApiModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mobileApp", "mobile_app", reader)

                1 -> mobileDevice = mobileDeviceApiModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mobileDevice", "mobile_device", reader)

                2 -> reader_ = readerApiModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("reader_", "reader", reader)

                3 -> terminals = listOfTerminalApiModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("terminals", "terminals", reader)

                4 -> {
                    affiliate = nullableAffiliateApiModelAdapter.fromJson(reader)
                    // Clears bit 4 (0x10) even when the value read was null, marking affiliate as
                    // supplied.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    mobileHostApp = nullableMobileHostAppApiModelAdapter.fromJson(reader)
                    // Clears bit 5 (0x20) for mobileHostApp.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects and arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is -1 with bits 4 and 5 cleared, reached only when both optional keys
        // appeared; with only affiliate present mask0 is 0xffffffef and the else branch runs.
        if (mask0 == 0xffffffcf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TerminalsBatchUploadRequestDataApiModel(
                mobileApp = mobileApp ?: throw Util.missingProperty("mobileApp", "mobile_app",
                        reader),
                mobileDevice = mobileDevice ?: throw Util.missingProperty("mobileDevice",
                        "mobile_device", reader),
                reader = reader_ ?: throw Util.missingProperty("reader_", "reader", reader),
                terminals = terminals ?: throw Util.missingProperty("terminals", "terminals",
                        reader),
                affiliate = affiliate,
                mobileHostApp = mobileHostApp
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    TerminalsBatchUploadRequestDataApiModel::class.java.getDeclaredConstructor(
                MobileAppApiModel::class.java,
                MobileDeviceApiModel::class.java,
                ReaderApiModel::class.java,
                List::class.java,
                AffiliateApiModel::class.java,
                MobileHostAppApiModel::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask is passed as the Int parameter: with mobileHostApp absent, bit 5 is set, so
            // its default replaces the null given here; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                mobileApp ?: throw Util.missingProperty("mobileApp", "mobile_app", reader),
                mobileDevice ?: throw Util.missingProperty("mobileDevice", "mobile_device", reader),
                reader_ ?: throw Util.missingProperty("reader_", "reader", reader),
                terminals ?: throw Util.missingProperty("terminals", "terminals", reader),
                affiliate,
                mobileHostApp,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Every name is written, including the two optional ones when their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: TerminalsBatchUploadRequestDataApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile_app")
        mobileAppApiModelAdapter.toJson(writer, value_.mobileApp)
        writer.name("mobile_device")
        mobileDeviceApiModelAdapter.toJson(writer, value_.mobileDevice)
        writer.name("reader")
        readerApiModelAdapter.toJson(writer, value_.reader)
        writer.name("terminals")
        listOfTerminalApiModelAdapter.toJson(writer, value_.terminals)
        writer.name("affiliate")
        nullableAffiliateApiModelAdapter.toJson(writer, value_.affiliate)
        writer.name("mobile_host_app")
        nullableMobileHostAppApiModelAdapter.toJson(writer, value_.mobileHostApp)
        writer.endObject()
    }

    /**
     * Capacity 61 is the exact length: 21 for "GeneratedJsonAdapter(", 39 for the class name, 1
     * for ")".
     */
    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("TerminalsBatchUploadRequestDataApiModel").append(')') }
}
