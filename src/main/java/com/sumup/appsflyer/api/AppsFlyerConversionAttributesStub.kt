/*
 * No-op conversion attributes: remembering and clearing do nothing, and getSumUpAttributes always
 * returns null.
 */
package com.sumup.appsflyer.api

class AppsFlyerConversionAttributesStub : AppsFlyerConversionAttributes {

    override fun getSumUpAttributes(): Map<String, String>? = null

    override fun rememberConversionAttributes(conversionDataMap: Map<String, Any?>) = Unit

    override fun clearCache() = Unit
}
