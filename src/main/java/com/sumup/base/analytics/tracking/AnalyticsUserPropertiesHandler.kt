/*
 * Pushes the merchant's identity and business details to analytics and sets an app-name super
 * property. trackUserProperties sends the same user ID and four properties to both the main
 * analytics and the Optimizely analytics. It then sends the user ID property to the main analytics
 * alone. resetUserProperties clears only the merchant code and user ID, and only on the main
 * analytics; Optimizely and the country, currency and category properties keep their values. Every
 * value is read fresh from userDetailsProvider on each call.
 */
package com.sumup.base.analytics.tracking

import androidx.core.os.bundleOf
import com.sumup.analyticskit.Analytics
import com.sumup.android.logging.Log
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.config.ProductFlavor
import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.optimizely.OptimizelyAnalytics
import javax.inject.Inject

class AnalyticsUserPropertiesHandler @Inject constructor(
    private val analytics: Analytics,
    optimizelyAnalytics: OptimizelyAnalytics,
    private val userDetailsProvider: UserDetailsProvider,
    private val configProvider: ConfigProvider,
) : UserPropertiesHandler {

    /**
     * Both providers get the identical call sequence in trackUserProperties; the Optimizely
     * instance is reachable only through this list.
     */
    private val analyticsProviders = listOf(analytics, optimizelyAnalytics)

    override fun trackUserProperties() {
        Log.d("Tracking user properties")
        analyticsProviders.forEach { provider ->
            provider.setUserID(userDetailsProvider.merchantCode)
            provider.setUserProperty(
                USER_PROPERTY_MERCHANT_CODE,
                userDetailsProvider.merchantCode,
            )
            provider.setUserProperty(
                USER_PROPERTY_COUNTRY_CODE,
                userDetailsProvider.businessCountryCode,
            )
            provider.setUserProperty(
                USER_PROPERTY_CURRENCY_CODE,
                userDetailsProvider.currencyCode,
            )
            provider.setUserProperty(
                USER_PROPERTY_MCC,
                userDetailsProvider.businessCategoryCode,
            )
        }
        // Sent outside the loop, so Optimizely never receives this property.
        analytics.setUserProperty(USER_PROPERTY_SUMUP_USER_ID, userDetailsProvider.userId)
    }

    override fun resetUserProperties() {
        Log.d("Resetting user properties")
        analytics.setUserProperty(USER_PROPERTY_MERCHANT_CODE, null)
        analytics.setUserProperty(USER_PROPERTY_SUMUP_USER_ID, null)
    }

    override fun setSuperProperties() {
        // The when has no else branch, so a new ProductFlavor won't compile until it gets an app
        // name here; for example, Adyen becomes "sumup_go".
        val appName = when (configProvider.productFlavor) {
            ProductFlavor.Adyen -> "sumup_go"
            ProductFlavor.Register -> "register"
            ProductFlavor.SuperApp -> "superapp"
            ProductFlavor.Terminal -> "sumup_terminal"
        }
        val superProperties = bundleOf(
            PROPERTY_APP to appName,
        )
        Log.d("Setting super properties $superProperties")
        analytics.setSuperProperties(superProperties)
    }

    companion object {
        const val USER_PROPERTY_SUMUP_USER_ID = "sumup_user_id"
        const val USER_PROPERTY_MERCHANT_CODE = "merchant_code"
        const val USER_PROPERTY_COUNTRY_CODE = "country_code"
        const val USER_PROPERTY_CURRENCY_CODE = "currency_code"
        const val USER_PROPERTY_MCC = "mcc"
        const val USER_PROPERTY_PRODUCTS_COUNT = "products_count"

        private const val PROPERTY_APP = "app"
    }
}
