/*
 * Payment API base URL: same system property and fallback as the common API.
 */
package com.sumup.receipts.core.generated.api

internal object PaymentApiDefaultBasePath : () -> String {
    override fun invoke(): String = System.getProperties().getProperty("com.sumup.receipts.core.generated.api.baseUrl", "https://api.example")
}
