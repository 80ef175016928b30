/*
 * Immutable record of four numbers, saved to and loaded from a file in a fixed 24-byte big-endian
 * layout: version int, flags int, size long, last-modified long. read and write must keep the same
 * field order, or loaded values come back mixed up. Equality and hashing use all four fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheMetadata {
    public final int flags;
    public final long lastModified;
    public final long size;
    public final int version;

    /**
     * Arguments come in on-disk order: version, flags, size, lastModified.
     */
    public CacheMetadata(int i, int i2, long j, long j2) {
        this.version = i;
        this.flags = i2;
        this.size = j;
        this.lastModified = j2;
    }

    public static CacheMetadata read(File file) throws IOException {
        // A file shorter than 24 bytes gives an EOFException, and bytes after the first 24 are
        // ignored.
        DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
        try {
            int readInt = dataInputStream.readInt();
            int readInt2 = dataInputStream.readInt();
            long readLong = dataInputStream.readLong();
            long readLong2 = dataInputStream.readLong();
            dataInputStream.close();
            return new CacheMetadata(readInt, readInt2, readLong, readLong2);
        } catch (Throwable th) {
            try {
                dataInputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    public final void write(File file) throws IOException {
        // The delete result is not checked. If it fails, FileOutputStream still truncates the file
        // before writing.
        file.delete();
        DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file));
        try {
            dataOutputStream.writeInt(this.version);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.size);
            dataOutputStream.writeLong(this.lastModified);
            dataOutputStream.close();
        } catch (Throwable th) {
            try {
                dataOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CacheMetadata)) {
            return false;
        }
        CacheMetadata cacheMetadata = (CacheMetadata) obj;
        return this.flags == cacheMetadata.flags && this.size == cacheMetadata.size && this.version == cacheMetadata.version && this.lastModified == cacheMetadata.lastModified;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields equals compares, so equal records hash alike.
        return Objects.hash(Integer.valueOf(this.flags), Long.valueOf(this.size), Integer.valueOf(this.version), Long.valueOf(this.lastModified));
    }
}
