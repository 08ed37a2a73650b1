/*
 * Maps each backend API that a server-driven directive can name to one of the environment
 * handler's base URLs, read on every call rather than stored.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.base.common.environment.EnvironmentHandler
import com.sumup.base.network.serverdriven.cube.model.Directive
import com.sumup.contract.contracts.FeatureInitializationContract
import javax.inject.Inject

/** Resolves the base URL of the backend API that a server-driven directive names. */
class EndpointResolver @Inject constructor(
    private val featureInitializationContract: FeatureInitializationContract,
    private val environmentHandler: EnvironmentHandler,
) {
    /**
     * The when has no else branch, so adding an Api value breaks compilation until it is mapped
     * here. Both reader APIs share one URL, e.g. TXGW_READER_FW resolves to hardwareUrl.
     */
    fun resolveBaseUrl(api: Directive.Api): String = when (api) {
        Directive.Api.TRIANGLE -> environmentHandler.apiTriangleUrl
        Directive.Api.TXGW -> environmentHandler.apiBaseUrl
        Directive.Api.TXGW_PINPLUS_READER, Directive.Api.TXGW_READER_FW -> environmentHandler.hardwareUrl
    }
}
