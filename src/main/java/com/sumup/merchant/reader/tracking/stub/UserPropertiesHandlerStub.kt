/*
 * User-properties handler whose reset, super-properties and tracking calls all have empty bodies
 * and do nothing.
 */
package com.sumup.merchant.reader.tracking.stub

import com.sumup.base.analytics.tracking.UserPropertiesHandler
import javax.inject.Inject

internal class UserPropertiesHandlerStub @Inject constructor() : UserPropertiesHandler {
    override fun resetUserProperties() {}
    override fun setSuperProperties() {}
    override fun trackUserProperties() {}
}
