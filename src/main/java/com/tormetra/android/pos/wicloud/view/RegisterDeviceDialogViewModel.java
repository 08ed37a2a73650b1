/*
 * Drives device registration for RegisterDeviceDialog. registerDevice makes sure a key pair
 * exists, then sends the token and the public key as a JSON Web Key through the Wicloud service.
 * It reports the outcome through the two LiveData fields the dialog observes, and on acceptance it
 * also records the registration in the preferences.
 */
package com.tormetra.android.pos.wicloud.view;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.pos.wicloud.utils.WicloudKeyHelper;
import com.tormetra.android.security.AndroidEnctyptionHelper;

import java.security.interfaces.RSAPublicKey;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * Registers the device at the cloud hub with the token the user typed or scanned; the device key
 * pair is created on the first registration and its public key is sent along.
 */
@HiltViewModel
public class RegisterDeviceDialogViewModel extends ViewModel {

    private final WicloudApiServiceFactory wicloudApiServiceFactory;
    private final WicashPreferencesRepository preferencesRepository;
    private final MutableLiveData<String> onError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onRegistrationDone = new MutableLiveData<>();

    @Inject
    public RegisterDeviceDialogViewModel(WicloudApiServiceFactory wicloudApiServiceFactory, WicashPreferencesRepository preferencesRepository) {
        this.wicloudApiServiceFactory = wicloudApiServiceFactory;
        this.preferencesRepository = preferencesRepository;
    }

    public MutableLiveData<String> getOnError() {
        return onError;
    }

    public MutableLiveData<Boolean> getOnRegistrationDone() {
        return onRegistrationDone;
    }

    /**
     * Keys are created only when none exist, so later registrations reuse the same key pair and
     * send the same public key.
     */
    public void registerDevice(String token, Context context) {
        if (!AndroidEnctyptionHelper.hasKeyset()) {
            AndroidEnctyptionHelper.createNewKeys(context);
        }
        RSAPublicKey publicKey = (RSAPublicKey) AndroidEnctyptionHelper.getPublicKey();
        wicloudApiServiceFactory.getWicloudApiService()
                .registerDevice(token, new WicloudKeyHelper().getPublicKeyAsJSONWebKeyInput(publicKey))
                .thenAccept(registered -> {
                    // Both null and false count as a rejection.
                    if (Boolean.TRUE.equals(registered)) {
                        // The flag is stored before the success event is posted, so an observer
                        // reacting to that event already sees the device as registered.
                        preferencesRepository.setIsRegisteredAtWicloud2(true);
                        // postValue is used because the callback may run off the main thread.
                        onRegistrationDone.postValue(true);
                    } else {
                        onError.postValue("Die Registrierung wurde abgelehnt. Bitte prüfen Sie den Token.");
                    }
                })
                .exceptionally(e -> {
                    // Also catches exceptions thrown inside the thenAccept callback, because
                    // exceptionally follows it in the chain; returning null ends the chain.
                    WiLog.e(e);
                    onError.postValue("Fehler bei der Registrierung: " + e.getMessage());
                    return null;
                });
    }
}
