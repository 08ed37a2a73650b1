/*
 * Wraps Android Uri parsing so callers can get a URL's host or strip its query string through an
 * injectable class.
 */
package com.sumup.base.common.network

import android.net.Uri

import javax.inject.Inject

class UriWrapper @Inject constructor() {
    fun parse(uriString: String): Uri {
        return Uri.parse(uriString)
    }

    fun host(url: String): String? {
        return parse(url).host
    }

    fun clearQuery(url: String): String {
        return parse(url).buildUpon().clearQuery().build().toString()
    }
}
