/*
 * Writes a value as its toString text, passing the lenient flag along; a null value writes
 * nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class StringValueWriter extends JsonValueSerializer {
    public final boolean lenient;

    public StringValueWriter(boolean lenient) {
        this.lenient = lenient;
    }

    @Override
    public final void write(JsonValueWriter writer, Object value) {
        if (value != null) {
            writer.writeString(value.toString(), null, this.lenient);
        }
    }
}
