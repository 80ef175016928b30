package com.lanrilor.equalizersoundbooster.soundeffects;

/** The JSON output a value serializer writes to. */
public interface JsonValueWriter {
    /** Writes value as a JSON string; lenient relaxes the writer's checks. */
    void writeString(String value, Object name, boolean lenient);
}
