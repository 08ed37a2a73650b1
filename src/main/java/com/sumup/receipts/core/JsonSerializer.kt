/*
 * value is cast to T unchecked, so a value of another class fails inside Moshi's adapter. A null
 * JSON result makes checkNotNull throw IllegalStateException carrying message.
 */
package com.sumup.receipts.core

import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.Serializer

/** [value] as JSON through the generated models' mapper, read as [type]; a null result fails with [message]. */
object JsonSerializer {
    fun <T> toJson(type: Class<T>, value: Any?, message: String): String {
        @Suppress("UNCHECKED_CAST")
        return checkNotNull(Serializer.moshi.adapter(type).toJson(value as T?)) { message }
    }
}
