/*
 * Runs the device setup screen and keeps all of its state in one MutableStateFlow, which is
 * changed only through copy-based updates. When the screen starts collecting, it checks the stored
 * cashdesk serial and then takes one of three paths: it reads the licence, checks the remote
 * device session, or marks the device as unregistered. A scanned QR code is parsed and, when a
 * cashdesk with a booth exists, checked against the booth's principal. A valid code either
 * registers the device at once or opens a registration form that registers on confirmation.
 * Registration sends the token and an RSA public key. On success it sets the registered flag and
 * copies licence data into preferences.
 */
package com.tormetra.android.pos

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormetra.android.log.WiLog
import com.tormetra.android.pos.data.QRCodeMapper
import com.tormetra.android.pos.data.RegistrationQRCode
import com.tormetra.android.pos.data.network.Remote
import com.tormetra.android.pos.data.network.WicloudError
import com.tormetra.android.pos.repository.CashdeskRepository
import com.tormetra.android.pos.repository.LicenceRepository
import com.tormetra.android.pos.repository.PrincipalRepository
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.ui.SetupDeviceUiState
import com.tormetra.android.pos.wicloud.utils.WicloudKeyHelper
import com.tormetra.android.security.AndroidEnctyptionHelper
import com.tormetra.base.pojo.Principal
import de.tormetra.kmp.core.license.domain.LicenseManager
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey
import java.security.interfaces.RSAPublicKey
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SetupDeviceViewmodel @Inject constructor(private val licenceRepository: LicenceRepository,
                                               private val wicashPreferencesRepository: WicashPreferencesRepository,
                                               private val principalRepository: PrincipalRepository,
                                               private val cashdeskRepository: CashdeskRepository,
                                               private val remote: Remote) : ViewModel(){

    /**
     * Read only in getWicloudDeviceSessionAndUpdateLicence, after registration or a found session.
     */
    private val licenseManager: LicenseManager = WiKMPUiCore.licenseManager

    private val _uiState = MutableStateFlow(SetupDeviceUiState())
    /**
     * onStart runs onStartViewmodel whenever the upstream starts. With WhileSubscribed(5000), a
     * new subscriber that arrives more than five seconds after the last one left restarts the
     * upstream, so the start checks run again. Until then, observers see isLoading = true.
     */
    val uiState: StateFlow<SetupDeviceUiState> = _uiState.onStart {onStartViewmodel()}
                          .stateIn(
                                    scope = viewModelScope,
                                    started = SharingStarted.WhileSubscribed(5000L),
                                    initialValue = SetupDeviceUiState(isLoading = true)
                            )

    /**
     * A cashdeskId of 0 is treated as no cashdesk configured.
     */
    private fun hasCashdesk() = wicashPreferencesRepository.cashdeskId != 0L

    private fun checkDeviceSession() {
        viewModelScope.launch {
            // A live session is handled like a successful registration, so the registered flag is
            // stored and the licence is read. Without one, loading stops and the device shows as
            // unregistered.
            if(remote.hasDeviceSession()) onRegisterDeviceSuccessful()
            else _uiState.update {it.copy(isLoading = false, isLicenceUpdated = false, isRegisteredAtWicloud = false) }
        }
    }

    /**
     * The four cases are: cashdesk and registered flag, which reads the licence; cashdesk only,
     * which checks the remote session; flag only, which reads the licence; neither, which shows
     * unregistered without any network call.
     */
    private fun onStartViewmodel() {
        if(hasCashdesk()) {
            try {
                // A failure here only raises the invalid serial dialog. The registration checks
                // below still run.
                checkCashdeskserial(wicashPreferencesRepository.cashdeskId)
            } catch (ex: Exception) {
                WiLog.e(ex)
                _uiState.update { it.copy(showInvalidCashdeskSerialDialog = true) }
            }
            if(wicashPreferencesRepository.isRegisteredAtWicloud2) {
                _uiState.update { it.copy(isWicloudLoading = true) }
                getWicloudDeviceSessionAndUpdateLicence()
            }
            else checkDeviceSession()
        } else {
            // Without a cashdesk, the remote session is not checked at all. Only the stored flag
            // decides.
            if(wicashPreferencesRepository.isRegisteredAtWicloud2) {
                _uiState.update {it.copy(isWicloudLoading = true) }
                getWicloudDeviceSessionAndUpdateLicence()
            }
            else _uiState.update { it.copy(isLoading = false, isLicenceUpdated = false, isRegisteredAtWicloud = false) }
        }
    }

    private fun hasBooth() = wicashPreferencesRepository.boothId != 0L

    private fun isPrincipalIdCorrect(principal: Principal, code: RegistrationQRCode): Boolean =
        code.principalId == principal.id

    private fun showNoPrincipalErrorDialog() = _uiState.update {it.copy(showNoPrincipalSetDialog = true)}

    /**
     * With a booth, the scanned code's principalId must match the principal found for that booth.
     * For example, booth principal 7 with code principal 9 gives an error naming both customers. A
     * missing principal shows its own dialog. With no booth, the registration form opens instead.
     * A null token is sent as an empty string.
     */
    private suspend fun handleExsistingCashdesk(code: RegistrationQRCode, context: Context) {
        if (hasBooth()) {
            val principalById = principalRepository.getPrincipalByBoothId(wicashPreferencesRepository.boothId)
            if(principalById == null) showNoPrincipalErrorDialog()
            else{
                if(isPrincipalIdCorrect(principalById, code)) registerDevice(code.token ?: "", context)
                else showError(
                                "Die Kasse ist auf einen Standort eingerichtet der dem Betrieb "
                                                + principalById.customer.name
                                                + " zugeordnet ist. Der gescannte Code gehört jedoch zu dem Betrieb "
                                                + code.customerName + "."
                                                + " Bitte prüfen Sie ob sie den korrekten QR-Code gescannt haben."
                )
            }

        }else showRegistrationForm(code)
    }

    private fun showRegistrationForm(code: RegistrationQRCode) {
        _uiState.update { it.copy(showRegistrationDialog = true, registrationQRCode = code) }
    }

    private fun showError(error: String) = _uiState.update { it.copy(registerDeviceError = WicloudError(error)) }
    private fun resetError() = _uiState.update { it.copy(registerDeviceError = null) }
    /**
     * The previous error is cleared first, so a stale message never sits next to a new scan
     * result. A mapping error shows the raw scanned text so the code can be checked.
     */
    fun onRegisterDevice(scannendQRCodeString: String, context: Context) {
        viewModelScope.launch {
            resetError()
            val code = QRCodeMapper.mapQRCode(scannendQRCodeString)
            if(code.error != null) {
                showError(
                            "Der gescannte QR-Code ist fehlerhaft. "
                                    + "Fehlercode: "
                                    + code.error + ". \n Gescannter Code = " + scannendQRCodeString
                )
            }
            else if(hasCashdesk()) handleExsistingCashdesk(code, context)
            else showRegistrationForm(code)
        }
    }

    /**
     * Nothing happens if the cashdesk is not found. If the stored cashdesk has a serial and
     * preferences have none, the serial is copied into preferences. If the cashdesk has no serial,
     * the repository assigns one. If both are set, they are left as they are, even when they
     * differ.
     */
    private fun checkCashdeskserial(cashdeskId: Long) {
        cashdeskRepository.getById(cashdeskId)?.let {
            val cashdeskSerialnumber = wicashPreferencesRepository.cashdeskSerialnumber
            if (it.cashdeskserial != null && cashdeskSerialnumber == null) {
                wicashPreferencesRepository.cashdeskSerialnumber = it.cashdeskserial
            }
            else if (it.cashdeskserial == null){
                cashdeskRepository.setCashdeskSerialnumberToCashdesk(it)
            }
        }
    }

    /**
     * Closes the form and shows loading first, then calls the private overload, which is picked by
     * its JSONWebKey parameter.
     */
    suspend fun registerDevice(token: String, context: Context){
        _uiState.update {it.copy(isLoading = true, loadingText = "Gerät wird registriert", showRegistrationDialog = false) }
        registerDevice(token, getPublicKey(context))
    }

    /**
     * Storing the flag lets later screen starts skip the remote session check and go straight to
     * the licence.
     */
    fun onRegisterDeviceSuccessful() {
        wicashPreferencesRepository.setIsRegisteredAtWicloud2(true)
        _uiState.update {it.copy(isWicloudLoading = true) }
        getWicloudDeviceSessionAndUpdateLicence()
    }

    /**
     * readLicense supplies customer id, locale, principal, tag and name, which are written to
     * preferences before the UI is updated. A null licence still sets isLicenceUpdated to true,
     * but marks the device as not registered.
     */
    private fun getWicloudDeviceSessionAndUpdateLicence(){
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, loadingText = "Prüfe Geräteregistrierung") }
            val license = licenseManager.readLicense()
            if (license != null) {
                wicashPreferencesRepository.wicloud2CustomerID = license.customer.id
                wicashPreferencesRepository.customerLocale = license.customer.locale
                wicashPreferencesRepository.licencePrincipal = license.pricipalId
                wicashPreferencesRepository.customerTag = license.name
                wicashPreferencesRepository.customer = license.customer.name
                _uiState.update { it.copy(isLoading = false, isLicenceUpdated = true, isRegisteredAtWicloud = true, hasDeviceSession = true) }
                // The licence is saved only after the state has already switched to registered.
                licenceRepository.updateLicence(license)
            } else {
                WiLog.e(Exception("Fehler beim Abrufen der Device-Session: Lizenz = null"), true)
                _uiState.update { it.copy(isLoading = false, isLicenceUpdated = true, isRegisteredAtWicloud = false) }
            }
        }
    }

    /**
     * A key pair is created only when no keyset exists, so repeated registrations reuse and send
     * the same public key. The cast assumes the stored key is RSA.
     */
    private fun getPublicKey(context: Context): JSONWebKey {
        val wicloudKeyHelper = WicloudKeyHelper()

        if(!AndroidEnctyptionHelper.hasKeyset()){
            AndroidEnctyptionHelper.createNewKeys(context)
        }
        val androidKey = AndroidEnctyptionHelper.getPublicKey() as RSAPublicKey

        val jsonKey = wicloudKeyHelper.getPublicKeyAsJSONWebKeyInput(androidKey)
        return jsonKey
    }

    private suspend fun registerDevice(token: String, publicKey: JSONWebKey) {
        // Of the three callbacks, success goes through onRegisterDeviceSuccessful, and a reported
        // error stops loading and shows its message, or an empty text. The third callback only
        // logs the exception.
        remote.registerDevice(token, publicKey,
                                    { onRegisterDeviceSuccessful()},
                                    { errors -> _uiState.update {it.copy(isLoading = false, isLicenceUpdated = false, registerDeviceError = WicloudError(errors.message ?: "")) } },
                                    { ex -> WiLog.e(ex)} )
    }

    /**
     * The token comes from the code stored by showRegistrationForm. It becomes empty if no code
     * was stored.
     */
    fun onRegistrationDialogConfirmed(context: Context) {
        viewModelScope.launch {
            val token = uiState.value.registrationQRCode?.token ?: ""
            registerDevice(token, context)
        }
    }

    /**
     * Called when the user dismisses the missing-principal dialog. The scan can then be retried.
     */
    fun hidePrincipalErrorDialog() {
        _uiState.update {it.copy(showNoPrincipalSetDialog = false) }
    }

    /**
     * Only the registration form flag is cleared here; showInvalidCashdeskSerialDialog keeps its value.
     */
    fun hideInfoDialog() {
        _uiState.update {it.copy(showRegistrationDialog = false) }
    }
}
