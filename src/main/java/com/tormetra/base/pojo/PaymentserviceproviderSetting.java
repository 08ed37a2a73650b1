/*
 * Wraps the parsed key map of a provider setting and reads string values from it by the key
 * constants. getSumupMerchantCode and getSPOSMerchantCode both read merchant_code, and the two
 * receipt URI getters both read receipt_uri.
 */
package com.tormetra.base.pojo;
import java.util.Map;

public class PaymentserviceproviderSetting {


    public static final String AFFILIATE_KEY = "affiliate_key";
    public static final String MERCHANT_CODE = "merchant_code";
    public static final String RECEIPT_URI = "receipt_uri";

    private Map<String, Object> keys;

    public Map<String, Object> getKeys() {
        return keys;
    }

    public void setKeys(Map<String, Object> keys) {
        this.keys = keys;
    }

    /**
     * Returns null when the map is unset, the key is absent or its value is null; any other value
     * goes through toString, so a number 123 comes back as "123".
     */
    private String getString(String key) {
        Object value = keys == null ? null : keys.get(key);
        return value == null ? null : value.toString();
    }

    public String getSumupMerchantCode() {
        return getString(MERCHANT_CODE);
    }

    public String getSumupReceiptUri() {
        return getString(RECEIPT_URI);
    }

    public String getSPOSMerchantCode() {
        return getString(MERCHANT_CODE);
    }

    public String getSPOSReceiptUri() {
        return getString(RECEIPT_URI);
    }

    /**
     * SumUp (provider type 2) needs its affiliate key; the other providers need none.
     */
    public boolean hasRequiredKeysForProvider(long paymentserviceprovidertypeId) {
        if (paymentserviceprovidertypeId == 2L) {
            // A key that is present but mapped to null counts as missing, because getString
            // returns null for it.
            return getString(AFFILIATE_KEY) != null;
        }
        return true;
    }
}
