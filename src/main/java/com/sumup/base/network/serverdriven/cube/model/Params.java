/*
 * Keeps request parameters in a string-keyed map. Entries put through the Key and PassThroughKey
 * enums are stored under the lowercase constant name, so SALE_ID becomes "sale_id".
 * putPropertyByFieldRef and put(Map) take raw field refs, map those naming a Key constant onto it
 * and store the rest lowercased, so both routes land on the same keys. get(String) reads the map
 * with the string unchanged.
 */
package com.sumup.base.network.serverdriven.cube.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sumup.android.logging.Log;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class Params implements Serializable {
    /**
     * Every key written through put or putPropertyByFieldRef is lowercase, which the enum-based
     * get and hasKey rely on.
     */
    private Map<String, Object> mParams = new HashMap<>();

    @Nullable
    private Key findMatchingKeyValue(@NonNull final String fieldRef) {
        try {
            return Key.valueOf(fieldRef);
        } catch (final IllegalArgumentException e) {
            Log.e("Unknown key from field mapping: " + fieldRef);
            return null;
        }
    }

    @Nullable
    public Object get(final Key key) {
        return mParams.get(key.name().toLowerCase());
    }

    @NonNull
    public Collection<String> getKeys() {
        // The returned set is a live view of the map, so removing from it removes parameters.
        return mParams.keySet();
    }

    public boolean hasKey(final Key key) {
        return mParams.containsKey(key.name().toLowerCase());
    }

    public boolean isEmpty() {
        return mParams.isEmpty();
    }

    /**
     * Passes fieldRef unchanged, so "SALE_ID" gives true but "sale_id" gives false and also logs
     * an error.
     */
    public boolean isKnownKeyParam(@NonNull final String fieldRef) {
        return findMatchingKeyValue(fieldRef) != null;
    }

    public void put(final Key key, final Object value) {
        mParams.put(key.name().toLowerCase(), value);
    }

    /**
     * Example: "sale_id" uppercases to SALE_ID and is stored as "sale_id"; "Installments" matches
     * no Key and is stored as "installments", which get(PassThroughKey.INSTALLMENTS) then finds.
     */
    public void putPropertyByFieldRef(@NonNull final String fieldRef, final Object value) {
        final Key keyValue = findMatchingKeyValue(fieldRef.toUpperCase());

        if (keyValue != null) {
            put(keyValue, value);
        } else {
            Log.d("Additional parameter added (no validation)" + fieldRef);
            mParams.put(fieldRef.toLowerCase(), value);
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Produces entries such as {sale_id:42}, with a trailing comma after the last, an empty
        // string for no entries, and order set by HashMap iteration.
        final StringBuilder builder = new StringBuilder();
        for (final Map.Entry<String, Object> entry : mParams.entrySet()) {
            builder.append("{")
                   .append(entry.getKey())
                   .append(":")
                   .append(entry.getValue())
                   .append("},");
        }
        return builder.toString();
    }

    @Nullable
    public Object get(final PassThroughKey key) {
        return mParams.get(key.name().toLowerCase());
    }

    /**
     * Each entry goes through putPropertyByFieldRef, so two input keys that differ only in case
     * overwrite each other and the one iterated last wins.
     */
    public void put(final Map<String, Object> data) {
        for (final Map.Entry<String, Object> entry : data.entrySet()) {
            putPropertyByFieldRef(entry.getKey(), entry.getValue());
        }
    }

    public Params() {
    }

    public Params(final Key key, final Object value) {
        this();
        put(key, value);
    }

    @Nullable
    public Object get(final String param) {
        return mParams.get(param);
    }

    public enum Key {
        SWITCH_REF,
        SWITCH_VALUE,
        CUSTOMER_MOBILE_PHONE,
        CUSTOMER_EMAIL_ADDRESS,
        PAYMENT_TYPE,
        SIGNATURE,
        TRANSACTION_CODE,
        SALE_ID,
        REFUND_TRANSACTION_CODE
    }

    public enum PassThroughKey {
        INSTALLMENTS,
        PROCESS_AS
    }
}
