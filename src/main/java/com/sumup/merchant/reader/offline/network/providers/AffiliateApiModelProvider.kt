/*
 * Builds the affiliate part of an offline batch-upload request from the app's package name and the
 * stored affiliate key.
 */
package com.sumup.merchant.reader.offline.network.providers

import com.sumup.base.common.config.AppPropertiesProvider
import com.sumup.merchant.reader.generated.offline.batchupload.model.AffiliateApiModel
import com.sumup.merchant.reader.models.AffiliateModel
import javax.inject.Inject

internal class AffiliateApiModelProvider @Inject constructor(
    private val affiliateModel: AffiliateModel,
    private val appPropertiesProvider: AppPropertiesProvider,
) {
    /**
     * Both values are read again on every call, not captured when the provider is constructed.
     */
    operator fun invoke() = AffiliateApiModel(
        appId = appPropertiesProvider.packageName,
        key = affiliateModel.affiliateKey,
    )
}
