/*
 * Declares every hub operation the client offers: device registration and session, cash desk and
 * TSE reporting, coupons, loyalty cards and coins, and mail. The Java twins take the same
 * parameters as the suspend variants, though not always with the same nullability or names, so
 * both must be edited together when an operation changes. A few calls report through onSuccess and
 * onError callbacks or a Flow instead of a return value. Further members are inherited from
 * FiskalyQueryClient.
 */
package de.tormetra.mobile.wicloud.client.v2.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import de.tormetra.mobile.wicloud.client.v2.models.AddTSEUsingResponse
import de.tormetra.mobile.wicloud.client.v2.models.ExternalSubmissionClientInput
import de.tormetra.mobile.wicloud.client.v2.models.ExternalTSSInput
import de.tormetra.mobile.wicloud.client.v2.models.auth.AuthenticateDeviceResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.DeviceSessionWithLicenseQueryResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.DeviceStatusResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.GetDeviceSessionResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.RegisterDeviceResponse
import de.tormetra.mobile.wicloud.client.v2.models.cashdesk.RegisterCashdeskResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CouponTemplateResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CreateCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.CurrencyResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.ReserveCouponsResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponMutationInput
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UnuseCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponMutationInput
import de.tormetra.mobile.wicloud.client.v2.models.coupon.UseCouponResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CancelCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CoinCalculationResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CollectCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CollectedCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.CustomerCardTypeExternal
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GenderExternal
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GetCustomerCardResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.GetUsedCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.ProviderResponse
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.TransactionQueryInput
import de.tormetra.mobile.wicloud.client.v2.models.loyalty.UseCoinsResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.AppAssignmentsResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.AssignAppResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.BasicMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.ExternalMailInput
import de.tormetra.mobile.wicloud.client.v2.models.mail.MSOAuth2CodeMailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.MailAuthResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.MailProtocolExternal
import de.tormetra.mobile.wicloud.client.v2.models.mail.SendMailResponse
import de.tormetra.mobile.wicloud.client.v2.models.mail.UnassignAppResponse
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey
import de.tormetra.mobile.wicloud.client.v2.sign.WicloudSignInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Client of the Wicloud v2 GraphQL hub. Every call comes as a suspend function and, for Java
 * callers, as a blocking `…Java` twin.
 */
interface WicloudClientV2 : FiskalyQueryClient {
    /**
     * WiKMPUiCore.clearCache forwards here; the container builds the client with a SQL normalized
     * cache, and that cache is what this clears.
     */
    fun clearCache()

    /**
     * The ApolloClient and the sign interceptor are passed as a pair. ApolloClientFactory can
     * build such a client either with or without that interceptor.
     */
    fun setApolloClient(client: ApolloClient, signInterceptor: WicloudSignInterceptor)

    // device registration and session
    fun authenticateDeviceFlow(app: String, key: JSONWebKey, callbackUrl: String?): Flow<AuthenticateDeviceResponse>
    /**
     * This is the callback counterpart of the Flow above. It takes the caller's CoroutineScope and
     * reports through onEvent and onError instead of returning. Its key parameter is named
     * publicKey, not key, which matters to callers that use named arguments.
     */
    fun authenticateDeviceWithCallback(scope: CoroutineScope, app: String, publicKey: JSONWebKey, callbackUrl: String?, onEvent: (AuthenticateDeviceResponse) -> Unit, onError: (Throwable) -> Unit)
    /**
     * Only this query takes an Apollo FetchPolicy, so the caller picks the source: CacheFirst may
     * answer from the persistent cache, while NetworkOnly always asks the hub.
     */
    suspend fun getDeviceSessionWithLicenceQuery(fetchPolicy: FetchPolicy): DeviceSessionWithLicenseQueryResponse
    fun getDeviceSessionWithLicenceQueryJava(fetchPolicy: FetchPolicy): DeviceSessionWithLicenseQueryResponse
    /**
     * There are two registerDevice overloads. This one hands the RegisterDeviceResponse to
     * onSuccess; the next one takes a nullable cashDeskSerial and signals success with no
     * argument. Both suspend, yet both report through callbacks rather than a return value.
     */
    suspend fun registerDevice(token: String, publicKey: JSONWebKey, onSuccess: (RegisterDeviceResponse) -> Unit, onError: (Throwable) -> Unit)
    suspend fun registerDevice(token: String, publicKey: JSONWebKey, cashDeskSerial: String?, onSuccess: () -> Unit, onError: (Throwable) -> Unit)
    /**
     * The Java twins mirror the two overloads one for one, callback shapes included.
     */
    fun registerDeviceJava(token: String, publicKey: JSONWebKey, onSuccess: (RegisterDeviceResponse) -> Unit, onError: (Throwable) -> Unit)
    fun registerDeviceJava(token: String, publicKey: JSONWebKey, cashDeskSerial: String?, onSuccess: () -> Unit, onError: (Throwable) -> Unit)
    suspend fun getDeviceSession(): GetDeviceSessionResponse
    fun getDeviceSessionJava(): GetDeviceSessionResponse
    suspend fun getDeviceStatus(): DeviceStatusResponse
    fun getDeviceStatusJava(): DeviceStatusResponse

