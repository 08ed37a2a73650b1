/*
 * Builds a user-target update_settings call for one setting, wraps it under the settings key, and
 * reads the answer as reader configuration details.
 */
package com.sumup.merchant.reader.network.rpcActions;

import com.sumup.base.network.serverdriven.cube.rpc.rpcProtocol;
import com.sumup.merchant.reader.network.rpcEvents.rpcEvent;
import com.sumup.merchant.reader.network.rpcEvents.rpcEventGetReaderConfigurationDetails;

import org.json.JSONException;
import org.json.JSONObject;

/** Changes merchant settings; the backend answers with the updated reader configuration. */
public class rpcActionUpdateSettings extends rpcAction {

    private final JSONObject mSettings;

    private rpcActionUpdateSettings(JSONObject settings) {
        super(rpcProtocol.TARGET_USER, "update_settings");
        mSettings = settings;
    }

    /**
     * Wraps a JSONException as IllegalArgumentException so callers need no checked handling; a
     * null value leaves the settings object empty.
     */
    public static rpcActionUpdateSettings changeFeatureSetting(String setting, String value) {
        try {
            return new rpcActionUpdateSettings(new JSONObject().put(setting, value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public JSONObject jsonObject() {
        // A fresh wrapper on each call around the same settings object.
        JSONObject params = new JSONObject();
        try {
            params.put(rpcProtocol.SETTINGS, mSettings);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return params;
    }

    /**
     * Overrides the plain rpcEvent so the answer is parsed as configuration details.
     */
    @Override
    public rpcEvent createEvent(JSONObject response) {
        return new rpcEventGetReaderConfigurationDetails(response);
    }
}
