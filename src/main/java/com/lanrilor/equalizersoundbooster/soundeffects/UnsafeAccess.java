/*
 * Obtains the JVM's Unsafe instance by reflection on its theUnsafe field and caches the offset of
 * Buffer's address field once, so each addressOf call is a single raw read.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Raw memory reads for direct buffers, which have no backing array.
 */
public final class UnsafeAccess {
    public static final sun.misc.Unsafe MEMORY;
    private static final long ADDRESS_OFFSET;

    static {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            MEMORY = (sun.misc.Unsafe) field.get(null);
            ADDRESS_OFFSET = MEMORY.objectFieldOffset(Buffer.class.getDeclaredField("address"));
        } catch (ReflectiveOperationException e) {
            // Any reflective failure aborts class initialization, so every later use of this class
            // fails too.
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }

    /** The native address of the buffer's memory at index 0. */
    public static long addressOf(ByteBuffer buffer) {
        return MEMORY.getLong(buffer, ADDRESS_OFFSET);
    }
}
