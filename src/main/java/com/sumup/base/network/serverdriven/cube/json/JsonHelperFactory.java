/*
 * Hands out one GsonHelper created at class initialization, so every caller of getParser shares
 * the same instance and Gson configuration.
 */
package com.sumup.base.network.serverdriven.cube.json;

/**
 * Singleton json parsing helper factory.
 **/
@kotlin.Deprecated(message = "Use proper Construction Injection, from `HiltBaseSerializationModule` and customize with `newBuilder` if needed")
public class JsonHelperFactory {

    private static final JsonHelper JSON_HELPER = new GsonHelper();

    public static JsonHelper getParser() {
        return JSON_HELPER;
    }
}
