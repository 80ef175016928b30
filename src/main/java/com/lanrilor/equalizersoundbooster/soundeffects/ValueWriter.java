/*
 * Writes field values one at a time, keyed by FieldDescriptor, with one method per primitive type
 * plus an Object form; each returns a ValueWriter so calls can be chained, and each may throw
 * IOException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * 按字段写入值。
 */
public interface ValueWriter {

    /**
     * 写入任意对象类型的字段值。
     */
    ValueWriter writeValue(FieldDescriptor field, Object value) throws IOException;

    ValueWriter writeInt(FieldDescriptor field, int value) throws IOException;

    ValueWriter writeLong(FieldDescriptor field, long value) throws IOException;

    ValueWriter writeDouble(FieldDescriptor field, double value) throws IOException;

    ValueWriter writeBoolean(FieldDescriptor field, boolean value) throws IOException;
}
