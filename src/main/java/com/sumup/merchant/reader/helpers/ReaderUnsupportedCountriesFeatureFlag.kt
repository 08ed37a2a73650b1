/*
 * Reports whether the remote config flag reader_unsupported_countries is on, reading it again on
 * every call.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.base.common.remoteconfig.RemoteConfigFlag
import javax.inject.Inject

class ReaderUnsupportedCountriesFeatureFlag @Inject constructor(
    private val remoteConfig: RemoteConfigFlag
) {
    fun isEnabled(): Boolean {
        return remoteConfig.isEnabled("reader_unsupported_countries")
    }
}
