/*
 * Retrofit asks this factory for body converters: String responses bypass Gson, and everything
 * else, in both directions, goes to a GsonConverterFactory built from the given Gson. The private
 * constructor leaves create as the only way in.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson converters for the signing API's bodies; a String response body is handed over as read,
 * without JSON parsing.
 */
public class GsonCustomConverterFactory extends Converter.Factory {

    private final GsonConverterFactory gsonFactory;

    private GsonCustomConverterFactory(Gson gson) {
        this.gsonFactory = GsonConverterFactory.create(gson);
    }

    public static GsonCustomConverterFactory create(Gson gson) {
        return new GsonCustomConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact String type matches here; the body comes back as raw text, so a JSON
        // string body such as "ok" keeps its quote marks.
        if (type.equals(String.class)) {
            return ResponseBody::string;
        }
        return gsonFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
