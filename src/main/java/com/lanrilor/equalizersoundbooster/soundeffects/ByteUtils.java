/*
 * Shared UTF-8 charset and empty byte array, plus small null-check and hash helpers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtils {
    public static final Charset UTF8;
    public static final byte[] EMPTY_BYTE_ARRAY;

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
        // An InvalidProtocolBufferException from the zero-limit push is rethrown unchecked, so
        // loading the class fails.
        CodedInputStream input = CodedInputStream.newInstance(EMPTY_BYTE_ARRAY, 0, 0);
        try {
            input.pushLimit(0);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            // The caller's text becomes the exception message.
            throw new NullPointerException(str);
        }
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low ones, as Long.hashCode does. E.g. 0x100000001:
        // 0x100000001 ^ 1 = 0x100000000, which casts to int 0.
        return (int) (j ^ (j >>> 32));
    }
}
