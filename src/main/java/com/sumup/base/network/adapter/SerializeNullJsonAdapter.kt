/*
 * Wraps another Moshi adapter so that a null value is written as an explicit JSON null, even when
 * the writer drops nulls. Reading and non-null writes go straight to the delegate.
 */
package com.sumup.base.network.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * @see SerializeNull
 * This {@link JsonAdapter} writes explicit nulls.
 */
class SerializeNullJsonAdapter<T>(
    val delegate: JsonAdapter<T>,
) : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T? {
        return delegate.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            // The writer's setting is saved and then restored in finally. This forces only this
            // one null, and later fields keep the caller's setting even if the delegate throws.
            val serializeNulls = writer.serializeNulls
            writer.serializeNulls = true
            try {
                delegate.toJson(writer, value)
            } finally {
                writer.serializeNulls = serializeNulls
            }
        } else {
            delegate.toJson(writer, value)
        }
    }

    override fun toString(): String {
        return "$delegate.serializeNulls()"
    }
}
