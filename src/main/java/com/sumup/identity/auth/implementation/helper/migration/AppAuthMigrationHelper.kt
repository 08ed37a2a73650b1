/*
 * Migration step of the auth implementation. Its outcome goes out only through the
 * AuthRequestManager state flow, which is where callers observe it, not through a return value.
 */
package com.sumup.identity.auth.implementation.helper.migration

import androidx.appcompat.app.AppCompatActivity
import com.sumup.identity.auth.api.sso.model.request.AuthRequestConfig
import com.sumup.identity.auth.api.sso.model.request.migration.hint.LegacyLoginData
import com.sumup.identity.auth.api.sso.model.response.AuthRequestState
import com.sumup.identity.auth.api.sso.model.response.error.AuthRequestException
import com.sumup.identity.auth.implementation.sso.data.AuthRepository
import com.sumup.identity.auth.implementation.sso.manager.AuthRequestManager

/**
 * Moves a legacy login to the browser sign-in. The login migration hint needs the legacy credentials, which
 * [LegacyLoginData] does not carry here, so a migration ends as failed to get the hint.
 */
internal class AppAuthMigrationHelper(
    private val repository: AuthRepository,
    private val authRequestManager: AuthRequestManager,
) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun migrate(activity: AppCompatActivity, authRequestConfig: AuthRequestConfig, legacyLoginData: LegacyLoginData) {
        // Publishing Failed with FailedToGetMigrationHint on the shared flow is the whole of
        // migrate. Collectors of getAuthRequestResultStateFlow see it as the result of this
        // request.
        authRequestManager.updateAuthRequestResultStateFlow(
            AuthRequestState.Failed(AuthRequestException.FailedToGetMigrationHint),
        )
    }
}
