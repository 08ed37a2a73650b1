package com.sumup.receipts.core.generated.api.infrastructure

/**
 * Defines a response from the API
 */
sealed interface Response
