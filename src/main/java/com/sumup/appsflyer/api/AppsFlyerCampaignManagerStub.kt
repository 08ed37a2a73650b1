/*
 * No-op campaign manager: saving and invalidating do nothing, and the active name is always null.
 */
package com.sumup.appsflyer.api

class AppsFlyerCampaignManagerStub : AppsFlyerCampaignManager {
    override fun saveCampaignName(intent: String) = Unit
    override fun invalidateActiveCampaignName() = Unit

    override val activeCampaignName: String?
        get() = null
}