    // cash desk and TSE reporting
    suspend fun registerCashdesk(customerId: String, serialNumber: String, cashdeskNumber: String): RegisterCashdeskResponse
    /**
     * cashdeskNumber is a String in both registerCashdesk variants, whereas cancelCoins and
     * collectCoins take it as an Int.
     */
    fun registerCashdeskJava(customerId: String, serialNumber: String, cashdeskNumber: String): RegisterCashdeskResponse
    /**
     * Both inputs are required model objects; neither is nullable or Optional.
     */
    suspend fun addTSEUsing(tssInput: ExternalTSSInput, externalSubmissionClientInput: ExternalSubmissionClientInput): AddTSEUsingResponse
    fun addTSEUsingJava(tssInput: ExternalTSSInput, externalSubmissionClientInput: ExternalSubmissionClientInput): AddTSEUsingResponse

    // coupons
    suspend fun getCouponsByCustomerCard(cardId: String): CouponResponse
    fun getCouponsByCustomerCardJava(cardId: String): CouponResponse
    suspend fun getCouponTemplates(customerId: String): CouponTemplateResponse
    fun getCouponTemplatesJava(customerId: String): CouponTemplateResponse
    /**
     * customerCard is nullable in the suspend variant but not in createCouponJava below, so Java
     * callers must always pass one. locationId is an Int while the other ids are Strings.
     */
    suspend fun createCoupon(locationId: Int, couponTemplateID: String, customerCard: String?, paymentCurrencyId: String): CreateCouponResponse
    fun createCouponJava(locationId: Int, couponTemplateID: String, customerCard: String, paymentCurrencyId: String): CreateCouponResponse
    /**
     * The parameter is spelled customerID here and customerId in the Java twin, so Kotlin callers
     * using named arguments must use this spelling.
     */
    suspend fun getAssignedCurrencies(customerID: String): CurrencyResponse
    fun getAssignedCurrenciesJava(customerId: String): CurrencyResponse
    /**
     * Takes a list of coupon ids, so several coupons go in one call.
     */
    suspend fun reserveCoupons(couponIds: List<String>): ReserveCouponsResponse
    fun reserveCouponsJava(couponIds: List<String>): ReserveCouponsResponse
    /**
     * The Kotlin names are singular (unuseCoupon, useCoupon) but the Java twins are plural
     * (unuseCouponsJava, useCouponsJava). All four take a list of inputs.
     */
    suspend fun unuseCoupon(unuseCouponInput: List<UnuseCouponMutationInput>): UnuseCouponResponse
    fun unuseCouponsJava(unuseCouponInput: List<UnuseCouponMutationInput>): UnuseCouponResponse
    suspend fun useCoupon(useCouponInput: List<UseCouponMutationInput>): UseCouponResponse
    fun useCouponsJava(useCouponInput: List<UseCouponMutationInput>): UseCouponResponse

