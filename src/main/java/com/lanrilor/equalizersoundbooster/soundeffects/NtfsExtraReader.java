/*
 * Called once for each attribute of the NTFS extra field, with that attribute's id and size. Only
 * attribute 1 is read; for every other id the call does nothing. The times go out through three
 * ObjectRef holders, which the caller reads once the field has been walked.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import okio.BufferedSource;

/**
 * Reads the attributes of a ZIP entry's NTFS extra field: attribute 1 holds the last-modified,
 * last-accessed and created times (Windows FILETIME values) into the three holders.
 */
public final class NtfsExtraReader extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef modifiedAt;
    public final BufferedSource source;
    public final Ref.ObjectRef accessedAt;
    public final Ref.ObjectRef createdAt;

    public NtfsExtraReader(Ref.ObjectRef modifiedAt, BufferedSource source, Ref.ObjectRef accessedAt, Ref.ObjectRef createdAt) {
        super(2);
        this.modifiedAt = modifiedAt;
        this.source = source;
        this.accessedAt = accessedAt;
        this.createdAt = createdAt;
    }

    @Override
    public Object invoke(Object attributeId, Object attributeSize) {
        try {
            if (((Number) attributeId).intValue() == 1) {
                // A filled modifiedAt means attribute 1 has already been seen, so a second copy
                // makes the entry fail.
                if (modifiedAt.element != null) {
                    throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                }
                // Three 8-byte little-endian longs make exactly 24 bytes; any other size fails
                // before anything is read.
                if (((Number) attributeSize).longValue() != 24L) {
                    throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                }
                // The reads must follow the field's fixed order of modified, accessed, created;
                // swapping two reads would swap those times.
                modifiedAt.element = source.readLongLe();
                accessedAt.element = source.readLongLe();
                createdAt.element = source.readLongLe();
            }
            return Unit.INSTANCE;
        } catch (IOException e) {
            // Function2.invoke cannot declare IOException, so the exception is passed through
            // ZipExtraReader.sneakyThrow to leave this unchecked signature.
            throw ZipExtraReader.sneakyThrow(e);
        }
    }
}
