package de.tormetra.mobile.wicloud.client.v2

import com.apollographql.apollo.ApolloClient
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.coupon.ReserveCouponsMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.UnuseCouponsMutation
import de.tormetra.mobile.wicloud.client.v2.coupon.UseCouponsMutation
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CurrencyResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.ReserveCouponsResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponMutationInput
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponMutationInput
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToReserveCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToUnuseCouponInput
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToUnuseCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToUseCouponInput
import de.tormetra.mobile.wicloud.client.v2.models.coupon.mapping.mapToUseCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError
import kotlinx.coroutines.runBlocking

class WicloudClientV2Impl: WicloudClientV2 {

    /**
     * lateinit: every mutation below throws until this is assigned, and the catch blocks turn that
     * failure into an error response.
     */
    private lateinit var apolloClientWithSigning: ApolloClient



    /**
     * The Java variants block the calling thread with runBlocking until the suspend call ends, so
     * they must not run on a thread that cannot block.
     */
    override fun getAssignedCurrenciesJava(customerId: String): CurrencyResponse = runBlocking { getAssignedCurrencies(customerId) }


    override suspend fun reserveCoupons(couponIds: List<String>): ReserveCouponsResponse {
        try {
            val reserveCoupons = apolloClientWithSigning.mutation(
                ReserveCouponsMutation(couponIds)
            ).execute()

            // Only when both the failed and succeeded lists are absent is the result treated as
            // having no data; a response with either list set, even with GraphQL errors beside it,
            // goes on to mapping.
            if (reserveCoupons.data?.coupon?.reserveCoupons?.failed == null && reserveCoupons.data?.coupon?.reserveCoupons?.succeeded == null) {
                // Errors are reported as text; when the response carries no error list, "No Data"
                // keeps the message from being null.
                return mapToReserveCouponResponse(null, WicloudError(true, reserveCoupons.errors?.toString() ?: "No Data"))
            } else {
                // A partial result keeps its data, and the error flag follows hasErrors(), so
                // callers may get coupon lists and errors together.
                return mapToReserveCouponResponse(reserveCoupons.data, WicloudError(reserveCoupons.hasErrors(), reserveCoupons.errors?.toString()))
            }
        } catch (e: Exception) {
            // Any exception from execute(), such as a network failure or the uninitialised
            // apolloClientWithSigning, becomes an error response; this method never throws
            // Exception.
            return mapToReserveCouponResponse(null, WicloudError(true, e.message))
        }
    }

    override fun reserveCouponsJava(couponIds: List<String>): ReserveCouponsResponse = runBlocking { reserveCoupons(couponIds) }

    override suspend fun unuseCoupon(unuseCouponInput: List<UnuseCouponMutationInput>): UnuseCouponResponse {
        try {
            val unuseCoupons = apolloClientWithSigning.mutation(
                UnuseCouponsMutation(unuseCouponInput.mapToUnuseCouponInput())
            ).execute()
            // Same rule as for reserving: both lists null means no usable data.
            if (unuseCoupons.data?.coupon?.unuseCoupons?.failed == null && unuseCoupons.data?.coupon?.unuseCoupons?.succeeded == null) {
                return mapToUnuseCouponResponse(null, WicloudError(true, unuseCoupons.errors?.toString() ?: "No Data"))
            } else {
                return mapToUnuseCouponResponse(unuseCoupons.data, WicloudError(unuseCoupons.hasErrors(), unuseCoupons.errors?.toString()))
            }
        } catch (e: Exception) {
            return mapToUnuseCouponResponse(null, WicloudError(true, e.message))
        }
    }

    override fun unuseCouponsJava(unuseCouponInput: List<UnuseCouponMutationInput>): UnuseCouponResponse = runBlocking { unuseCoupon(unuseCouponInput) }

    override suspend fun useCoupon(useCouponInput: List<UseCouponMutationInput>): UseCouponResponse {
        try {
            val response = apolloClientWithSigning.mutation(
                UseCouponsMutation(useCouponInput.mapToUseCouponInput())
            ).execute()

            // Same rule as for reserving: both lists null means no usable data.
            if (response.data?.coupon?.useCoupons?.failed == null && response.data?.coupon?.useCoupons?.succeeded == null) {
                return mapToUseCouponResponse(null, WicloudError(true, response.errors?.toString() ?: "No Data"))
            } else {
                return mapToUseCouponResponse(response.data, WicloudError(response.hasErrors(), response.errors?.toString()))
            }
        } catch (e: Exception) {
            return mapToUseCouponResponse(null, WicloudError(true, e.message))
        }
    }

    override fun useCouponsJava(useCouponInput: List<UseCouponMutationInput>): UseCouponResponse = runBlocking { useCoupon(useCouponInput) }
}
