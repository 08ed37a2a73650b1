package com.fenvevo.identity.login.migration

internal interface MigrationTrialRepository {
    /**
     * Returns null when nothing is stored or the stored data can't be read.
     */
    fun getLastMigrationTrialInfo(): MigrationTrialInfo?
    fun persistLastMigrationTrialInfo(migrationTrialInfo: MigrationTrialInfo)
    fun clearMigrationTrialInfo()
}
