package com.fenvevo.receipts.core.generated.api

import com.fenvevo.receipts.core.generated.api.infrastructure.ApiClient
import com.fenvevo.receipts.core.generated.api.infrastructure.ApiResponse
import com.fenvevo.receipts.core.generated.model.ReceiptURLsResponseApiModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

@Suppress("RemoveRedundantQualifierName", "ConstPropertyName", "LocalVariableName")
class CommonApi(
  basePath: kotlin.String = defaultBasePath,
  client: OkHttpClient = ApiClient.defaultClient,
) : ApiClient(
  basePath = basePath,
  client = client
) {
  /**
   * Instances built with no basePath share this value.
   */
  companion object {
      // Base path read from the system properties, resolved once on first access
      @JvmStatic
      val defaultBasePath: String by lazy {
          // The property is read once per process, so changing it after the first access has no
          // effect on later default instances. The literal is used only when the property is
          // unset.
          System.getProperties().getProperty(ApiClient.baseUrlKey, "https://api.example/v0.1")
      }
  }

  /**
   * Requests the receipt URLs of a transaction on the IO dispatcher.
   *
   * @return the full [ApiResponse]; on success it holds the parsed [ReceiptURLsResponseApiModel]
   * @throws UnsupportedOperationException If the request or response body has an unsupported content type
   * @throws IllegalStateException If the base URL is invalid or the Accept header is missing
   */
  @Deprecated(
    message = "This operation is deprecated."
  )
  /**
   * The whole call runs on the IO dispatcher, so it can be awaited from the main thread without
   * blocking it.
   */
  suspend fun getReceiptURLsByTransationIDWithHttpInfo(
    transactionId: kotlin.String,
    merchantCode: kotlin.String,
    transactionEventId: kotlin.Long?,
    acceptLanguage: kotlin.String?,
    xFongId: kotlin.String?,
    xSumupAppId: kotlin.String?,
    xSumupDeviceSystemName: kotlin.String?,
    xSumupDeviceSystemVersion: kotlin.String?,
    xSumupDeviceModel: kotlin.String?,
    xSumupDeviceManufacturer: kotlin.String?,
    xSumupDeviceId: kotlin.String?,
    xSumupClientVersion: kotlin.String?,
    xSumupClientId: kotlin.String?,
    xSumUpLocationLat: kotlin.String?,
    xSumUpLocationLon: kotlin.String?,
    xSumUpAppVersion: kotlin.String?,
    xDeviceFingerprint: kotlin.String?,
  ): ApiResponse<ReceiptURLsResponseApiModel?> = withContext(Dispatchers.IO) {
    // The argument names match those of the config builder one for one, and each nullable value is
    // passed through unchanged.
    val localVariableConfig = getReceiptURLsByTransationIDRequestConfig(transactionId = transactionId, merchantCode = merchantCode, transactionEventId = transactionEventId, acceptLanguage = acceptLanguage, xFongId = xFongId, xSumupAppId = xSumupAppId, xSumupDeviceSystemName = xSumupDeviceSystemName, xSumupDeviceSystemVersion = xSumupDeviceSystemVersion, xSumupDeviceModel = xSumupDeviceModel, xSumupDeviceManufacturer = xSumupDeviceManufacturer, xSumupDeviceId = xSumupDeviceId, xSumupClientVersion = xSumupClientVersion, xSumupClientId = xSumupClientId, xSumUpLocationLat = xSumUpLocationLat, xSumUpLocationLon = xSumUpLocationLon, xSumUpAppVersion = xSumUpAppVersion, xDeviceFingerprint = xDeviceFingerprint)

    // Unit is the request body type because this call sends no body. The nullable response type
    // allows a successful reply with no parsed body.
    return@withContext request<Unit, ReceiptURLsResponseApiModel>(
      localVariableConfig
    )
  }

}
