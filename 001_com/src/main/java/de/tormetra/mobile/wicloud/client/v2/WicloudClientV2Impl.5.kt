package de.tormetra.mobile.wicloud.client.v2

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.coupon.CouponTemplatesQuery
import de.tormetra.mobile.wicloud.client.v2.coupon.CouponsByCustomerCardQuery
import de.tormetra.mobile.wicloud.client.v2.coupon.CreateCouponMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.GetAssignedCurrenciesQuery
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponTemplateResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CreateCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CurrencyResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToCouponTemplateResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToCreateCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToCurrencyResponse
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError
import kotlinx.coroutines.runBlocking

// Coupon-related calls: fetching coupons by customer card, coupon templates, creating
// a coupon and fetching assigned currencies, each with a blocking wrapper.
class WicloudClientV2Impl : WicloudClientV2 {
    private lateinit var apolloClientWithSigning: ApolloClient

    override suspend fun getCouponsByCustomerCard(cardId: String): CouponResponse {
        return try {
            val apolloResponse = apolloClientWithSigning.query(CouponsByCustomerCardQuery(cardId)).execute()
            // The same null-data rule applies to each query in this class. Only the field checked
            // differs per operation.
            if (apolloResponse.data?.coupon?.couponsByCustomerCard == null) {
                return mapToCouponResponse(null, WicloudError(true, apolloResponse.errors?.toString() ?: "No Data"))
            }
            mapToCouponResponse(
                apolloResponse.data,
                WicloudError(apolloResponse.hasErrors(), apolloResponse.errors?.toString())
            )
        } catch (e: Exception) {
            // Any thrown exception becomes an error response with null data, so this method never
            // throws to the caller. The message may be null.
            mapToCouponResponse(null, WicloudError(true, e.message))
        }
    }

    override fun getCouponsByCustomerCardJava(cardId: String): CouponResponse {
        // This blocks the calling thread until the query completes, so it lets non-coroutine
        // callers use the suspend call. It must not run on a thread that has to stay responsive.
        return runBlocking {
            getCouponsByCustomerCard(cardId)
        }
    }

    override suspend fun getCouponTemplates(customerId: String): CouponTemplateResponse {
        return try {
            val apolloResponse = apolloClientWithSigning.query(CouponTemplatesQuery(customerId)).execute()
            if (apolloResponse.data?.coupon?.couponTemplates == null) {
                return mapToCouponTemplateResponse(null, WicloudError(true, apolloResponse.errors?.toString() ?: "No Data"))
            }
            mapToCouponTemplateResponse(
                apolloResponse.data,
                WicloudError(apolloResponse.hasErrors(), apolloResponse.errors?.toString())
            )
        } catch (e: Exception) {
            mapToCouponTemplateResponse(null, WicloudError(true, e.message))
        }
    }

    override fun getCouponTemplatesJava(customerId: String): CouponTemplateResponse {
        return runBlocking {
            getCouponTemplates(customerId)
        }
    }

    override suspend fun createCoupon(
        locationId: Int,
        couponTemplateID: String,
        customerCard: String?,
        paymentCurrencyId: String
    ): CreateCouponResponse {
        return try {
            val apolloResponse = apolloClientWithSigning.mutation(
                CreateCouponMutation(
                    locationId,
                    couponTemplateID,
                    if (customerCard != null) {
                        Optional.present(customerCard)
                    } else {
                        Optional.absent()
                    },
                    paymentCurrencyId
                )
            ).execute()
            // A coupon field that is null counts as a failure even when the server sent no errors.
            // The message then falls back to "No Data", so callers never get a null data object
            // alongside an error flag of false.
            if (apolloResponse.data?.coupon?.createCoupon == null) {
                return mapToCreateCouponResponse(null, WicloudError(true, apolloResponse.errors?.toString() ?: "No Data"))
            }
            // Here the data is present but the server may still report errors, so partial results
            // are passed on with their error flag set.
            mapToCreateCouponResponse(
                apolloResponse.data,
                WicloudError(apolloResponse.hasErrors(), apolloResponse.errors?.toString())
            )
        } catch (e: Exception) {
            mapToCreateCouponResponse(null, WicloudError(true, e.message))
        }
    }

    override fun createCouponJava(
        locationId: Int,
        couponTemplateID: String,
        customerCard: String,
        paymentCurrencyId: String
    ): CreateCouponResponse {
        // This blocks the calling thread until the mutation finishes. Its customerCard is
        // non-null, so callers of this wrapper always send a card.
        return runBlocking {
            createCoupon(locationId, couponTemplateID, customerCard, paymentCurrencyId)
        }
    }

    override suspend fun getAssignedCurrencies(customerID: String): CurrencyResponse {
        return try {
            val apolloResponse = apolloClientWithSigning.query(GetAssignedCurrenciesQuery(customerID)).execute()
            // There is no blocking wrapper for this query, unlike the other three calls.
            if (apolloResponse.data?.coupon?.getAssignedCurrencies == null) {
                return mapToCurrencyResponse(null, WicloudError(true, apolloResponse.errors?.toString() ?: "No Data"))
            }
            mapToCurrencyResponse(
                apolloResponse.data,
                WicloudError(apolloResponse.hasErrors(), apolloResponse.errors?.toString())
            )
        } catch (e: Exception) {
            mapToCurrencyResponse(null, WicloudError(true, e.message))
        }
    }

}
