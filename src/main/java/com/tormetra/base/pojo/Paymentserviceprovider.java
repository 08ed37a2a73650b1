/*
 * Holds a payment service provider entry whose setting field is a raw JSON string.
 * getParsedSettings turns that string into a key map inside a PaymentserviceproviderSetting, and
 * isSettingJsonValid reports whether that parse succeeds. Both are marked JsonIgnore, so Jackson
 * does not write them as extra properties.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Paymentserviceprovider extends SyncBase {
    private String activefrom;
    private String activetill;

    private Long paymentserviceprovidertype_id;
    private Long principal_id;
    private String setting;

    public Long getPaymentserviceprovidertype_id() {
        return paymentserviceprovidertype_id;
    }

    public void setPaymentserviceprovidertype_id(Long paymentserviceprovidertype_id) {
        this.paymentserviceprovidertype_id = paymentserviceprovidertype_id;
    }

    public Long getPrincipal_id() {
        return principal_id;
    }

    public void setPrincipal_id(Long principal_id) {
        this.principal_id = principal_id;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    /**
     * The setting JSON as keys and values; null when it is missing or not a JSON object.
     */
    @JsonIgnore
    public PaymentserviceproviderSetting getParsedSettings() {
        if (setting == null) {
            return null;
        }
        try {
            // Throws JSONException when the text is not a JSON object, for example "[1]" or "abc",
            // and the catch below turns that into null.
            JSONObject json = new JSONObject(setting);
            Map<String, Object> keys = new HashMap<>();
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                // JSONObject.NULL is stored as Java null, so the setting getters return null
                // instead of the string "null"; for example {"merchant_code":null} yields that key
                // mapped to null. Nested objects and arrays are kept as JSON objects.
                keys.put(key, json.isNull(key) ? null : json.get(key));
            }
            PaymentserviceproviderSetting parsed = new PaymentserviceproviderSetting();
            parsed.setKeys(keys);
            return parsed;
        } catch (JSONException e) {
            return null;
        }
    }

    @JsonIgnore
    public boolean isSettingJsonValid() {
        // Parses the whole string again on every call; an empty object "{}" counts as valid.
        return getParsedSettings() != null;
    }
}
