/*
 * Keeps the last settings object and support phone number from the backend and answers feature
 * questions from them. update overwrites both from a configuration event. sendUserSettingsUpdate
 * posts an action whose reply goes through update before the caller's callback.
 */
package com.sumup.merchant.reader.models;

import com.sumup.base.network.serverdriven.cube.rpc.rpcProtocol;
import com.sumup.merchant.reader.helpers.RpcEventProgressHelper;
import com.sumup.merchant.reader.network.rpcActions.rpcActionUpdateSettings;
import com.sumup.merchant.reader.network.rpcEvents.rpcEvent;
import com.sumup.merchant.reader.network.rpcEvents.rpcEventGetReaderConfigurationDetails;
import com.sumup.merchant.reader.network.rpcReaderManager;

import org.json.JSONObject;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The merchant's reader settings as the backend last sent them. */
@Singleton
public class ReaderConfigurationModel {

    /**
     * Starts empty so the getters work before any update; each missing key yields OFF.
     */
    private JSONObject mSettings = new JSONObject();
    private String mSupportPhoneNumber;

    @Inject
    public ReaderConfigurationModel() {
    }

    public FeatureSetting getReaderPaymentFeatureSetting() {
        // optString with a null fallback gives null for a missing key, which fromValue turns into
        // OFF.
        return FeatureSetting.fromValue(mSettings.optString(rpcProtocol.SETTINGS_READER_PAYMENT, null));
    }

    public FeatureSetting getOfflinePaymentFeatureSetting() {
        return FeatureSetting.fromValue(mSettings.optString(rpcProtocol.SETTING_READER_OFFLINE_PAYMENT, null));
    }

    /** Card reader settings can be changed once the backend has sent the reader payment setting. */
    public boolean isReaderSettingAllowed() {
        // Checks presence only, so a setting sent as OFF still allows changes.
        return mSettings.has(rpcProtocol.SETTINGS_READER_PAYMENT);
    }

    public String getSupportPhoneNumber() {
        return mSupportPhoneNumber;
    }

    /** Applies the backend's answer to the settings, then tells the callback. */
    public void sendUserSettingsUpdate(
            rpcActionUpdateSettings action,
            RpcEventProgressHelper.ResponseProgressHandler<rpcEventGetReaderConfigurationDetails> callback,
            rpcReaderManager manager) {
        manager.postAction(action, true, null, new RpcEventProgressHelper.ResponseProgressHandler<rpcEventGetReaderConfigurationDetails>() {
            @Override
            public void onSuccess(rpcEventGetReaderConfigurationDetails event) {
                // Updating first means the callback already sees the new settings when it runs.
                update(event);
                callback.onSuccess(event);
            }

            @Override
            public void onError(rpcEvent event) {
                // On error the stored settings are left as they were.
                callback.onError(event);
            }
        });
    }

    /** Takes the settings the backend sent (with its reader configuration, or with the login). */
    public void update(rpcEventGetReaderConfigurationDetails event) {
        // Null fields keep the previous values. A non-null settings object replaces the old one
        // whole; it is not merged key by key.
        if (event.getSettings() != null) {
            mSettings = event.getSettings();
        }
        if (event.getSupportPhoneNumber() != null) {
            mSupportPhoneNumber = event.getSupportPhoneNumber();
        }
    }
}
