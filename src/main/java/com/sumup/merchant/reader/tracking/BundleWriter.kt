/*
 * Write side of a Bundle store: put an int or string, or clear everything.
 */
package com.sumup.merchant.reader.tracking

interface BundleWriter {
    fun putInt(key: String, value: Int)
    fun putString(key: String, value: String?)
    fun clearBundle()
}
