/*
 * No-op remote config whose campaign metadata is always empty.
 */
package com.sumup.appsflyer.api

class AppsFlyerRemoteConfigStub : AppsFlyerRemoteConfig {
    override val campaignMetadata: List<CampaignMetadata>
        get() = emptyList()
}
