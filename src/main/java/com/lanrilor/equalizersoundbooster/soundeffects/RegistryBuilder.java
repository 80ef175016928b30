/*
 * Collects per-type encoders and encodes values as JSON through them; register returns the builder
 * so that calls can be chained.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;

/**
 * JSON encoder of registered types: each type is written by the encoder registered for it.
 */
public final class RegistryBuilder implements DataEncoder {
    private final JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();

    public <T> RegistryBuilder register(Class<T> type, ObjectEncoder<? super T> encoder) {
        builder.registerEncoder(type, encoder);
        return this;
    }

    @Override
    public void encode(Object value, Writer writer) throws IOException {
        // A new encoder is built on every call, so types registered after an earlier encode still
        // apply to later encodes.
        builder.build().encode(value, writer);
    }

    @Override
    public String encode(Object value) {
        return builder.build().encode(value);
    }
}
