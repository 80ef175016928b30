/*
 * Binds one field for reflective JSON conversion. writeField decides whether the field is emitted,
 * write picks an adapter and emits the field's value, and read converts the JSON and stores the
 * result. Every call needs an accessible field, or it throws IllegalAccessException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * One JSON property of a reflectively adapted class (built by Xu): the field it reads and writes
 * under its JSON name, and the adapter for the field's type.
 */
public final class Vu {
    public final String name;
    public final boolean serialized;
    public final boolean deserialized;
    public final Field field;
    /**
     * When set, typeAdapter is always used, even for a field declared as Object or as a type
     * variable.
     */
    public final boolean jsonAdapterPresent;
    public final TypeAdapter typeAdapter;
    public final Gson context;
    public final TypeToken fieldType;
    public final boolean isPrimitive;

    public Vu(String name, boolean serialized, boolean deserialized, Field field, boolean jsonAdapterPresent,
              TypeAdapter typeAdapter, Gson context, TypeToken fieldType, boolean isPrimitive) {
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
        this.field = field;
        this.jsonAdapterPresent = jsonAdapterPresent;
        this.typeAdapter = typeAdapter;
        this.context = context;
        this.fieldType = fieldType;
        this.isPrimitive = isPrimitive;
    }

    /** True when the field is serialized and does not hold the object itself. */
    public boolean writeField(Object value) throws IOException, IllegalAccessException {
        if (!serialized) {
            return false;
        }
        // This is a reference comparison: only the owning object itself is skipped, and an equal
        // but separate object is still written.
        return field.get(value) != value;
    }

    /**
     * Writes the field's value; without an explicit adapter, a value whose declared type is Object
     * or a type variable is written with the adapter of its runtime class.
     */
    public void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
        // The value is read before the adapter is chosen, because its runtime class can decide
        // which adapter is used.
        Object fieldValue = field.get(value);
        TypeAdapter adapter = typeAdapter;
        Type declared = fieldType.getType();
        if (!jsonAdapterPresent && fieldValue != null
                && (declared == Object.class || declared instanceof TypeVariable)) {
            // For example, a field declared Object that holds an Integer uses Gson's Integer
            // adapter; a null value stays with the declared adapter.
            adapter = context.getAdapter(fieldValue.getClass());
        }
        adapter.write(writer, fieldValue);
    }

    /** Reads the value into the field; a JSON null leaves a primitive field as it is. */
    public void read(JsonReader reader, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = typeAdapter.read(reader);
        // Field.set with null on a primitive field would throw IllegalArgumentException, so
        // skipping it keeps whatever the field already holds, for example 0 for an int.
        if (fieldValue != null || !isPrimitive) {
            field.set(value, fieldValue);
        }
    }
}
