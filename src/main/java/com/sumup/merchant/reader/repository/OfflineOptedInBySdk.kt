/*
 * Holds the offline opt-in flag in memory only, starting false. The singleton scope lets injected
 * users share one value.
 */
package com.sumup.merchant.reader.repository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OfflineOptedInBySdk @Inject constructor() : OfflineOptedInRepository {

    private var isOptedInBySdk: Boolean = false

    override fun isOptedIn(): Boolean {
        return isOptedInBySdk
    }

    override fun setOptedIn(value: Boolean) {
        isOptedInBySdk = value
    }
}
