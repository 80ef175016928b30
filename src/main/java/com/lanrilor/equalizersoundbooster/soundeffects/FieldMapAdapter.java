/*
 * Gson adapter driven by a map from name to field. read walks the names of the JSON object, looks
 * each one up in boundFields, and lets the matching field fill a freshly constructed instance.
 * write visits every bound field in the map's iteration order and emits only those that ask to be
 * written. JSON null maps to Java null in both directions.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Adapter built by Xu: reads and writes an object as a JSON object of its bound fields, creating
 * new instances through the object constructor.
 */
public final class FieldMapAdapter extends TypeAdapter<Object> {
    private final ObjectConstructor constructor;
    private final Map<String, Vu> boundFields;

    public FieldMapAdapter(ObjectConstructor constructor, Map<String, Vu> boundFields) {
        this.constructor = constructor;
        this.boundFields = boundFields;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // The instance is built before the object is opened, so even {} yields a new object with
        // default field values.
        Object instance = constructor.construct();
        try {
            in.beginObject();
            while (in.hasNext()) {
                Vu field = boundFields.get(in.nextName());
                // Unknown names and fields whose deserialized flag is false are skipped together
                // with their whole value, so extra JSON keys do not fail the read.
                if (field == null || !field.deserialized) {
                    in.skipValue();
                } else {
                    field.read(in, instance);
                }
            }
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        in.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        try {
            for (Vu field : boundFields.values()) {
                // Only the fields that writeField accepts for this value get a name and a value
                // written.
                if (field.writeField(value)) {
                    out.name(field.name);
                    field.write(out, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        out.endObject();
    }
}
