/*
 * Wraps the hub's answer to recording a TSE usage; success and wicloudError just return
 * createError and error.
 */
package de.tormetra.mobile.wicloud.client.v2.models

import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError

/** [createError] carries the hub's addTSEUsing answer (true: the TSE usage was stored). */
data class AddTSEUsingResponse(
    val createError: Boolean,
    val error: WicloudError? = null
) {
    val success: Boolean get() = createError
    val wicloudError: WicloudError? get() = error
}
