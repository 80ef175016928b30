/*
 * Subclasses implement write to emit one value through a JsonValueWriter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** Writes one kind of value to a JSON writer. */
public abstract class JsonValueSerializer {
    public abstract void write(JsonValueWriter writer, Object value);
}
