/*
 * Exposes the current TaxSettings, which may be null, as a StateFlow, alongside a suspending
 * start.
 */
package com.sumup.base.common.config

import kotlinx.coroutines.flow.StateFlow

interface TaxSettingsProvider {

    suspend fun start()
    val taxSettings: StateFlow<TaxSettings?>
}
