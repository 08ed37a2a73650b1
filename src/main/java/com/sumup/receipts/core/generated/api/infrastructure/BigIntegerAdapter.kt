/*
 * Moshi adapter mapping BigInteger to and from its decimal JSON string; malformed strings throw
 * NumberFormatException.
 */
package com.sumup.receipts.core.generated.api.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.math.BigInteger

class BigIntegerAdapter {
    @FromJson
    fun fromJson(value: String): BigInteger = BigInteger(value)

    @ToJson
    fun toJson(value: BigInteger): String = value.toString()
}
