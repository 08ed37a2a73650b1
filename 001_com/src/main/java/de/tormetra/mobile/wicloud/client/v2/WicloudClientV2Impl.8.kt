package de.tormetra.mobile.wicloud.client.v2

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.loyalty.CollectCoinsMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.CreateCustomerCardMutation
import de.tormetra.mobile.wicloud.client.v2.loyalty.GetCollectedCoinsQuery
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CollectCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CollectedCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardTypeExternal
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GenderExternal
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.TransactionQueryInput
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToTransactionInput
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToCollectCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToCustomerCardType
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToGender
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToCreateCustomerCardResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.mapping.mapToCollectedCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError
import kotlinx.coroutines.runBlocking

// Loyalty calls that collect coins, create customer cards and fetch collected coins,
// each offered both as a suspending function and as a blocking Java-facing variant.
class WicloudClientV2Impl : WicloudClientV2 {

    /**
     * Never assigned in this class; until something sets it, every call below throws
     * UninitializedPropertyAccessException, which the catch blocks turn into an error response.
     */
    private lateinit var apolloClientWithSigning: ApolloClient


    override suspend fun collectCoins(
        customerCardId: String,
        customerId: String,
        receiptDate: String,
        cashdeskNumber: Int,
        receiptNumber: Int,
        locationId: Optional<Int?>,
        onlineReceiptRef: Optional<String?>,
        buys: List<de.tormetra.mobile.wicloud.client.v2.models.loyalty.TransactionQueryInput>
    ): CollectCoinsResponse {
        return try {
            // The buys list is converted to the generated GraphQL input type right here, so an
            // empty list is sent as an empty array rather than omitted.
            val response = apolloClientWithSigning.mutation(
                CollectCoinsMutation(
                    customerCardId = customerCardId,
                    customerId = customerId,
                    receiptDate = receiptDate,
                    cashdeskNumber = cashdeskNumber,
                    receiptNumber = receiptNumber,
                    locationId = locationId,
                    onlineReceiptRef = onlineReceiptRef,
                    buys = buys.mapToTransactionInput()
                )
            ).execute()

            // GraphQL can return partial data together with errors. A missing collectCoins payload
            // counts as a failure even when errors is null, so "No Data" is the fallback message.
            if (response.data?.customercard?.collectCoins == null) {
                null.mapToCollectCoinsResponse(
                    WicloudError(
                        isError = true,
                        message = response.errors?.toString() ?: "No Data"
                    )
                )
            } else {
                // Data was present, but errors may still have come with it. isError then follows
                // hasErrors(), so a successful payload can still carry isError = true.
                response.data.mapToCollectCoinsResponse(
                    WicloudError(
                        isError = response.hasErrors(),
                        message = response.errors?.toString()
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception, including network failures and the uninitialized client, ends up
            // here, so callers always get a response object and never a thrown error.
            null.mapToCollectCoinsResponse(
                WicloudError(
                    isError = true,
                    message = e.message
                )
            )
        }
    }

    /**
     * Blocks the calling thread until the request finishes, so it must not be called on a thread
     * that cannot block, such as a UI thread.
     */
    override fun collectCoinsJava(
        customerCardId: String,
        customerId: String,
        receiptDate: String,
        cashdeskNumber: Int,
        receiptNumber: Int,
        locationId: Optional<Int>,
        onlineReceiptRef: Optional<String>,
        buys: List<TransactionQueryInput>
    ) = runBlocking {
        // Optional<Int> is passed where Optional<Int?> is expected. This works because Optional is
        // covariant in its value type.
        collectCoins(
            customerCardId,
            customerId,
            receiptDate,
            cashdeskNumber,
            receiptNumber,
            locationId,
            onlineReceiptRef,
            buys
        )
    }

    override suspend fun createCustomerCard(
        customerId: String,
        cardType: CustomerCardTypeExternal,
        cardId: String,
        yearOfBirth: Optional<Int?>,
        gender: Optional<GenderExternal?>,
        zip: Optional<Int?>,
        practiceMode: Boolean
    ): CustomerCardResponse {
        return try {
            // Only gender is run through a mapping. yearOfBirth and zip are passed through
            // unchanged, so Absent stays omitted and Present(null) is sent as an explicit null.
            val response = apolloClientWithSigning.mutation(
                CreateCustomerCardMutation(
                    customerId = customerId,
                    cardType = cardType.mapToCustomerCardType(),
                    cardId = cardId,
                    yearOfBirth = yearOfBirth,
                    gender = gender.mapToGender(),
                    zip = zip,
                    practiceMode = practiceMode,
                )
            ).execute()

            // Same rule as collectCoins: only a missing createCustomerCard payload is treated as a
            // hard failure.
            if (response.data?.customercard?.createCustomerCard == null) {
                null.mapToCreateCustomerCardResponse(
                    WicloudError(
                        isError = true,
                        message = response.errors?.toString() ?: "No Data"
                    )
                )
            } else {
                response.data.mapToCreateCustomerCardResponse(
                    WicloudError(
                        isError = response.hasErrors(),
                        message = response.errors?.toString()
                    )
                )
            }
        } catch (e: Exception) {
            null.mapToCreateCustomerCardResponse(
                WicloudError(
                    isError = true,
                    message = e.message
                )
            )
        }
    }

    override fun createCustomerCardJava(
        customerId: String,
        cardType: CustomerCardTypeExternal,
        cardId: String,
        yearOfBirth: Optional<Int>,
        gender: Optional<GenderExternal>,
        zip: Optional<Int>,
        practiceMode: Boolean
    ) = runBlocking {
        // Blocking wrapper; errors arrive inside the returned response, never as an exception.
        createCustomerCard(
            customerId,
            cardType,
            cardId,
            yearOfBirth,
            gender,
            zip,
            practiceMode
        )
    }

    override suspend fun getCollectedCoins(cardId: String): CollectedCoinsResponse {
        return try {
            val response = apolloClientWithSigning.query(
                GetCollectedCoinsQuery(cardId = cardId)
            ).execute()

            // A null getCollectedCoins field yields an error response carrying the server errors,
            // or "No Data" when there are none.
            if (response.data?.customercard?.getCollectedCoins == null) {
                null.mapToCollectedCoinsResponse(
                    WicloudError(
                        isError = true,
                        message = response.errors?.toString() ?: "No Data"
                    )
                )
            } else {
                response.data.mapToCollectedCoinsResponse(
                    WicloudError(
                        isError = response.hasErrors(),
                        message = response.errors?.toString(),
                    )
                )
            }
        } catch (e: Exception) {
            null.mapToCollectedCoinsResponse(
                WicloudError(
                    isError = true,
                    message = e.message
                )
            )
        }
    }
}
