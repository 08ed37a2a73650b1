package com.fenvevo.receipts.core.generated.api

import com.fenvevo.receipts.core.generated.api.infrastructure.ApiClient
import com.fenvevo.receipts.core.generated.api.infrastructure.ApiResponse
import com.fenvevo.receipts.core.generated.api.infrastructure.ClientError
import com.fenvevo.receipts.core.generated.api.infrastructure.ClientException
import com.fenvevo.receipts.core.generated.api.infrastructure.RequestConfig
import com.fenvevo.receipts.core.generated.api.infrastructure.RequestMethod
import com.fenvevo.receipts.core.generated.api.infrastructure.ResponseType
import com.fenvevo.receipts.core.generated.api.infrastructure.ServerError
import com.fenvevo.receipts.core.generated.api.infrastructure.ServerException
import com.fenvevo.receipts.core.generated.api.infrastructure.Success
import com.fenvevo.receipts.core.generated.model.ReceiptURLsResponseApiModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All three functions for this endpoint share the same parameter list. A new header has to be
 * added to each of them and to the builder that maps it to its wire name.
 */
class CommonApi : ApiClient() {

    companion object {
        /**
         * @return Platform-specific base path.
         */
        @JvmStatic
        val defaultBasePath: String by defaultBasePathDelegate
    }

