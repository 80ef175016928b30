/*
 * Gson adapter that forwards read and write to the adapter held in delegate, so it can be handed
 * out before the real adapter exists.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DelegatingTypeAdapter extends TypeAdapter {
    /**
     * Must be set before the first read or write; while it is null, both methods throw
     * IllegalStateException.
     */
    public TypeAdapter delegate;

    @Override
    public final Object read(JsonReader reader) throws IOException {
        TypeAdapter adapter = this.delegate;
        if (adapter != null) {
            return adapter.read(reader);
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        TypeAdapter adapter = this.delegate;
        if (adapter != null) {
            adapter.write(writer, value);
        } else {
            throw new IllegalStateException();
        }
    }
}
