package com.sumup.merchant.reader.offline.network.api.limits

import com.sumup.merchant.reader.offline.callbacks.SecurityPatchUpdateCallback

/**
 * Contract for the locally stored BIN ranges used for offline payments and for refreshing them
 * from the backend.
 */
interface OfflineSecurityPatchRepository {

    /**
     * Fetches the valid until date from db, which is the date at which the data stored in it is
     * considered valid.
     */
    suspend fun getBinDataValidity(): String?

    /**
     * Checks if the BIN is in one of the stored BIN ranges.
     */
    suspend fun isBinInRange(bin: Int?): Boolean

    /**
     * Calls endpoint to update bin ranges from backend to db.
     */
    suspend fun updateOfflineLimits(callback: SecurityPatchUpdateCallback)
}
