/*
 * Recursively writes a JsonObjectBase tree through a Gson JsonWriter. Null and SingletonKey become
 * JSON null, and a PrimitiveHolder becomes a number, boolean or string. A ValueHolder3 becomes an
 * object whose delegate entries are written one by one, each value through this same method. Any
 * other element type raises IllegalArgumentException naming its class.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Writes a JSON element tree (null, primitive or object) to a JsonWriter.
 */
public abstract class JsonDumper {

    public static void write(JsonWriter writer, JsonObjectBase element) throws IOException {
        if (element == null || element instanceof SingletonKey) {
            writer.nullValue();
        } else if (element instanceof PrimitiveHolder) {
            Object value = ((PrimitiveHolder) element).value;
            if (value instanceof Number) {
                writer.value((Number) value);
            } else if (value instanceof Boolean) {
                writer.value((Boolean) value);
            } else {
                // Any value that is neither a Number nor a Boolean is cast to String, so another
                // type throws ClassCastException.
                writer.value((String) value);
            }
        } else if (element instanceof ValueHolder3) {
            writer.beginObject();
            for (Object entry : ((ValueHolder3) element).delegate.entrySet()) {
                Map.Entry member = (Map.Entry) entry;
                writer.name((String) member.getKey());
                write(writer, (JsonObjectBase) member.getValue());
            }
            writer.endObject();
        } else {
            throw new IllegalArgumentException("Couldn't write " + element.getClass());
        }
    }
}
