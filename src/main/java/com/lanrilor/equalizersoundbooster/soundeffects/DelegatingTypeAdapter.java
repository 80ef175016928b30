package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class DelegatingTypeAdapter extends GsonTypeAdapter {
    public GsonTypeAdapter delegate;

    @Override
    public final Object read(JsonReader reader) {
        GsonTypeAdapter adapter = this.delegate;
        if (adapter != null) {
            return adapter.read(reader);
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        GsonTypeAdapter adapter = this.delegate;
        if (adapter != null) {
            adapter.write(writer, value);
        } else {
            throw new IllegalStateException();
        }
    }
}
