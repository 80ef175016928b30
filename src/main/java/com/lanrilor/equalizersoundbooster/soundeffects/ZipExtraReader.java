/*
 * Callback run for each extra field of a zip entry, given the header id and data size, reading
 * from the source. Header 1 (zip64) replaces any of the three size and offset refs that hold the
 * 0xFFFFFFFF marker with 8-byte values. Header 10 (NTFS) skips 4 reserved bytes and walks its
 * sub-records with NtfsExtraReader, filling the mtime, atime and ctime refs. Other ids are
 * ignored, and every result is returned through the shared refs.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import okio.BufferedSource;

public final class ZipExtraReader extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final SizeState sizeState;
    public final long minLength;
    public final ElapsedTime compressedSize;
    public final BufferedSource source;
    public final ElapsedTime uncompressedSize;
    public final ElapsedTime localHeaderOffset;
    public final Ref.ObjectRef mtime;
    public final Ref.ObjectRef atime;
    public final Ref.ObjectRef ctime;

    public ZipExtraReader(SizeState zipSizeState, long j, ElapsedTime longReference, BufferedSource peekableSource, ElapsedTime longReference2, ElapsedTime longReference3, Ref.ObjectRef longRef, Ref.ObjectRef longRef2, Ref.ObjectRef longRef3) {
        super(2);
        this.sizeState = zipSizeState;
        this.minLength = j;
        this.compressedSize = longReference;
        this.source = peekableSource;
        this.uncompressedSize = longReference2;
        this.localHeaderOffset = longReference3;
        this.mtime = longRef;
        this.atime = longRef2;
        this.ctime = longRef3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int intValue = ((Number) obj).intValue();
            long longValue = ((Number) obj2).longValue();
            BufferedSource peekableSource = this.source;
            if (intValue != 1) {
                if (intValue == 10) {
                    // The NTFS field begins with 4 reserved bytes, so less data than that is
                    // malformed; a size of 36 leaves 32 bytes of sub-records.
                    if (longValue < 4) {
                        throw new IOException("bad zip: NTFS extra too short");
                    }
                    peekableSource.skip(4);
                    ZipExtras.forEachExtra(peekableSource, (int) (longValue - 4), new NtfsExtraReader(this.mtime, peekableSource, this.atime, this.ctime));
                }
            } else {
                // sizeState records that a zip64 field was already seen for this entry, so a
                // second one is rejected.
                if (this.sizeState.value) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                this.sizeState.value = true;
                // minLength comes from the caller, and a shorter zip64 field is rejected before
                // anything is read.
                if (longValue < this.minLength) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                ElapsedTime longReference = this.compressedSize;
                long j = longReference.value;
                // Only refs holding the marker consume data, in the order compressed,
                // uncompressed, offset; if only the offset holds the marker, the first 8-byte
                // value goes to it.
                longReference.value = j == 4294967295L ? peekableSource.readLongLe() : j;
                ElapsedTime longReference2 = this.uncompressedSize;
                longReference2.value = longReference2.value == 4294967295L ? peekableSource.readLongLe() : longReference2.value;
                ElapsedTime longReference3 = this.localHeaderOffset;
                longReference3.value = longReference3.value == 4294967295L ? peekableSource.readLongLe() : longReference3.value;
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrowing the original throwable keeps the IOException type visible to callers
            // instead of wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them on invoke.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
