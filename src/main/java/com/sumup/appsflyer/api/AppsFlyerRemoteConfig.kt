/*
 * Contract exposing a list of campaign id and intent pairs.
 */
package com.sumup.appsflyer.api

interface AppsFlyerRemoteConfig {
    val campaignMetadata: List<CampaignMetadata>
}
