/*
 * Lets Gson accept either a JSON array or a lone value for any Collection-typed field. The factory
 * wraps Gson's own collection adapter together with the element adapter. read falls back to
 * parsing one element and putting it into an empty collection of the declared type. Writing always
 * goes through the wrapped adapter, so output is a normal array.
 */
package com.tormetra.android.pos.connect.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;

/**
 * Reads a single JSON value where a collection is expected as a collection of that one element;
 * arrays and writing are left to Gson.
 */
public class SingleToArrayTypeAdapter<E> extends TypeAdapter<Collection<E>> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Returning null tells Gson this factory does not handle the type, so non-collection
            // types go on to other factories.
            if (!Collection.class.isAssignableFrom(typeToken.getRawType())) {
                return null;
            }
            Type elementType = $Gson$Types.getCollectionElementType(typeToken.getType(), typeToken.getRawType());
            // getDelegateAdapter skips this factory, so the wrapped adapter is the built-in one
            // rather than this class again, which would recurse without end.
            TypeAdapter<Collection> collectionAdapter = (TypeAdapter<Collection>) gson.getDelegateAdapter(this, typeToken);
            TypeAdapter<?> elementAdapter = gson.getAdapter(TypeToken.get(elementType));
            return (TypeAdapter<T>) new SingleToArrayTypeAdapter(collectionAdapter, elementAdapter);
        }
    };

    private final TypeAdapter<Collection<E>> collectionAdapter;
    private final TypeAdapter<E> elementAdapter;

    private SingleToArrayTypeAdapter(TypeAdapter<Collection<E>> collectionAdapter, TypeAdapter<E> elementAdapter) {
        this.collectionAdapter = collectionAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void write(JsonWriter out, Collection<E> value) throws IOException {
        collectionAdapter.write(out, value);
    }

    @Override
    public Collection<E> read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.BEGIN_ARRAY || token == JsonToken.NULL) {
            return collectionAdapter.read(in);
        }
        // Parsing "[]" through the delegate yields an empty collection of the declared concrete
        // type, for example an ArrayList for List<String>; a lone "a" then becomes ["a"].
        Collection<E> result = collectionAdapter.fromJson("[]");
        if (result == null) {
            // Fallback for when the delegate yields null; the singleton list it returns cannot be
            // changed.
            return Collections.singletonList(elementAdapter.read(in));
        }
        result.add(elementAdapter.read(in));
        return result;
    }
}
