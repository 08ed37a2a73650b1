/*
 * Gson-mapped campaign entry pairing an id with its intent string.
 */
package com.sumup.appsflyer.api

import com.google.gson.annotations.SerializedName

data class CampaignMetadata(
    @SerializedName("id")
    val id: String,
    @SerializedName("intent")
    val intent: String,
)
