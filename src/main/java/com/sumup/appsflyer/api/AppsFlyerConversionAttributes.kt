/*
 * Contract for caching conversion data, reading string attributes and clearing that cache.
 */
package com.sumup.appsflyer.api

interface AppsFlyerConversionAttributes {

    fun getSumUpAttributes(): Map<String, String>?
    fun rememberConversionAttributes(conversionDataMap: Map<String, Any?>)
    fun clearCache()
}
