/*
 * Base URL read from a JVM system property, with a fixed fallback when unset.
 */
package com.sumup.receipts.core.generated.api

internal object CommonApiDefaultBasePath : () -> String {
    override fun invoke(): String = System.getProperties().getProperty("com.sumup.receipts.core.generated.api.baseUrl", "https://api.example")
}
