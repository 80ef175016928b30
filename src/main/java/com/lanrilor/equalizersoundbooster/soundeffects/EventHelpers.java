/*
 * Static helpers for short repeated sequences: size sums built on zzee, zzgxx or zzlk calls, log
 * calls built by concatenation, a timed entry in milliseconds, reading a binder wrapper from a
 * Parcel, and small map, bundle and StringBuilder writes. The methods share no state and can be
 * called in any order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;
import android.os.Parcel;

import com.applovin.mediation.MaxAdFormat;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdx;
import com.google.android.gms.internal.ads.zzgxx;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.play_billing.zzee;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class EventHelpers {

    /**
     * Returns zzee.zzx of the first argument plus the other two; for example, if zzx returns 1,
     * inputs (n, 5, 2) give 8. The int sum is unchecked, so huge sizes wrap around.
     */
    public static int computeSerializedSize(int fieldNumberSize, int fieldDataSize, int fieldMetadataSize) {
        return zzee.zzx(fieldNumberSize) + fieldDataSize + fieldMetadataSize;
    }

    /**
     * Logs prefix followed by message under tag. String.valueOf turns a null message into the text
     * null, but a null prefix throws NullPointerException.
     */
    public static void logMessage(String message, String prefix, String tag) {
        zzdx.zzf(tag, prefix.concat(String.valueOf(message)));
    }

    /**
     * Converts duration to milliseconds before boxing, so 2 SECONDS is passed as 2000;
     * TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing.
     */
    public static com.applovin.impl.l4 timedEntry(String message, long duration, TimeUnit unit) {
        return com.applovin.impl.l4.a(message, Long.valueOf(unit.toMillis(duration)));
    }

    /**
     * Reads the strong binder at the parcel's current position, then recycles the parcel, so the
     * caller must not touch it afterwards.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * Calls zzh.zzh with the name, i and the list before reading, then returns the element at i2,
     * which may differ from i; an out-of-range i2 throws IndexOutOfBoundsException.
     */
    public static Object getListItem(zzbl zzbl, int i, List list, int i2) {
        zzh.zzh(zzbl.name(), i, list);
        return list.get(i2);
    }

    /**
     * Boxes both ints and stores each under its key; if str equals str2, the second put wins and
     * the map holds i2.
     */
    public static void putPair(int i, HashMap map, String str, int i2, String str2) {
        map.put(str, i);
        map.put(str2, i2);
    }

    /**
     * Appends i in decimal to str, so str "abc" and i 3 log "abc3" under tag str2.
     */
    public static void logIndexed(int i, String str, String str2) {
        zzdx.zzf(str2, new StringBuilder(str).append(i).toString());
    }

    public static void putCurrentTime(Bundle bundle, String str) {
        // Takes the time from the clock returned by zzv.zzD, not from System.currentTimeMillis
        // directly.
        bundle.putLong(str, zzv.zzD().currentTimeMillis());
    }

    public static void appendFormatLabel(MaxAdFormat maxAdFormat, StringBuilder sb, String suffix) {
        sb.append(maxAdFormat.getLabel());
        sb.append(suffix);
    }

    /**
     * Same sum as computeSerializedSize, but the first term comes from zzgxx.zzD.
     */
    public static int computeSerializedSizeAlt(int fieldNumber, int dataSize, int metadataSize) {
        return zzgxx.zzD(fieldNumber) + dataSize + metadataSize;
    }

    /**
     * Same sum again, with the first term from zzlk.zzz.
     */
    public static int computeSerializedSizeLite(int fieldNumberSize, int fieldDataSize, int fieldMetadataSize) {
        return zzlk.zzz(fieldNumberSize) + fieldDataSize + fieldMetadataSize;
    }
}
