/*
 * Holds two shared, lenient Gson instances, each built once when the class loads. The DTO Gson
 * adds single-to-array handling, byte arrays, bitmaps and the Printable deserializer. That
 * deserializer calls back into fromPrintablesJson, which uses the second Gson. The second Gson has
 * no Printable adapter, so parsing a concrete printable class does not loop back into
 * PrintableDeserializer.
 */
package com.tormetra.android.pos.connect.gson;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.tormetra.android.pos.connect.base.dto.IConnectDto;
import com.tormetra.android.wiegen.print.dto.Printable;

public class WiConnegson {

    private final static Gson dtoGson = getDtoGsonBuilder().create();

    private final static Gson printablesGson = getPrintablesGsonBuilder().create();


    public static Gson getDtoGson() {
        return dtoGson;
    }

    public static Gson getPrintablesGson() {
        return printablesGson;
    }

    private static GsonBuilder getPrintablesGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        gsonBuilder.registerTypeHierarchyAdapter(Bitmap.class, new BitmapTypeAdapter());
        return gsonBuilder;
    }

    private static GsonBuilder getDtoGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        gsonBuilder.registerTypeAdapterFactory(SingleToArrayTypeAdapter.FACTORY);
        gsonBuilder.registerTypeHierarchyAdapter(byte[].class, new ByteArrayToBase64TypeAdapter());
        // A hierarchy adapter also matches every subclass of Printable, which is why the concrete
        // classes must be parsed with printablesGson and not with this instance.
        gsonBuilder.registerTypeHierarchyAdapter(Printable.class, new PrintableDeserializer());
        gsonBuilder.registerTypeHierarchyAdapter(Bitmap.class, new BitmapTypeAdapter());
        return gsonBuilder;
    }

    public static String toDtoJson(IConnectDto dto) {
        return dtoGson.toJson(dto);
    }

    public static IConnectDto fromDtoJson(String json, Class<?> dtoClass) {
        // The cast is unchecked at compile time: if dtoClass is not an IConnectDto type, a
        // ClassCastException is thrown here after parsing.
        return (IConnectDto) dtoGson.fromJson(json, dtoClass);
    }

    public static Printable fromPrintablesJson(JsonElement json, Class<?> printableClass) {
        // As in fromDtoJson, printableClass must be a Printable type, or the cast throws
        // ClassCastException.
        return (Printable) printablesGson.fromJson(json, printableClass);
    }
}
