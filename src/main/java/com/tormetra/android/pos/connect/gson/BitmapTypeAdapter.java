/*
 * Converts Android bitmaps to and from JSON strings for Gson. serialize compresses the bitmap to
 * PNG and Base64-encodes the bytes without line breaks, and deserialize reverses those two steps
 * with the same NO_WRAP flag, so a string written here decodes back into a bitmap.
 */
package com.tormetra.android.pos.connect.gson;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;

public class BitmapTypeAdapter implements JsonSerializer<Bitmap>, JsonDeserializer<Bitmap> {

    @Override
    public JsonElement serialize(Bitmap bitmap, Type type, JsonSerializationContext context) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality argument of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOS);
        String encodedImage = Base64.encodeToString(byteArrayOS.toByteArray(), Base64.NO_WRAP);
        return new JsonPrimitive(encodedImage);
    }

    @Override
    public Bitmap deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        byte[] b = Base64.decode(json.getAsString(), Base64.NO_WRAP);
        // decodeByteArray returns null when the bytes are not a decodable image, so the field ends
        // up null instead of the parse failing.
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }
}
