/*
 * Request body holding one required payload under the JSON key data; Moshi generates its adapter.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true,
)
public data class TerminalsBatchUploadRequestApiModel(
  @Json(name = "data")
  val `data`: TerminalsBatchUploadRequestDataApiModel,
)
