/*
 * Keeps a local table of BIN ranges current and answers queries against it, switching to the IO
 * dispatcher for every database and network call. updateOfflineLimits fetches the limits with an
 * auth token, clears the table, inserts the mapped ranges, then reports the outcome through the
 * callback. The two read methods query whatever the table currently holds.
 */
package com.sumup.merchant.reader.offline.network.api.limits

import android.util.Log

import com.sumup.base.CoroutinesDispatcherProvider
import com.sumup.merchant.reader.offline.callbacks.SecurityPatchUpdateCallback
import com.sumup.merchant.reader.offline.network.mappers.BinListMapper
import com.sumup.merchant.reader.offline.network.providers.OfflineApiProvider
import com.sumup.merchant.reader.offline.providers.AuthTokenProvider
import com.sumup.merchant.reader.offline.storage.SumUpAppDatabase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withContext

@Singleton
internal class OfflineSecurityPatchRepositoryImpl @Inject constructor(
    private val getAuthToken: AuthTokenProvider,
    private val offlineApiProvider: OfflineApiProvider,
    private val sumUpAppDatabase: SumUpAppDatabase,
    private val binListMapper: BinListMapper,
    private val dispatcher: CoroutinesDispatcherProvider,
) : OfflineSecurityPatchRepository {

    override suspend fun getBinDataValidity(): String? = withContext(dispatcher.io) {
        sumUpAppDatabase.binRangeDao().getDataValidity()
    }

    override suspend fun isBinInRange(bin: Int?): Boolean = withContext(dispatcher.io) {
        // A null BIN counts as out of range without a database query.
        if (bin == null) return@withContext false
        sumUpAppDatabase.binRangeDao().isBinInRange(bin)
    }

    override suspend fun updateOfflineLimits(
        callback: SecurityPatchUpdateCallback,
    ) {
        withContext(dispatcher.io) {
            try {
                // If this request throws, the catch runs before deleteAll, so the stored ranges
                // stay unchanged.
                val response = offlineApiProvider().mobileEdgeWebOfflineControllerLimits(getAuthToken())
                sumUpAppDatabase.binRangeDao().deleteAll()

                sumUpAppDatabase.binRangeDao().insertAll(
                    binListMapper.mapToBinRangeEntity(
                        validityInMinutes = response.data.maxSessionDurationMin,
                        list = response.data.binBlockList,
                    ),
                )
                callback.onSuccess()
            } catch (e: Exception) {
                Log.e("Error fetching offline limits: ", e.stackTraceToString())
                // The exception is not rethrown, so callers learn of failure only here; an
                // insertAll failure after deleteAll leaves the table empty.
                callback.onFailure()
            }
        }
    }
}
