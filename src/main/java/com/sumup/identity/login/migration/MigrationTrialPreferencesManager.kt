/*
 * Keeps the latest migration trial as one JSON string, converted with Gson, in the private "auth"
 * SharedPreferences file. The three repository methods log a line and hand off to one private
 * getter and one private setter; clearing is a set to null, which removes the key. Writes use
 * apply(), so the new value is visible to the next read from the same preferences while the disk
 * write happens in the background.
 */
package com.sumup.identity.login.migration

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.sumup.android.logging.Log

import javax.inject.Inject

internal class MigrationTrialPreferencesManager @Inject constructor(
    context: Context,
    private val gson: Gson,
) : MigrationTrialRepository {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("auth", Context.MODE_PRIVATE)

    override fun getLastMigrationTrialInfo(): MigrationTrialInfo? {
        Log.v("getLastLoginMigrationTrialInfo() called")
        return getLastLoginMigrationTrialInfo()
    }

    override fun persistLastMigrationTrialInfo(migrationTrialInfo: MigrationTrialInfo) {
        Log.v("persistLastLoginMigrationTrialInfo() called")
        setLastLoginMigrationTrialInfo(migrationTrialInfo)
    }

    override fun clearMigrationTrialInfo() {
        Log.v("clearLoginMigrationTrialInfo() called")
        setLastLoginMigrationTrialInfo(null)
    }

    private fun getLastLoginMigrationTrialInfo(): MigrationTrialInfo? {
        Log.v("getLastLoginMigrationTrialInfo() called")
        // With the key absent savedJson is null, and Gson's fromJson returns null for null input,
        // so a never-recorded trial reads as null.
        val savedJson = sharedPreferences.getString(PREFERENCE_LOGIN_MIGRATION_TRIAL_INFO_JSON, null)
        return try {
            gson.fromJson(
                savedJson,
                MigrationTrialInfo::class.java,
            )
        } catch (e: JsonSyntaxException) {
            // Unparseable stored text is treated as no record, so canTry then allows an immediate
            // trial and the SOFT backoff restarts at one day.
            null
        }
    }

    private fun setLastLoginMigrationTrialInfo(migrationTrialInfo: MigrationTrialInfo?) {
        if (migrationTrialInfo != null) {
            val savedJson = gson.toJson(migrationTrialInfo)
            sharedPreferences.edit().putString(
                PREFERENCE_LOGIN_MIGRATION_TRIAL_INFO_JSON,
                savedJson,
            ).apply()
        } else {
            sharedPreferences.edit()
                .remove(PREFERENCE_LOGIN_MIGRATION_TRIAL_INFO_JSON)
                .apply()
        }
    }

    private companion object {
        const val PREFERENCE_LOGIN_MIGRATION_TRIAL_INFO_JSON = "loginMigrationTrialInfoJson"
    }
}
