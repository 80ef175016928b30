/*
 * Copies the entries of the second map into the first and returns the resulting map. When the
 * first map is immutable and there are entries, they go into a mutable copy, so callers must use
 * the returned map.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.protobuf.MapFieldLite;

import java.util.AbstractMap;

public final class ProtoMapMerger {
    public static MapFieldLite mergeMaps(Object mapDefault, Object mapEntry) {
        MapFieldLite protoMap = (MapFieldLite) mapDefault;
        AbstractMap entries = (MapFieldLite) mapEntry;
        if (!entries.isEmpty()) {
            if (!protoMap.isMutable()) {
                protoMap = protoMap.mutableCopy();
            }
            if (!entries.isEmpty()) {
                protoMap.putAll(entries);
            }
        }
        return protoMap;
    }
}
