package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.IOException;

/**
 * 按字段写入值。
 */
public interface ValueWriter {

    /**
     * 写入任意对象类型的字段值。
     */
    ValueWriter writeValue(EncodedField field, Object value) throws IOException;

    ValueWriter writeInt(EncodedField field, int value) throws IOException;

    ValueWriter writeLong(EncodedField field, long value) throws IOException;

    ValueWriter writeDouble(EncodedField field, double value) throws IOException;

    ValueWriter writeBoolean(EncodedField field, boolean value) throws IOException;
}
