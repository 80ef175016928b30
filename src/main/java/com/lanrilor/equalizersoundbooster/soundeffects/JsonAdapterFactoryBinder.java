/*
 * Resolves the adapter a @JsonAdapter annotation names. The named class is instantiated, then used
 * as an adapter or asked as a factory, and the result is wrapped by nullSafe() when the annotation
 * asks for it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

/**
 * Gives the adapter a field's @JsonAdapter names: the named TypeAdapter itself, or what the named
 * TypeAdapterFactory creates for the field's type.
 */
public final class JsonAdapterFactoryBinder {
    public TypeAdapter getTypeAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken type, JsonAdapter annotation) {
        // Each call builds a new instance through ConstructorConstructor, so the named class needs
        // a constructor Gson can use.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();
        TypeAdapter adapter;
        if (instance instanceof TypeAdapter) {
            adapter = (TypeAdapter) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // A factory may return null for a type it does not handle; that null passes through
            // and is returned as is.
            adapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else {
            throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName()
                    + " as a @JsonAdapter for " + type + ". @JsonAdapter value must be a TypeAdapter or TypeAdapterFactory reference.");
        }
        // The null check keeps nullSafe from being called on a missing adapter.
        if (adapter != null && annotation.nullSafe()) {
            adapter = adapter.nullSafe();
        }
        return adapter;
    }
}
