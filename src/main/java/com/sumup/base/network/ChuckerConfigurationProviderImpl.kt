/*
 * Builds the Chucker HTTP inspection interceptor only while the TECHNICAL_CHUCKER feature flag is
 * enabled, and returns null otherwise. One collector is created with the provider and shared by
 * every interceptor it builds, so all captured calls go to the same store.
 */
package com.sumup.base.network

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.sumup.base.common.featureflag.FeatureFlagConfiguration
import com.sumup.base.common.featureflag.FeatureUtils

import javax.inject.Inject

import okhttp3.Interceptor

class ChuckerConfigurationProviderImpl @Inject constructor(
    private val context: Context,
    private val featureUtils: FeatureUtils,
) : ChuckerConfigurationProvider {

    /**
     * Created once per provider instance. Captured calls are kept for one hour and announced
     * through a notification.
     */
    private val chuckerCollector = ChuckerCollector(
        context = context,
        showNotification = true,
        retentionPeriod = RetentionManager.Period.ONE_HOUR,
    )

    /**
     * The flag is read on every call, and each enabled call builds a new interceptor around the
     * shared collector. The Authorization and Bearer headers are redacted, captured content is
     * capped at MAX_CONTENT_LENGTH, and response bodies are read even when the caller does not
     * consume them.
     */
    override fun getChuckerInterceptor(): Interceptor? = if (featureUtils.isFeatureEnabled(FeatureFlagConfiguration.TECHNICAL_CHUCKER)) {
        ChuckerInterceptor.Builder(context)
            .collector(chuckerCollector)
            .maxContentLength(MAX_CONTENT_LENGTH)
            .redactHeaders("Authorization", "Bearer")
            .alwaysReadResponseBody(true)
            .createShortcut(true)
            .build()
    } else {
        null
    }

    private companion object {
        @Deprecated("Used for debugging purposes only, should not be used in production")
        const val MAX_CONTENT_LENGTH = 250000L
    }
}
