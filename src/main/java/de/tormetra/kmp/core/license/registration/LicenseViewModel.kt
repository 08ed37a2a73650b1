/*
 * Exposes license modules and settings to the UI as a StateFlow, loading them from the
 * LicenseManager on first collection and again on refresh. loadLicense marks loading, reads the
 * license, then stores either its modules and settings or an error message. refreshLicense resets
 * the state, asks the manager to fetch, and only then reloads.
 */
package de.tormetra.kmp.core.license.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.tormetra.kmp.core.license.domain.LicenseManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel für die Verwaltung von Lizenzdaten in der UI
 *
 * @param licenseManager Der LicenseManager für den Zugriff auf Lizenzdaten
 */
class LicenseViewModel(
    private val licenseManager: LicenseManager,
): ViewModel() {

    private val _state = MutableStateFlow(LicenseState())

    /**
     * onStart fires whenever upstream collection restarts, so with WhileSubscribed(5000) a
     * subscriber returning more than 5 seconds after the last one left triggers another load.
     */
    val state: StateFlow<LicenseState> = _state
        .onStart { viewModelScope.launch { loadLicense() } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LicenseState())

    /**
     * Lädt die Lizenz und aktualisiert den State
     */
    internal suspend fun loadLicense() {
        _state.update { it.copy(isLoading = true) }

        try {
            val license = licenseManager.readLicense()

            if (license != null) {
                _state.update {
                    it.copy(
                        modules = license.licenceModules,
                        settings = license.licenceSetting,
                        isLoading = false
                    )
                }
            } else {
                // Only isLoading and error change here, so modules and settings from an earlier
                // successful load stay visible.
                _state.update {
                    it.copy(
                        isLoading = false,
                        error = "No license found"
                    )
                }
            }
        } catch (e: Exception) {
            _state.update {
                it.copy(
                    isLoading = false,
                    error = e.message ?: "Unknown error occurred"
                )
            }
        }
    }

    /**
     * Ruft die Lizenz erneut ab und lädt sie neu
     */
    fun refreshLicense() {
        viewModelScope.launch {
            // Replaces the whole state rather than copying it, so earlier modules, settings and
            // error are dropped while fetching.
            _state.update { LicenseState(isLoading = true) }
            licenseManager.fetchLicence()
            loadLicense()
        }
    }

}
