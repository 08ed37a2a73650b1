/*
 * Wraps Uri.decode in an injectable class that turns percent-escapes back into characters.
 */
package com.sumup.base.common.util

import android.net.Uri

import javax.inject.Inject

class UriUtils @Inject constructor() {
    fun decode(encodedString: String): String {
        return Uri.decode(encodedString)
    }
}
