/*
 * Builds a 22-character id from a random UUID. Its 16 bytes go into a 17-byte array, the original
 * first byte is copied to the end, and byte 0 is masked with VERSION_MASK and ORed with
 * VERSION_BITS.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class UniqueIdGenerator {
    public static final byte VERSION_MASK;
    public static final byte VERSION_BITS;

    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        byte first = bytes[0];
        // The 17 bytes encode to 23 characters; keeping 22 keeps 132 bits, which are all of bytes
        // 0 to 15 and the top four bits of this copy.
        bytes[16] = first;
        bytes[0] = (byte)(first & VERSION_MASK | VERSION_BITS);
        // URL-safe Base64 without padding or line breaks
        return (new String(Base64.encode(bytes, 11), Charset.defaultCharset())).substring(0, 22);
    }

    static {
        VERSION_BITS = Byte.parseByte("", 2);
        VERSION_MASK = Byte.parseByte("", 2);
    }
}
