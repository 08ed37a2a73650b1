/*
 * Maps JSON with "lat", "lon" and optional "horizontal_accuracy" to LocationApiModel and back,
 * using BigDecimal adapters from the given Moshi. fromJson records in a bit mask whether the
 * defaulted parameter was present. That mask decides between the plain constructor and a reflected
 * defaults constructor, which is looked up lazily and cached.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

internal class LocationApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon",
            "horizontal_accuracy")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "lat")

    /**
     * Same type and annotations as bigDecimalAdapter, but its null result is stored as is rather
     * than rejected.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "horizontalAccuracy")

    @Volatile
    private var constructorRef: Constructor<LocationApiModel>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("LocationApiModel").append(')') }

    override fun fromJson(reader: JsonReader): LocationApiModel {
        var lat: BigDecimal? = null
        var lon: BigDecimal? = null
        var horizontalAccuracy: BigDecimal? = null
        // All bits start set, meaning "use the default". Bit 2 (value 4) matches
        // horizontalAccuracy, the third constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lat = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
                            "lat", reader)
                }
                1 -> {
                    lon = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon",
                            "lon", reader)
                }
                2 -> {
                    horizontalAccuracy = nullableBigDecimalAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so
                    // {"horizontal_accuracy":null} passes null directly and does not use the
                    // default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"lat":1,"lon":2,"horizontal_accuracy":0.5} the mask is 0xfffffffb (-5) and this
        // branch runs. For {"lat":1,"lon":2} it stays -1 and the reflective branch applies the
        // default.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LocationApiModel(
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
                horizontalAccuracy = horizontalAccuracy
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    LocationApiModel::class.java.getDeclaredConstructor(BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are the three values, the mask telling the constructor which defaults to
            // apply, and null for the marker parameter. Required lat and lon are still checked
            // first.
            return localConstructor.newInstance(
            lat ?: throw Util.missingProperty("lat", "lat", reader),
            lon ?: throw Util.missingProperty("lon", "lon", reader),
            horizontalAccuracy,
            mask0,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocationApiModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        bigDecimalAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        bigDecimalAdapter.toJson(writer, value_.lon)
        writer.name("horizontal_accuracy")
        // The key is always written; a null accuracy is passed to the adapter rather than omitted.
        nullableBigDecimalAdapter.toJson(writer, value_.horizontalAccuracy)
        writer.endObject()
    }
}
