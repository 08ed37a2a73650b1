package com.sumup.affiliate

/**
 * Provides the information necessary to make the API call for affiliate information.
 */
interface AffiliateDetailsProvider {

    /**
     * @return `true` if the app has all information necessary to perform the API calls needed to receive the affiliate information.
     */
    val isApiInformationPopulated: Boolean

    /**
     * @return The access token for the API call to obtain the affiliate information.
     */
    val accessToken: String?
}
