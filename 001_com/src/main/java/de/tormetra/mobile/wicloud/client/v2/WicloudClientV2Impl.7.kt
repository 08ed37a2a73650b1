package de.tormetra.mobile.wicloud.client.v2

import com.apollographql.apollo.ApolloClient
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.loyalty.CancelCoinsMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.CoinCalculationQuery
import de.tormetra.mobile.wicloud.client.v2.loyalty.UseCoinsMutation
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CancelCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CoinCalculationResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.TransactionQueryInput
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.UseCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToCancelCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToCoinCalculationResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToTransactionInput
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToUseCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError
import kotlinx.coroutines.runBlocking

/*
 * Loyalty coin operations: cancelling coins, using coins and calculating coins,
 * each offered both as a suspending call and as a blocking call.
 */
class WicloudClientV2Impl : WicloudClientV2 {

    private lateinit var apolloClientWithSigning: ApolloClient

    override suspend fun cancelCoins(
        customerCardId: String,
        customerId: String,
        cashdeskNumber: Int,
        receiptNumber: Int
    ): CancelCoinsResponse {
        return try {
            val response =
                apolloClientWithSigning.mutation(
                    CancelCoinsMutation(
                        customerCardId,
                        customerId,
                        cashdeskNumber,
                        receiptNumber
                    )
                ).execute()

            // A missing customercard is always reported as an error with null data. The GraphQL
            // errors text is used when present, otherwise "No Data".
            if (response.data?.customercard == null) {
                return mapToCancelCoinsResponse(
                    null,
                    WicloudError(true, response.errors?.toString() ?: "No Data")
                )
            }

            // Data and errors can arrive together. The data is passed on, and the error flag comes
            // from hasErrors(), so callers must check the flag even when data is present.
            mapToCancelCoinsResponse(
                response.data,
                WicloudError(
                    response.hasErrors(),
                    response.errors?.toString()
                )
            )
        } catch (e: Exception) {
            // Any exception from building or executing the request becomes an error response
            // carrying the exception message, so this method returns instead of throwing.
            mapToCancelCoinsResponse(
                null, WicloudError(true, e.message)
            )
        }
    }

    override fun cancelCoinsJava(
        customerCardId: String,
        customerId: String,
        cashdeskNumber: Int,
        receiptNumber: Int
    ): CancelCoinsResponse {
        // Blocks the calling thread until the suspending call finishes, for callers that cannot
        // suspend. It returns the same response, including error responses, that cancelCoins
        // builds.
        return runBlocking {
            cancelCoins(customerCardId, customerId, cashdeskNumber, receiptNumber)
        }
    }

    override suspend fun useCoins(
        customerCardId: String,
        customerId: String,
        amount: Int
    ): UseCoinsResponse {
        return try {
            val mutation = UseCoinsMutation(customerId, customerCardId, amount)
            val response =
                apolloClientWithSigning.mutation(mutation).execute()

            // Success here requires the nested useCoins field, not just customercard, so a card
            // without a useCoins result is still reported as an error with null data.
            if (response.data?.customercard?.useCoins == null) {
                return mapToUseCoinsResponse(
                    null,
                    WicloudError(true, response.errors?.toString() ?: "No Data")
                )
            }

            mapToUseCoinsResponse(
                response.data,
                WicloudError(
                    response.hasErrors(),
                    response.errors?.toString()
                )
            )
        } catch (e: Exception) {
            mapToUseCoinsResponse(
                null, WicloudError(true, e.message)
            )
        }
    }

    override fun useCoinsJava(
        customerCardId: String,
        customerId: String,
        amount: Int
    ): UseCoinsResponse {
        // Blocks the calling thread until useCoins completes and returns its response unchanged.
        return runBlocking {
            useCoins(customerCardId, customerId, amount)
        }
    }

    override suspend fun coinCalculation(
        customerId: String,
        buys: List<TransactionQueryInput>
    ): CoinCalculationResponse {
        return try {
            // The buys are converted to the generated transaction input type before the query is
            // built. An empty list is passed through as an empty input list.
            val query = CoinCalculationQuery(customerId, buys.mapToTransactionInput())
            val response =
                apolloClientWithSigning.query(query).execute()

            // Same rule as the other operations: no customercard means an error response with null
            // data.
            if (response.data?.customercard == null) {
                return mapToCoinCalculationResponse(
                    null,
                    WicloudError(true, response.errors?.toString() ?: "No Data")
                )
            }

            mapToCoinCalculationResponse(
                response.data,
                WicloudError(
                    response.hasErrors(),
                    response.errors?.toString()
                )
            )
        } catch (e: Exception) {
            mapToCoinCalculationResponse(
                null, WicloudError(true, e.message)
            )
        }
    }

    override fun coinCalculationJava(
        customerId: String,
        buys: List<TransactionQueryInput>
    ): CoinCalculationResponse {
        // Blocks the calling thread until coinCalculation completes and returns its response
        // unchanged.
        return runBlocking {
            coinCalculation(customerId, buys)
        }
    }
}
