/*
 * Read side of a key-value Bundle store, including the whole Bundle.
 */
package com.sumup.merchant.reader.tracking

import android.os.Bundle

interface BundleReader {
    fun getInt(key: String): Int
    fun getString(key: String): String
    fun getBundle(): Bundle
}
