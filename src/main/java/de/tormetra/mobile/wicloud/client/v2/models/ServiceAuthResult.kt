/*
 * Outcome of obtaining service auth: Success carries the ServiceAuth, and Failure carries an
 * optional reason text.
 */
package de.tormetra.mobile.wicloud.client.v2.models

import de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuth

sealed class ServiceAuthResult {
    data class Success(val serviceAuth: ServiceAuth) : ServiceAuthResult()
    data class Failure(val reason: String?) : ServiceAuthResult()
}
