/*
 * Holds one Gson instance built with default settings, which callers share through getGson.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson set-up of the fiskaly SIGN AT client: the models name their JSON fields with
 * SerializedName, enums serialize as their value, and null fields are left out.
 */
public class JSON {
    /**
     * Built once for each JSON object from a GsonBuilder with no options set.
     */
    private final Gson gson = new GsonBuilder().create();

    public Gson getGson() {
        return gson;
    }
}
