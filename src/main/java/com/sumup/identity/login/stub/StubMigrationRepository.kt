/*
 * MigrationTrialRepository that stores nothing. Persisted trial info is discarded, clearing does
 * nothing, and the last trial info is always read back as null.
 */
package com.sumup.identity.login.stub

import com.sumup.identity.login.migration.MigrationTrialInfo
import com.sumup.identity.login.migration.MigrationTrialRepository
import javax.inject.Inject

class StubMigrationRepository @Inject constructor() : MigrationTrialRepository {

    override fun getLastMigrationTrialInfo(): MigrationTrialInfo? = null

    override fun persistLastMigrationTrialInfo(migrationTrialInfo: MigrationTrialInfo) = Unit

    override fun clearMigrationTrialInfo() = Unit
}
