/*
 * Copies the result of a login RPC event into shared identity state. The event's result object is
 * parsed into a temporary IdentityModel. Its access token goes both to the injected IdentityModel
 * and to preferences as the legacy token, and its business is then copied to the injected model.
 * @Singleton keeps one shared instance per component.
 */
package com.sumup.merchant.reader.identitylib.models;

import com.sumup.android.logging.Log;
import com.sumup.base.network.serverdriven.cube.json.JsonHelperFactory;
import com.sumup.base.network.serverdriven.cube.json.JsonParsingException;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.identity.login.preferences.IdentityPreferencesManager;
import com.sumup.merchant.reader.identitylib.network.rpcEvents.rpcEventLogin;

import javax.inject.Inject;
import javax.inject.Singleton;

@Deprecated
@Singleton
public class LegacyIdentityModel {

    private final IdentityModel mIdentityModel;

    private final IdentityPreferencesManager mIdentityPreferencesManager;

    @Inject
    public LegacyIdentityModel(IdentityModel identityModel,
                               IdentityPreferencesManager identityPreferencesManager) {
        mIdentityModel = identityModel;
        mIdentityPreferencesManager = identityPreferencesManager;
    }

    @Deprecated
    public void processLoginEvent(rpcEventLogin eventLogin) {
        Log.v("processLoginEvent() called with: event = [" + eventLogin + "]");

        try {
            IdentityModel model = JsonHelperFactory.getParser().parse(eventLogin.getResultObject(),
                    IdentityModel.class);
            mIdentityModel.setAccessToken(model.getAccessToken());
            mIdentityPreferencesManager.setLegacyToken(model.getAccessToken());
            mIdentityModel.setBusiness(model.getBusiness());
        } catch (JsonParsingException e) {
            // A parse failure only prints the trace; the parse runs before any setter, so neither
            // the model nor the preferences is touched.
            e.printStackTrace();
        }
    }
}
