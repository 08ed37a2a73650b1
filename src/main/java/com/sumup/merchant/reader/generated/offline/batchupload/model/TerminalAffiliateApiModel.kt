/*
 * Both fields are optional and default to null, and tags holds JSON values of any kind under
 * string keys.
 */
package com.sumup.merchant.reader.generated.offline.batchupload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TerminalAffiliateApiModel(
  @Json(name = "foreign_transaction_id")
  public val foreignTransactionId: String? = null,
  @Json(name = "tags")
  public val tags: Map<String, Any>? = null,
)
