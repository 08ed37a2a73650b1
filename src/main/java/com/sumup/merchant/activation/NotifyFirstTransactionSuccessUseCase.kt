package com.sumup.merchant.activation

/**
 * Called when the first transaction has been successful.
 */
interface NotifyFirstTransactionSuccessUseCase {
    /**
     * Suspends, so callers must invoke it from a coroutine; it takes no input and returns nothing.
     */
    suspend operator fun invoke()
}