    /**
     * Get the receipt for a transaction.
     * &lt;div class&#x3D;&#39;sp-tile sp-tile-action-got-higer-level-permission&#39;&gt; This endpoint can be used with a higher level of permission. &lt;span class&#x3D;&#39;sp-tile-action-got-higer-level-permission-disclaimer&#39;&gt;This endpoint requires at least &lt;b&gt;mobile_read_transaction_receipt&lt;/b&gt; scope.&lt;/span&gt; &lt;/div&gt;
     *
     * @param transactionCode The transaction (unique) id.
     * @param merchantCode Unique code for the Merchant&#39;s account.
     * @param transactionEventId The transaction event id. If provided, it will return the Receipt URL of the provided id, otherwise it will return the first receipt provided on the clearing happened.
     * @param acceptLanguage Language resource bundle to apply for localizing API response data.  Valid values &#x60;de-DE, en-US, es-ES, fr-FR, it-IT, da-DK, nl-NL, pl-PL, pt-BR, ru-RU , fi-FI, sv-SE, nb-NO, el-GR, ja-JP, zh-CN, tr-TR, cs-CZ, zh-TW.&#x60;
     * @param xFongId The identifier of the FONG backend instance that processed the request. It should be provided only to successfully authenticated clients. The same &#x60;X-Fong-Id&#x60; value will be returned. (optional)
     * @param xSumupAppId Unique identifier of the calling application (iOS bundle ID (optional)
     * @param xSumupDeviceSystemName iOS: UIDevice.current.systemName Android: Build.VERSION.SDK_INT (optional)
     * @param xSumupDeviceSystemVersion iOS: DeviceInfo.osVersion Android: Build.VERSION.RELEASE.SDK_INT (optional)
     * @param xSumupDeviceModel iOS: UIDevice.current.model Android: Build.VERSION.SDK_INT (optional)
     * @param xSumupDeviceManufacturer iOS: DeviceInfo().manufacturer Android: Build.VERSION.SDK_INT (optional)
     * @param xSumupDeviceId iOS: identifierForVendor Android: Secure.ANDROID_ID (optional)
     * @param xSumupClientVersion iOS: CFBundleShortVersionString Android: BuildConfig.VERSION_NAME (optional)
     * @param xSumupClientId iOS: bundle ID Android: BuildConfig.APPLICATION_ID (optional)
     * @param xSumUpLocationLat Location (optional)
     * @param xSumUpLocationLon Location (optional)
     * @param xSumUpAppVersion  (optional)
     * @param xDeviceFingerprint  (optional)
     * @return ReceiptURLsResponseApiModel or null
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    suspend fun getReceiptURLsByTransationCodev2(transactionCode: kotlin.String?, merchantCode: kotlin.String?, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?) : ReceiptURLsResponseApiModel? {
        // All arguments are passed by name, so reordering the long parameter list in one of the
        // three functions cannot silently swap two String headers.
        val localVarResponse = getReceiptURLsByTransationCodev2WithHttpInfo(transactionCode = transactionCode, merchantCode = merchantCode, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint)

        return when (localVarResponse.responseType) {
            // A successful response may carry no data, so the result can be null even on a 2xx
            // status. The cast is unchecked and relies on request<> having parsed the body as
            // ReceiptURLsResponseApiModel.
            ResponseType.Success -> (localVarResponse as Success<*>).data as ReceiptURLsResponseApiModel?
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVarResponse as ClientError<*>
                // A null message becomes an empty string, so the text may end with a trailing
                // space after the status code. The full response is attached to the exception for
                // callers that need headers or the body.
                throw ClientException("Client error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()}", localVarResponse.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                localVarResponse as ServerError<*>
                // Unlike client errors, the server error message also includes the response body.
                // That body text can be long, and it ends up in the exception message and any logs
                // that print it.
                throw ServerException("Server error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()} ${localVarResponse.body}", localVarResponse.statusCode, localVarResponse)
            }
        }
    }

    /**
     * Get the receipt for a transaction, as the full API response with status code and headers.
     * The request is built by [getReceiptURLsByTransationCodev2RequestConfig] and executed on the IO dispatcher.
     *
     * @return ApiResponse holding the parsed ReceiptURLsResponseApiModel or the error details
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    suspend fun getReceiptURLsByTransationCodev2WithHttpInfo(transactionCode: kotlin.String?, merchantCode: kotlin.String?, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?) : ApiResponse<ReceiptURLsResponseApiModel?> = withContext(Dispatchers.IO) {
        // The config is built inside the IO context as well as the network call. Both stay off the
        // caller's dispatcher, so this suspend function can be called from the main thread.
        val localVariableConfig = getReceiptURLsByTransationCodev2RequestConfig(transactionCode = transactionCode, merchantCode = merchantCode, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint)

        // The result is returned as the raw ApiResponse without mapping status codes. Turning
        // errors into exceptions happens only in getReceiptURLsByTransationCodev2.
        return@withContext request<Unit, ReceiptURLsResponseApiModel>(
            localVariableConfig
        )
    }

    /**
     * Get the receipt for a transaction.
     * &lt;div class&#x3D;&#39;sp-tile sp-tile-action-got-higer-level-permission&#39;&gt; This endpoint can be used with a higher level of permission. &lt;span class&#x3D;&#39;sp-tile-action-got-higer-level-permission-disclaimer&#39;&gt;This endpoint requires at least &lt;b&gt;mobile_read_transaction_receipt&lt;/b&gt; scope.&lt;/span&gt; &lt;/div&gt;
     *
     * @param transactionCode The transaction (unique) id.
     * @param merchantCode Unique code for the Merchant&#39;s account.
     * @param transactionEventId The transaction event id. If provided, it will return the Receipt URL of the provided id, otherwise it will return the first receipt provided on the clearing happened.
     * @param acceptLanguage Language resource bundle to apply for localizing API response data.  Valid values &#x60;de-DE, en-US, es-ES, fr-FR, it-IT, da-DK, nl-NL, pl-PL, pt-BR, ru-RU , fi-FI, sv-SE, nb-NO, el-GR, ja-JP, zh-CN, tr-TR, cs-CZ, zh-TW.&#x60;
     * @param xFongId The identifier of the FONG backend instance that processed the request. It should be provided only to successfully authenticated clients. The same &#x60;X-Fong-Id&#x60; value will be returned. (optional)
     * @param xSumupAppId Unique identifier of the calling application (iOS bundle ID (optional)
     * @param xSumupDeviceSystemName iOS: UIDevice.current.systemName Android: Build.VERSION.SDK_INT (optional)
     * @param xSumupDeviceSystemVersion iOS: DeviceInfo.osVersion Android: Build.VERSION.RELEASE.SDK_INT (optional)
     * @param xSumupDeviceModel iOS: UIDevice.current.model Android: Build.VERSION.SDK_INT (optional)
     * @param xSumupDeviceManufacturer iOS: DeviceInfo().manufacturer Android: Build.VERSION.SDK_INT (optional)
     * @param xSumupDeviceId iOS: identifierForVendor Android: Secure.ANDROID_ID (optional)
     * @param xSumupClientVersion iOS: CFBundleShortVersionString Android: BuildConfig.VERSION_NAME (optional)
     * @param xSumupClientId iOS: bundle ID Android: BuildConfig.APPLICATION_ID (optional)
     * @param xSumUpLocationLat Location (optional)
     * @param xSumUpLocationLon Location (optional)
     * @param xSumUpAppVersion  (optional)
     * @param xDeviceFingerprint  (optional)
     * @return [RequestConfig]
     */
    @Suppress("UNCHECKED_CAST")
    fun getReceiptURLsByTransationCodev2RequestConfig(transactionCode: kotlin.String?, merchantCode: kotlin.String?, transactionEventId: kotlin.Long?, acceptLanguage: kotlin.String?, xFongId: kotlin.String?, xSumupAppId: kotlin.String?, xSumupDeviceSystemName: kotlin.String?, xSumupDeviceSystemVersion: kotlin.String?, xSumupDeviceModel: kotlin.String?, xSumupDeviceManufacturer: kotlin.String?, xSumupDeviceId: kotlin.String?, xSumupClientVersion: kotlin.String?, xSumupClientId: kotlin.String?, xSumUpLocationLat: kotlin.String?, xSumUpLocationLon: kotlin.String?, xSumUpAppVersion: kotlin.String?, xDeviceFingerprint: kotlin.String?) : RequestConfig<Unit> {
        // This is a GET, so there is no body. The config is typed RequestConfig<Unit> to match
        // request<Unit, ...> in the WithHttpInfo variant.
        val localVariableBody = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.MutableList<kotlin.String>> = mutableMapOf()
        // transactionEventId is only sent when non-null. Leaving it out asks the server for the
        // first receipt instead of the one for a given event. Query values are lists so that one
        // name can carry several values; here it only ever has one.
        if (transactionEventId != null) {
            this.addQueryParameter(collectionFormat = "", name = "transactionEventId", value = transactionEventId, localVariableQuery = localVariableQuery)
        }

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Each header is only added when its argument is non-null. An empty string is still sent
        // as an empty header value, so callers that want a header left out must pass null, not "".
        if (merchantCode != null) {
            this.addHeaderParameter(name = "merchant-code", value = merchantCode, localVariableHeaders = localVariableHeaders)
        }
        if (acceptLanguage != null) {
            this.addHeaderParameter(name = "Accept-Language", value = acceptLanguage, localVariableHeaders = localVariableHeaders)
        }
        if (xFongId != null) {
            this.addHeaderParameter(name = "x-fong-id", value = xFongId, localVariableHeaders = localVariableHeaders)
        }
        if (xSumupAppId != null) {
            this.addHeaderParameter(name = "X-SumUp-App-Id", value = xSumupAppId, localVariableHeaders = localVariableHeaders)
        }
        if (xSumupDeviceSystemName != null) {
            this.addHeaderParameter(name = "X-SumUp-Device-SystemName", value = xSumupDeviceSystemName, localVariableHeaders = localVariableHeaders)
        }
        if (xSumupDeviceSystemVersion != null) {
            this.addHeaderParameter(name = "X-SumUp-Device-SystemVersion", value = xSumupDeviceSystemVersion, localVariableHeaders = localVariableHeaders)
        }
        if (xSumupDeviceModel != null) {
            this.addHeaderParameter(name = "X-SumUp-Device-Model", value = xSumupDeviceModel, localVariableHeaders = localVariableHeaders)
        }
        if (xSumupDeviceManufacturer != null) {
            this.addHeaderParameter(name = "X-SumUp-Device-Manufacturer", value = xSumupDeviceManufacturer, localVariableHeaders = localVariableHeaders)
        }
        if (xSumupDeviceId != null) {
            this.addHeaderParameter(name = "X-SumUp-Device-Id", value = xSumupDeviceId, localVariableHeaders = localVariableHeaders)
        }
        if (xSumupClientVersion != null) {
            this.addHeaderParameter(name = "X-SumUp-Client-Version", value = xSumupClientVersion, localVariableHeaders = localVariableHeaders)
        }
        if (xSumupClientId != null) {
            this.addHeaderParameter(name = "X-SumUp-Client-Id", value = xSumupClientId, localVariableHeaders = localVariableHeaders)
        }
        if (xSumUpLocationLat != null) {
            this.addHeaderParameter(name = "X-SumUp-Location-Lat", value = xSumUpLocationLat, localVariableHeaders = localVariableHeaders)
        }
        if (xSumUpLocationLon != null) {
            this.addHeaderParameter(name = "X-SumUp-Location-Lon", value = xSumUpLocationLon, localVariableHeaders = localVariableHeaders)
        }
        if (xSumUpAppVersion != null) {
            this.addHeaderParameter(name = "X-SumUp-App-Version", value = xSumUpAppVersion, localVariableHeaders = localVariableHeaders)
        }
        if (xDeviceFingerprint != null) {
            this.addHeaderParameter(name = "X-Device-Fingerprint", value = xDeviceFingerprint, localVariableHeaders = localVariableHeaders)
        }

        // Accept is set after all the optional headers and with no null check, so every request
        // asks for JSON whatever the caller passes. The response parsing in request<> expects
        // ReceiptURLsResponseApiModel from this body.
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.GET,
            path = fun kotlin.collections.Map<kotlin.String, kotlin.Any?>.encodePathParam(needsLeadingSlash: kotlin.Boolean): kotlin.String {val tempPath = "transactions/{transactionCode}/receipt"
    // transactionCode is the only path parameter. A new "{...}" in tempPath needs a matching entry
    // here, or it stays in the URL unreplaced.
    val pathParams = mapOf(
        "transactionCode" to transactionCode
    )
   // Each "{name}" placeholder is replaced by its value, ignoring case. A null transactionCode
   // becomes an empty string, so the path turns into "transactions//receipt" and no error is
   // raised here. prependIndent adds the "/" prefix only when needsLeadingSlash is true and the
   // template does not already start with '/'. For example, transactionCode "ABC12" with
   // needsLeadingSlash true gives "/transactions/ABC12/receipt", and with false gives
   // "transactions/ABC12/receipt".
   return pathParams.toList().fold(tempPath) { acc, (placeholder, value) -> acc.replace(oldValue = "{$placeholder}", newValue = value?.toString() ?: "", ignoreCase = true) }.prependIndent(if (needsLeadingSlash && tempPath[0] != '/') "/" else ""
    )},
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

}