    // loyalty cards and coins
    suspend fun cancelCoins(customerCardId: String, customerId: String, cashdeskNumber: Int, receiptNumber: Int): CancelCoinsResponse
    /**
     * The receipt is given by cashdeskNumber and receiptNumber as Ints, alongside the card and
     * customer ids.
     */
    fun cancelCoinsJava(customerCardId: String, customerId: String, cashdeskNumber: Int, receiptNumber: Int): CancelCoinsResponse
    /**
     * amount is a plain Int; the signature sets no range on it.
     */
    suspend fun useCoins(customerCardId: String, customerId: String, amount: Int): UseCoinsResponse
    fun useCoinsJava(customerCardId: String, customerId: String, amount: Int): UseCoinsResponse
    /**
     * buys is the same TransactionQueryInput list type that collectCoins takes, so one list can
     * feed both calls.
     */
    suspend fun coinCalculation(customerId: String, buys: List<TransactionQueryInput>): CoinCalculationResponse
    fun coinCalculationJava(customerId: String, buys: List<TransactionQueryInput>): CoinCalculationResponse
    /**
     * The suspend variant takes Optional<Int?> and Optional<String?>, so it can send Absent, a
     * value or an explicit null. The Java twin's Optional<Int> and Optional<String> cannot carry a
     * present null.
     */
    suspend fun collectCoins(customerCardId: String, customerId: String, receiptDate: String, cashdeskNumber: Int, receiptNumber: Int, locationId: Optional<Int?>, onlineReceiptRef: Optional<String?>, buys: List<TransactionQueryInput>): CollectCoinsResponse
    fun collectCoinsJava(customerCardId: String, customerId: String, receiptDate: String, cashdeskNumber: Int, receiptNumber: Int, locationId: Optional<Int>, onlineReceiptRef: Optional<String>, buys: List<TransactionQueryInput>): CollectCoinsResponse
    /**
     * yearOfBirth, gender and zip follow the same Optional split as collectCoins; practiceMode is
     * a required Boolean in both variants.
     */
    suspend fun createCustomerCard(customerId: String, cardType: CustomerCardTypeExternal, cardId: String, yearOfBirth: Optional<Int?>, gender: Optional<GenderExternal?>, zip: Optional<Int?>, practiceMode: Boolean): CustomerCardResponse
    fun createCustomerCardJava(customerId: String, cardType: CustomerCardTypeExternal, cardId: String, yearOfBirth: Optional<Int>, gender: Optional<GenderExternal>, zip: Optional<Int>, practiceMode: Boolean): CustomerCardResponse
    /**
     * getCollectedCoins and getUsedCoins both take only the card id.
     */
    suspend fun getCollectedCoins(cardId: String): CollectedCoinsResponse
    fun getCollectedCoinsJava(cardId: String): CollectedCoinsResponse
    suspend fun getUsedCoins(cardId: String): GetUsedCoinsResponse
    fun getUsedCoinsJava(cardId: String): GetUsedCoinsResponse
    /**
     * getProvider is keyed by customer id alone, while getCustomerCard needs the customer and card
     * ids together.
     */
    suspend fun getProvider(customerId: String): ProviderResponse
    fun getProviderJava(customerId: String): ProviderResponse
    suspend fun getCustomerCard(customerId: String, cardId: String): GetCustomerCardResponse
    fun getCustomerCardJava(customerId: String, cardId: String): GetCustomerCardResponse

    // mail
    suspend fun getMailAuths(customerID: String): MailAuthResponse
    fun getMailAuthsJava(customerID: String): MailAuthResponse
    /**
     * getBasicMailAuth and getMsOAuth2Code each look up a single entry by mailAuthId.
     */
    suspend fun getBasicMailAuth(mailAuthId: String): BasicMailAuthResponse
    fun getBasicMailAuthJava(mailAuthId: String): BasicMailAuthResponse
    suspend fun getMsOAuth2Code(mailAuthId: String): MSOAuth2CodeMailAuthResponse
    fun getMsOAuth2CodeJava(mailAuthId: String): MSOAuth2CodeMailAuthResponse
    suspend fun getAppAssignments(customerID: String, appname: String): AppAssignmentsResponse
    fun getAppAssignmentsJava(customerID: String, appname: String): AppAssignmentsResponse
    /**
     * Of the eleven parameters, only profileDesc is nullable. The result has the same
     * BasicMailAuthResponse type that getBasicMailAuth returns.
     */
    suspend fun authBasicMail(customerId: String, profileName: String, profileDesc: String?, host: String, port: Int, protocol: MailProtocolExternal, tls: Boolean, username: String, pwd: String, fromEmail: String, fromAlias: String): BasicMailAuthResponse
    fun authBasicMailJava(customerId: String, profileName: String, profileDesc: String?, host: String, port: Int, protocol: MailProtocolExternal, tls: Boolean, username: String, pwd: String, fromEmail: String, fromAlias: String): BasicMailAuthResponse
    /**
     * Takes a mailAuthId plus an ExternalMailInput model that holds the message.
     */
    suspend fun sendMail(mailAuthId: String, mail: ExternalMailInput): SendMailResponse
    fun sendMailJava(mailAuthId: String, mail: ExternalMailInput): SendMailResponse
    /**
     * assignApp and unassignApp take the same three String parameters in the same order.
     */
    suspend fun assignApp(mailAuthId: String, appname: String, appscope: String): AssignAppResponse
    fun assignAppJava(mailAuthId: String, appname: String, appscope: String): AssignAppResponse
    suspend fun unassignApp(mailAuthId: String, appname: String, appscope: String): UnassignAppResponse
    fun unassignAppJava(mailAuthId: String, appname: String, appscope: String): UnassignAppResponse
}
