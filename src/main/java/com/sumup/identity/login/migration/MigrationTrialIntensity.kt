/*
 * Chooses the failed-trial wait: ROUGH fixes one day, SOFT backs off.
 */
package com.sumup.identity.login.migration

internal enum class MigrationTrialIntensity {
    SOFT,
    ROUGH,
}
