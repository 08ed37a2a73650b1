/*
 * Reads the stored MFA software key id from the preference store named "auth", which is built once
 * per instance at construction.
 */
package com.sumup.identity.login.preferences

import com.sumup.base.common.storage.PreferenceStorageBuilder
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class ReaderMfaPreferenceStorage @Inject constructor(
    preferenceStorageBuilder: PreferenceStorageBuilder
) {
    private val preferenceStorage = preferenceStorageBuilder.build(MFA_PREFERENCES)

    /**
     * Queries the storage again on every access.
     */
    val softwareKeyId: String?
        get() = preferenceStorage.getString(PREFERENCE_MFA_KEY_ID)
}

private const val MFA_PREFERENCES = "auth"

private const val PREFERENCE_MFA_KEY_ID = "mfaKeyId"
