/*
 * Declares the client calls for fiscal-unit configuration (SCU, TSE) and for service credentials.
 * Each call comes in two forms: a suspend function for coroutine callers, and a plain function
 * that returns the same result type directly.
 */
package de.tormetra.mobile.wicloud.client.v2.api

import de.tormetra.mobile.wicloud.client.v2.models.ServiceAuthResult
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.SCUResponse
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.TSEResponse

interface FiskalyQueryClient {
    // suspending variant
    suspend fun getSCUConfig(cashDeskSerial: String, locationId: String, wiuuid: String, forceRefresh: Boolean): SCUResponse

    // Non-suspending variant for Java callers
    fun getSCUConfigJava(cashDeskSerial: String, locationId: String, wiuuid: String, forceRefresh: Boolean): SCUResponse

    suspend fun getTSEConfig(cashDeskSerial: String, locationId: String, wiuuid: String, forceRefresh: Boolean): TSEResponse

    // Non-suspending variant for Java callers
    fun getTSEConfigJava(cashDeskSerial: String, locationId: String, wiuuid: String, forceRefresh: Boolean): TSEResponse

    /**
     * Unlike the two config calls, this one takes an organisation id instead of location and
     * wiuuid, and has no forceRefresh flag.
     */
    suspend fun getServiceAuth(cashDeskSerial: String, orgaId: String): ServiceAuthResult

    // Non-suspending variant for Java callers
    fun getServiceAuthJava(cashDeskSerial: String, orgaId: String): ServiceAuthResult
}
