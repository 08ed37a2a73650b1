package com.sumup.contract.contracts

interface FeatureInitializationContract {

    /**
     * Determines whether the solo mobile initiated payment feature is enabled.
     *
     * @return `true` if the feature is enabled; `false` otherwise.
     */
    fun isSoloMobileInitiatedPaymentFFEnabled(): Boolean

    /**
     * Returns a boolean flag for this flow without arguments.
     */
    fun isSoloLiteMobileInitiatedFFEnabled(): Boolean

    fun isTerminateTransactionFromAppEnabledByDefault(): Boolean

    /**
     * Returns whether mergedCheckout is enabled.
     */
    fun isMergedCheckoutFeatureEnabled(): Boolean

    /**
     * Returns true when the feature is enabled.
     */
    fun isSoloPrinterFeatureEnabled(): Boolean

    fun isSoloUsbFeatureEnabled(): Boolean
}
