/*
 * Models the hub's answer to registering a cash desk and maps the generated mutation data into it.
 */
package de.tormetra.mobile.wicloud.client.v2.models.cashdesk

import de.tormetra.mobile.wicloud.client.v2.cashdesk.RegisterCashdeskMutation
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError

/** Result of reporting a cash desk to the hub; [wicloudError] is set when it failed. */
data class RegisterCashdeskResponse(
    val id: String? = null,
    val cashdeskNumber: String? = null,
    val serialNumber: String? = null,
    val error: WicloudError? = null
) {
    val wicloudError: WicloudError? get() = error
}

fun mapToRegisterCashdeskResponse(data: RegisterCashdeskMutation.Data): RegisterCashdeskResponse {
    // A missing register result becomes an error response with all IDs null. Otherwise the error
    // stays null, so wicloudError alone signals failure.
    val cashdesk = data.cashdesk?.register
        ?: return RegisterCashdeskResponse(error = WicloudError(true, "Cashdesk not registered"))
    return RegisterCashdeskResponse(cashdesk.id, cashdesk.cashdeskNumber, cashdesk.serialNumber)
}
