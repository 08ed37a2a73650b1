package de.tormetra.kmp.core.license.data

import de.tormetra.kmp.core.license.domain.LicenseManager
import de.tormetra.kmp.core.license.domain.model.License
import de.tormetra.kmp.core.license.domain.model.LicenseSetting
import kotlin.time.Clock
import kotlinx.coroutines.runBlocking

/*
 * Blocking helpers for Java callers (LicenseManagerExtKt); each call waits for the licence.
 */

fun LicenseManager.readLicense(): License? = readLicenseBlocking()

fun LicenseManager.fetchLicense() = runBlocking { fetchLicence() }

/**
 * Keys compare case-insensitively and the first match wins, as in LicenseRepositoryImpl.
 */
fun LicenseManager.getSettingByName(name: String): LicenseSetting? =
    readLicenseBlocking()?.licenceSetting?.firstOrNull { it.key.equals(name, ignoreCase = true) }

fun LicenseManager.getSettingString(key: String): String? = getSettingByName(key)?.value

/**
 * Null when the setting is missing; otherwise true only for the text "true" in any case.
 */
fun LicenseManager.getSettingBoolean(key: String): Boolean? =
    getSettingString(key)?.trim()?.equals("true", ignoreCase = true)

/**
 * A module counts only while it is usable: from usableFrom on and, if it has one, up to usableTill.
 */
fun LicenseManager.isModuleLicensed(module: String): Boolean {
    val now = Clock.System.now()
    return readLicenseBlocking()?.licenceModules?.any {
        it.name.equals(module, ignoreCase = true) &&
            it.usableFrom <= now &&
            (it.usableTill == null || now <= it.usableTill)
    } ?: false
}

// The member readLicense is a suspend function and wins over the extension of the same name, so
// the blocking helpers call this instead.
private fun LicenseManager.readLicenseBlocking(): License? = runBlocking { readLicense() }
