package de.tormetra.mobile.wicloud.client.v2

import com.apollographql.apollo.ApolloClient
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetCustomerCardQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetProviderQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetUsedCoinsQuery
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CollectedCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GetCustomerCardResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GetUsedCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.ProviderResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToGetCustomerCardResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToProviderResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToGetUsedCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError
import kotlinx.coroutines.runBlocking

class WicloudClientV2Impl : WicloudClientV2 {
    /**
     * Never assigned in this class; any query call before it is set throws
     * UninitializedPropertyAccessException, which the catch blocks below turn into an error
     * response.
     */
    private lateinit var apolloClientWithSigning: ApolloClient

    /**
     * Blocks the calling thread until the suspend call finishes, so Java callers get a plain
     * return value; calling it from a coroutine blocks that coroutine's thread.
     */
    override fun getCollectedCoinsJava(cardId: String): CollectedCoinsResponse = runBlocking { getCollectedCoins(cardId) }

    override fun getUsedCoinsJava(cardId: String): GetUsedCoinsResponse = runBlocking { getUsedCoins(cardId) }

    override suspend fun getProvider(customerId: String): ProviderResponse {
        try {
            val query = GetProviderQuery(customerId)
            val response = apolloClientWithSigning.query(query).execute()

            // A missing payload is always reported as an error, even when the server sent no
            // errors, so callers never receive success with null data.
            if(response.data?.customercard?.getProvider == null) {
                return mapToProviderResponse(
                    null,
                    WicloudError(true, response.errors?.toString() ?: "No Data")
                )
            }

            // Partial success is possible: data may be present alongside GraphQL errors, and the
            // error flag then mirrors hasErrors().
            return mapToProviderResponse(
                response.data,
                WicloudError(response.hasErrors(), response.errors?.toString())
            )
        } catch (ex: Exception) {
            return mapToProviderResponse(
                null,
                WicloudError(true, ex.message)
            )
        }

    }

    override fun getProviderJava(customerId: String): ProviderResponse = runBlocking { getProvider(customerId) }
    override suspend fun getUsedCoins(cardId: String): GetUsedCoinsResponse {
        try {
            val query = GetUsedCoinsQuery(cardId)
            val response = apolloClientWithSigning.query(query).execute()

            // Same contract as getProvider: a null getUsedCoins field yields an error with the
            // server errors or "No Data".
            if(response.data?.customercard?.getUsedCoins == null) {
                return mapToGetUsedCoinsResponse(
                    null,
                    WicloudError(true, response.errors?.toString() ?: "No Data")
                )
            }

            return mapToGetUsedCoinsResponse(
                response.data,
                WicloudError(response.hasErrors(), response.errors?.toString())
            )
        } catch (ex: Exception) {
            return mapToGetUsedCoinsResponse(
                null,
                WicloudError(true, ex.message)
            )
        }


    }

    override suspend fun getCustomerCard(
        customerId: String,
        cardId: String
    ): GetCustomerCardResponse {
        try {
            val customerCardQuery = GetCustomerCardQuery(customerId = customerId, cardId = cardId)
            val response = apolloClientWithSigning.query(customerCardQuery).execute()

            // Both the customer and the card id must match for getCustomerCard to be non-null;
            // otherwise an error response is returned.
            if(response.data?.customercard?.getCustomerCard == null) {
                return mapToGetCustomerCardResponse(
                    null,
                    WicloudError(true, response.errors?.toString() ?: "No Data")
                )
            }

            return mapToGetCustomerCardResponse(
                response.data,
                WicloudError(response.hasErrors(), response.errors?.toString())
            )
        } catch (ex: Exception) {
            return mapToGetCustomerCardResponse(
                null,
                WicloudError(true, ex.message)
            )
        }

    }

    override fun getCustomerCardJava(customerId: String, cardId: String): GetCustomerCardResponse = runBlocking { getCustomerCard(customerId, cardId) }
}
