package com.sumup.merchant.reader.network.rpcEvents;

import org.json.JSONObject;

/** The backend's reader configuration: the merchant's settings and the support phone number. */
public class rpcEventGetReaderConfigurationDetails extends rpcEvent {

    public rpcEventGetReaderConfigurationDetails(JSONObject response) {
        super(response);
    }

    public JSONObject getSettings() {
        JSONObject result = getResultObject();
        return result == null ? null : result.optJSONObject("settings");
    }

    public String getSupportPhoneNumber() {
        JSONObject result = getResultObject();
        return result == null ? null : result.optString("support_phone_number", null);
    }
}
