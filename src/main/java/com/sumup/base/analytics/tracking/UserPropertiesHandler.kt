package com.sumup.base.analytics.tracking

/**
 * Sets user identity and app-level properties on the analytics providers.
 */
interface UserPropertiesHandler {

    /**
     * Sets default user properties for all analytics providers
     */
    fun trackUserProperties()

    /**
     * Resets user properties
     */
    fun resetUserProperties()

    /**
     * Sets super properties
     */
    fun setSuperProperties()
}
