/*
 * Converts the health-check response JSON object to and from OfflineHeathCheckResponseApiModel,
 * reading and writing its single "status" field through a Status adapter obtained from the Moshi
 * instance at construction. fromJson walks the object's keys once and matches each against
 * options, so unknown keys are ignored. The model is built only after the loop, which is the point
 * where an absent key can be detected.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OfflineHeathCheckResponseApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfflineHeathCheckResponseApiModel>() {
    /**
     * selectName returns index 0 for "status" and -1 for any key not in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<OfflineHeathCheckResponseApiModel.Status> =
        moshi.adapter(OfflineHeathCheckResponseApiModel.Status::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(OfflineHeathCheckResponseApiModel)"

    override fun fromJson(reader: JsonReader): OfflineHeathCheckResponseApiModel {
        reader.beginObject()
        var status: OfflineHeathCheckResponseApiModel.Status? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here rather than being stored; if "status"
                    // appears twice, the later value overwrites the earlier one.
                    status = this.statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                }
                -1 -> {
                    // Both the unknown name and its whole value, including nested objects, must be
                    // consumed, or the next hasNext or selectName would land on the wrong token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A null status here can only mean the key never appeared, so missingProperty is thrown.
        return OfflineHeathCheckResponseApiModel(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfflineHeathCheckResponseApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

}
