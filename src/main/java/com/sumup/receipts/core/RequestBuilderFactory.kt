/*
 * Each call returns a new OkHttp builder with only its URL set.
 */
package com.sumup.receipts.core

import okhttp3.HttpUrl
import okhttp3.Request

/** A request builder aimed at [url]. */
object RequestBuilderFactory {
    fun create(url: HttpUrl): Request.Builder = Request.Builder().url(url)
}
