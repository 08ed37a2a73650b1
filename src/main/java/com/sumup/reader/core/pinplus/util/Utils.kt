/*
 * Tells whether a SECPP message is protected by testing the top bit of its first byte, logging the
 * answer on request. An empty array counts as unprotected, and the object method forwards Java
 * callers to the extension.
 */
package com.sumup.reader.core.pinplus.util

import com.sumup.android.logging.Log

/** Helpers for the reader's SECPP message framing. */
object Utils {
    @JvmStatic
    fun isProtected(message: ByteArray, logResult: Boolean): Boolean = message.isProtected(logResult)
}

/** A protected (encrypted) SECPP message sets the top bit of its first header byte. */
fun ByteArray.isProtected(logResult: Boolean): Boolean {
    val isProtected = isNotEmpty() && (this[0].toInt() and 0x80) != 0
    if (logResult) {
        Log.d("message protected: $isProtected")
    }
    return isProtected
}
