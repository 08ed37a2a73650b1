/*
 * Exposes AffiliateModel's API information as an AffiliateDetailsProvider. Both values are read
 * afresh from APIInformation() on every property access instead of being stored.
 */
package com.sumup.merchant.reader.models

import com.sumup.affiliate.AffiliateDetailsProvider
import javax.inject.Inject

internal class AffiliateModelDetailsProvider
@Inject constructor(
    private val affiliateModel : AffiliateModel,
) :AffiliateDetailsProvider{
    override val accessToken: String?
        get() = affiliateModel.APIInformation().getAccessToken()

    override val isApiInformationPopulated: Boolean
        get() = affiliateModel.APIInformation().isApiInformationPopulated()
}
