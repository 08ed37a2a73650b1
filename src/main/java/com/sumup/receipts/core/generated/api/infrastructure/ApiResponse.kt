/*
 * Base for typed responses, carrying a response type and requiring status code and headers.
 */
package com.sumup.receipts.core.generated.api.infrastructure

import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ResponseType

abstract class ApiResponse<T>(val responseType: ResponseType): Response {
    abstract val statusCode: Int
    abstract val headers: Map<String, List<String>>
}
