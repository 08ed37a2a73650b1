/*
 * Backs both BundleReader and BundleWriter with one singleton Bundle, so all injected users share
 * its contents and clearBundle empties it for all of them.
 */
package com.sumup.merchant.reader.tracking

import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BundleWrapper @Inject constructor() : BundleWriter, BundleReader {
    val args: Bundle = Bundle()

    override fun putInt(key: String, value: Int) {
        args.putInt(key, value)
    }

    override fun putString(key: String, value: String?) {
        args.putString(key, value)
    }

    override fun clearBundle() {
        args.clear()
    }

    override fun getInt(key: String): Int {
        // A missing key reads as -1.
        return args.getInt(key, -1)
    }

    override fun getString(key: String): String {
        // A missing or null string reads as empty, never null.
        return args.getString(key).orEmpty()
    }

    override fun getBundle(): Bundle = args
}
