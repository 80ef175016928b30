/*
 * Serves two unrelated roles depending on the constructor: a size-bounded LRU cache over a
 * LinkedHashMap, and a repeating time mapper wrapping a CycleDelegate. In the cache role, storage
 * is the map, policy is the SizeLimitedCache whose listener receives evicted entries, and
 * cachedSize is the running total, with -1 meaning it must be recomputed. In the time role,
 * storage is the delegate, policy is the RepeatMode, cycleLength is one cycle in nanoseconds and
 * cachedSize is a start offset. Each method casts the shared fields to one role's types, so it
 * only works on an instance built by the matching constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.compose.animation.core.RepeatMode;

import kotlin.collections.CollectionsKt;

public final class CyclingLruCache implements CycleStrategy {
    public final long cycleLength;
    public long cachedSize;
    public final Object storage;
    public final Object policy;

    public CyclingLruCache(long maxSize, SizeLimitedCache policy) {
        this.policy = policy;
        this.cycleLength = maxSize;
        // Access order true keeps the least recently used entry first in iteration, which is the
        // one trimToSize evicts.
        this.storage = new LinkedHashMap(0, 0.75f, true);
        // The check runs after the fields are set; a zero or negative maxSize still throws
        // IllegalArgumentException.
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
    }

    public CyclingLruCache(CycleDelegate cycleDelegate, RepeatMode mode, long lengthMs) {
        this.storage = cycleDelegate;
        this.policy = mode;
        int offset = cycleDelegate.getOffset();
        // Milliseconds to nanoseconds
        this.cycleLength = (cycleDelegate.getCycleCount() + offset) * 1000000L;
        // cachedSize holds the start offset, added to every incoming time before wrapping.
        this.cachedSize = lengthMs * 1000000L;
    }

    @Override
    public boolean isRepeating() {
        return true;
    }

    @Override
    public long getMaxDelay(BandControl now, BandControl fromHeight, BandControl toHeight) {
        // The mapping repeats indefinitely, so the maximum delay is reported as Long.MAX_VALUE.
        return Long.MAX_VALUE;
    }

    @Override
    public BandControl resolveForward(long time, BandControl prev, BandControl next, BandControl none) {
        // Both resolve methods wrap the time into one cycle, compute the boundary value, then let
        // the delegate resolve at the wrapped time.
        long adjusted = wrapTime(time);
        BandControl boundary = selectEndpoint(time, prev, none, next);
        return ((CycleDelegate) storage).resolveForward(adjusted, prev, next, boundary);
    }

    @Override
    public BandControl resolveBackward(long time, BandControl prev, BandControl next, BandControl none) {
        long adjusted = wrapTime(time);
        BandControl boundary = selectEndpoint(time, prev, none, next);
        return ((CycleDelegate) storage).resolveBackward(adjusted, prev, next, boundary);
    }

    public void onEntryRemoved(Object key, Object oldValue, CacheEntry newValue) {
        // Forwards an evicted key with the entry's source, headers and timestampMillis to the
        // policy's listener; newValue is ignored and trimToSize passes null.
        CacheKey cacheKey = (CacheKey) key;
        CacheEntry value = (CacheEntry) oldValue;
        ((MultiStateHolder) ((SizeLimitedCache) policy).listener).addEntry(cacheKey, value.source, value.headers, value.timestampMillis);
    }

    // Recomputes the total size when it has been invalidated (-1)
    public long computeSize() {
        if (cachedSize == -1) {
            long size = 0;
            // A failing safeSizeOf resets cachedSize to -1 and rethrows, so the next call
            // recomputes from scratch.
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) storage).entrySet()) {
                size += safeSizeOf(entry.getKey(), entry.getValue());
            }
            cachedSize = size;
        }
        return cachedSize;
    }

    // Maps a time onto one cycle; odd cycles run backwards unless the mode restarts
    public long wrapTime(long time) {
        // Times at or before the start offset clamp to 0.
        if (time + cachedSize <= 0L) {
            return 0L;
        }
        // Example: cycleLength 1000, offset 0, time 1500 is cycle 1; Reverse maps it to 2000 -
        // 1500 = 500 and Restart to 1500 - 1000 = 500, while time 1200 gives 800 versus 200.
        long total = time + cachedSize;
        long cycleIndex = total / cycleLength;
        if ((RepeatMode) policy == RepeatMode.Restart || cycleIndex % 2 == 0) {
            return total - (cycleIndex * cycleLength);
        }
        return (cycleIndex + 1) * cycleLength - total;
    }

    public BandControl selectEndpoint(long time, BandControl zeroY, BandControl forwardEnd, BandControl reverseEnd) {
        // Once past the first cycle, the boundary is the delegate's forward value at that cycle's
        // end, resolved with the same previous, next and fallback values; before that the fallback
        // is returned unchanged.
        if (time + cachedSize > cycleLength) {
            return ((CycleDelegate) storage).resolveForward(cycleLength - cachedSize, zeroY, reverseEnd, forwardEnd);
        }
        return forwardEnd;
    }

    public long safeSizeOf(Object key, Object value) {
        try {
            CacheKey cacheKey = (CacheKey) key;
            CacheEntry resource = (CacheEntry) value;
            // The entry's timestampMillis serves as its size; a negative value throws
            // IllegalStateException.
            long computedSize = resource.timestampMillis;
            if (computedSize >= 0) {
                return computedSize;
            }
            String message = "sizeOf(" + key + ", " + value + ") returned a negative value: " + computedSize;
            throw new IllegalStateException(message.toString());
        } catch (Exception e) {
            // Any failure, including a ClassCastException from the casts, invalidates the total
            // before rethrowing.
            cachedSize = -1L;
            throw e;
        }
    }

    // Evicts least recently used entries until the total size fits
    public void trimToSize(long maxSize) {
        while (true) {
            if (computeSize() <= maxSize) {
                break;
            }
            LinkedHashMap map = (LinkedHashMap) storage;
            if (!map.isEmpty()) {
                // With access ordering the first entry is the least recently used.
                Map.Entry toEvict = (Map.Entry) CollectionsKt.first(map.entrySet());
                Object key = toEvict.getKey();
                Object value = toEvict.getValue();
                map.remove(key);
                // When the total is valid it still counts the removed entry, so that entry's size
                // is subtracted; the listener is told only after the map and total are updated.
                cachedSize = computeSize() - safeSizeOf(key, value);
                onEntryRemoved(key, value, null);
            } else if (computeSize() != 0) {
                throw new IllegalStateException("sizeOf() is returning inconsistent values");
            } else {
                return;
            }
        }
    }
}
