/*
 * Holds at most one latest trial record: read, replace or clear.
 */
package com.sumup.identity.login.migration

interface MigrationTrialRepository {
    fun getLastMigrationTrialInfo(): MigrationTrialInfo?
    fun persistLastMigrationTrialInfo(migrationTrialInfo: MigrationTrialInfo)
    fun clearMigrationTrialInfo()
}
