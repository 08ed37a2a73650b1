/*
 * Contract for storing, reading and clearing the currently active campaign name.
 */
package com.sumup.appsflyer.api

interface AppsFlyerCampaignManager {
    fun saveCampaignName(intent: String)
    val activeCampaignName : String?
    fun invalidateActiveCampaignName()
}
