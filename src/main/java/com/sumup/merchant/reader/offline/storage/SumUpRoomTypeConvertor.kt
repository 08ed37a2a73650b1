/*
 * Lets Room store lists, string maps and decimals as text: lists and maps become Gson JSON and
 * decimals plain number strings, each paired with its reverse converter.
 */
package com.sumup.merchant.reader.offline.storage

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal

internal class SumUpRoomTypeConvertor {
    private val gson = Gson()

    @TypeConverter
    fun fromString(value: String): List<String> {
        val listType = object :
            TypeToken<List<String>>() {}.type
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<String>): String {
        return gson.toJson(list)
    }

    /**
     * A null map is written as an empty string, which toMap turns back into an empty map, not
     * null.
     */
    @TypeConverter
    fun fromMap(value: Map<String, String>?): String {
        if (value == null) {
            return ""
        }

        return gson.toJson(value)
    }

    @TypeConverter
    fun toMap(value: String): Map<String, String> {
        // An empty string (stored for a null map) parses to null
        return gson.fromJson(
            value,
            object : TypeToken<Map<String, String>>() {}.type
        ) ?: emptyMap()
    }

    /**
     * toPlainString avoids exponent form, e.g. 1E+3 is stored as "1000".
     */
    @TypeConverter
    fun fromBigDecimal(value: BigDecimal?): String? {
        return value?.toPlainString()
    }

    @TypeConverter
    fun toBigDecimal(value: String?): BigDecimal? {
        return value?.toBigDecimal()
    }
}
