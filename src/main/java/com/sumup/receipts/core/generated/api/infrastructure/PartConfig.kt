/*
 * Mutable header map plus optional typed body, defaulting to empty and null.
 */
package com.sumup.receipts.core.generated.api.infrastructure

data class PartConfig<T>(
    val headers: MutableMap<String, String> = mutableMapOf(),
    val body: T? = null,
)
