/*
 * Reports auth login as disabled, and allows immediate login based on the affiliate access token.
 */
package com.sumup.reader.sdk.contracts.identity.login

import com.sumup.affiliate.AffiliateDetailsProvider
import com.sumup.identity.login.IdentityAuthLoginToggleContract

import javax.inject.Inject

internal class SdkIdentityAuthLoginToggleContract @Inject constructor(
    private val affiliateDetailsProvider: AffiliateDetailsProvider
) : IdentityAuthLoginToggleContract {
    override val isAuthLoginEnabled: Boolean = false

    /**
     * Only a null token blocks immediate login; the token's content is not checked here.
     */
    override fun canLogInImmediately(): Boolean = affiliateDetailsProvider.accessToken != null
}
