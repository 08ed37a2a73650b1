package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson set-up of the fiskaly SIGN DE client: the models name their JSON fields with
 * SerializedName, and null fields are left out.
 */
public class JSON {
    private final Gson gson = new GsonBuilder().create();

    public Gson getGson() {
        return gson;
    }
}
