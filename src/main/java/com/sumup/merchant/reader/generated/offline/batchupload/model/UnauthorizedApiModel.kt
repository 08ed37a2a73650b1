/*
 * Body of an unauthorized response, with one required object under the errors key.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnauthorizedApiModel(

    @Json(name = "errors")
    val errors: UnauthorizedErrorsApiModel

)
