/*
 * Converts between JSON text or org.json objects and model objects through one Gson instance
 * configured for field naming, regex patterns and lowercase enum names. Each public method checks
 * for a null input inside its own try block, so that case and any Gson failure both end up in the
 * same catch. The catch wraps the failure in JsonParsingException and rethrows it through
 * sneakyThrow. Callers therefore receive a checked exception that most interface methods never
 * declare and the compiler never makes them catch.
 */
package com.sumup.base.network.serverdriven.cube.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sumup.base.network.serverdriven.cube.model.RpcResult;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Gson String<->JSONObject<->Object parsing helper class.
 */
@kotlin.Deprecated(message = "Use proper Construction Injection, from `HiltBaseSerializationModule` and customize with `newBuilder` if needed")
public class GsonHelper implements JsonHelper {

    /**
     * Gson is immutable once created, so this one instance serves every call. The Pattern
     * deserializer is bound to that exact type, while the enum factory is consulted for every enum
     * type.
     */
    private final Gson mGson = new GsonBuilder()
            .setFieldNamingStrategy(new SumUpFieldNamingStrategy())
            .registerTypeAdapter(Pattern.class, new RegexPatternTypeAdapterFactory())
            .registerTypeAdapterFactory(new LowercaseEnumTypeAdapterFactory())
            .create();

    /**
     * Convert JSONObject to object
     */
    @Override

    public <T> T parse(JSONObject jsonObject, Class<T> classOfT) {
        try {
            if (jsonObject == null) {
                throw new GsonParsingNullException();
            }
            // The JSONObject is first serialized back to a string, because Gson cannot read
            // org.json objects directly.
            return mGson.fromJson(jsonObject.toString(), classOfT);
        } catch (Exception exception) {
            throw sneakyThrow(new JsonParsingException(exception.getMessage(), exception));
        }
    }

    @Override

    public <T> T parseModel(String json, Class<T> classOfT) {
        try {
            if (json == null) {
                throw new GsonParsingNullException();
            }
            return mGson.fromJson(json, classOfT);
        } catch (Exception exception) {
            throw sneakyThrow(new JsonParsingException(exception.getMessage(), exception));
        }
    }

    @Override

    public <T> List<T> parseModelList(String json, Class<T[]> arrayType) {
        try {
            if (json == null) {
                throw new GsonParsingNullException();
            }
            // Arrays.asList returns a fixed-size list backed by the parsed array, so add or remove
            // on the result throws UnsupportedOperationException.
            return Arrays.asList(mGson.fromJson(json, arrayType));
        } catch (Exception exception) {
            throw sneakyThrow(new JsonParsingException(exception.getMessage(), exception));
        }
    }

    @Override

    public RpcResult parseResult(String json) {
        try {
            if (json == null) {
                throw new GsonParsingNullException();
            }
            return mGson.fromJson(json, RpcResult.class);
        } catch (Exception exception) {
            throw sneakyThrow(new JsonParsingException(exception.getMessage(), exception));
        }
    }

    @Override

    public String toJsonString(Object object) {
        try {
            if (object == null) {
                throw new GsonParsingNullException();
            }
            return mGson.toJson(object);
        } catch (Exception exception) {
            throw sneakyThrow(new JsonParsingException(exception.getMessage(), exception));
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged while callers see T inferred as RuntimeException. The return type lets a
        // caller write "throw sneakyThrow(...)" to end a path.
        throw (T) thrown;
    }
}
