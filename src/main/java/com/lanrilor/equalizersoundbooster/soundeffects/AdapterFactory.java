/*
 * Gson asks each registered factory for an adapter for every type and uses the first answer that
 * is not null, so returning null passes the type on to later factories.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * A Gson adapter factory picked by kind; kind 2 serves values declared as plain Object with a
 * JsonObjectAdapter (maps, lists, strings, numbers, booleans). Other kinds and types are left to
 * the other factories.
 */
public final class AdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the raw type Object matches; a field typed as Map or List is not served here.
        if (kind == 2 && type.getRawType() == Object.class) {
            return (TypeAdapter<T>) new JsonObjectAdapter(new JsonParser());
        }
        return null;
    }
}
