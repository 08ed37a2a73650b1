/*
 * Keeps the selected environment name in a named preference store, reading and writing it through
 * one fixed key.
 */
package com.sumup.base.common.environment

import com.sumup.base.common.storage.PreferenceStorage
import com.sumup.base.common.storage.PreferenceStorageBuilder
import javax.inject.Inject

class EnvironmentStorage @Inject constructor(
    preferenceBuilder: PreferenceStorageBuilder,
) : PreferenceStorage by preferenceBuilder.build("kaching_user_preferences") {
    var environmentName: String?
        get() = getString(KEY_ENVIRONMENT_NAME)
        set(name) = put(KEY_ENVIRONMENT_NAME, name)

    companion object {
        private const val KEY_ENVIRONMENT_NAME = "environment_name"
    }
}
