/*
 * Returns a new lenient Gson on every call, with the ThreeTen date-time adapters and the array and
 * byte-array adapters registered below; nothing is cached between calls.
 */
package com.tormetra.android.json.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.tormetra.android.pos.connect.gson.*;
import org.aaronhe.threetengson.ThreeTenGsonAdapter;

public class WiGson {

    public static Gson getGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept JSON that is not strictly well-formed.
        gsonBuilder.setLenient();
        ThreeTenGsonAdapter.registerAll(gsonBuilder);
        gsonBuilder.registerTypeAdapterFactory(SingleToArrayTypeAdapter.FACTORY); //accept single values where arrays are expected
        ByteArrayToBase64TypeAdapter adapter = new ByteArrayToBase64TypeAdapter(); //byte[] as base64
        gsonBuilder.registerTypeHierarchyAdapter(byte[].class, adapter);
        return gsonBuilder.create();
    }
}
