/*
 * Provides one shared zero-byte OkHttp request body, built once at load.
 */
package com.sumup.receipts.core.generated.api.infrastructure

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

val EMPTY_REQUEST: RequestBody = ByteArray(0).toRequestBody()
