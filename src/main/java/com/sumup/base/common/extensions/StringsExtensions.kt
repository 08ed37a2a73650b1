/*
 * String helpers for hashing, URL scheme checks and JSON parsing; the parsers return null on the
 * exceptions they catch, so callers must treat null as failure.
 */
package com.sumup.base.common.extensions

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sumup.android.logging.Log
import java.io.IOException
import java.security.MessageDigest

fun String.getSHA256Digest(): String {
    val bytes = this.toByteArray()
    val currentDigest = MessageDigest.getInstance("SHA-256").digest(bytes)
    var hexHash = ""
    // Each byte becomes two lowercase hex digits, with a byte of -1 formatted as ff, so the digest
    // always yields 64 characters.
    for (b in currentDigest) hexHash += String.format("%02x", b)
    return hexHash
}

fun String.replaceNonBreakingSpaceForSpaceString(): String = this.replace("\u00a0", " ")

fun String.isHttpUrl(): Boolean {
    // [s]* lets any number of s follow http, and ^ anchors the match to the start of the string.
    val pattern = Regex("^http[s]*://")
    return pattern.containsMatchIn(this)
}

fun String.isMailtoUrl(): Boolean {
    return this.startsWith("mailto://")
}

fun String.isSmsUrl(): Boolean {
    return this.startsWith("sms://")
}

inline fun <reified T> String.parseJsonFromMoshi(moshi: Moshi): T? {
    try {
        // Builds a new instance from the given Moshi, so the caller's instance is left unchanged;
        // only IOException is caught here.
        val newMoshi = moshi.newBuilder().build()
        val jsonAdapter: JsonAdapter<T> = newMoshi.adapter(T::class.java)
        return jsonAdapter.fromJson(this)
    } catch (e: IOException) {
        Log.dAndCrashTracker(e.message)
        return null
    }
}

/**
 * Returns null when the string is malformed or does not match the expected types.
 */
inline fun <reified T> String?.parseJsonListFromMoshi(moshi: Moshi): List<T>? {
    return try {
        val newMoshi = moshi.newBuilder().build()
        // The reified T lets the List<T> type be built at runtime, so Moshi parses each element as
        // T.
        val type = Types.newParameterizedType(List::class.java, T::class.java)
        val jsonAdapter: JsonAdapter<Any> = newMoshi.adapter(type)
        jsonAdapter.fromJson(this) as List<T>?
    } catch (exception: JsonSyntaxException) {
        null
    } catch (exception: IOException) {
        null
    } catch (exception: JsonDataException) {
        null
    }
}

inline fun <reified T> String?.parseJsonFromGson(gson: Gson): T? {
    return try {
        // The anonymous TypeToken subclass keeps T's full generic type, so lists and maps parse
        // with their element types.
        gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: JsonSyntaxException) {
        Log.dAndCrashTracker(e.message)
        return null
    }
}
