/*
 * Declares, as read-only properties, the objects that reader helper code pulls from the Dagger
 * graph: providers for resources, environment and user details, identity and preference stores,
 * the event bus, the reader core manager and the offline-session helpers. DaggerHandler exposes
 * its ReaderComponent through this type, so any property added here must also be provided by that
 * component.
 */
package com.sumup.merchant.reader.di.dagger

import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.base.common.environment.EnvironmentHandler
import com.sumup.base.common.util.ResourceProvider
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.identity.login.models.IdentityModel
import com.sumup.identity.login.preferences.IdentityPreferencesManager
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import com.sumup.merchant.reader.helpers.GetCurrentOfflineSessionInfoHelper
import com.sumup.merchant.reader.helpers.OfflineSecurityPatchValidityHelper
import com.sumup.merchant.reader.helpers.UpdateOfflineLimitsHelper
import com.sumup.merchant.reader.helpers.UploadOfflineTransactionHelper
import com.sumup.merchant.reader.identitylib.helpers.LoginIntentProvider
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.AffiliateModel

interface SumUpHelperComponent {
    val resourceProvider: ResourceProvider
    val affiliateModel: AffiliateModel
    val offlineSecurityPatchValidityHelper: OfflineSecurityPatchValidityHelper
    val currentOfflineSessionInfoHelper: GetCurrentOfflineSessionInfoHelper
    val uploadOfflineTransactionHelper: UploadOfflineTransactionHelper
    /**
     * The property name says download while its type is UpdateOfflineLimitsHelper; callers reach
     * that helper through this name.
     */
    val downloadOfflineLimitsHelper: UpdateOfflineLimitsHelper
    val eventBus: EventBusWrapper
    val environmentHandler: EnvironmentHandler
    val loginIntentProvider: LoginIntentProvider
    val readerPreferencesManager: ReaderPreferencesManager
    val readerCoreManager: ReaderCoreManager
    val identityModel: IdentityModel
    val identityPreferencesManager: IdentityPreferencesManager
    val userDetailsProvider: UserDetailsProvider
}
