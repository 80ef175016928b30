package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.AbstractMap;

public final class ProtoMapMerger {
    /**
     * Returns mapDefault itself when mapEntry is empty. Otherwise entries are merged into a
     * mutable copy if mapDefault is frozen, and values from mapEntry replace values under equal
     * keys.
     */
    public static ProtoMap mergeMaps(Object mapDefault, Object mapEntry) {
        ProtoMap protoMap = (ProtoMap) mapDefault;
        AbstractMap entries = (ProtoMap) mapEntry;
        if (!entries.isEmpty()) {
            if (!protoMap.isMutable) {
                protoMap = protoMap.mutableCopy();
            }
            protoMap.ensureMutable();
            if (!entries.isEmpty()) {
                protoMap.putAll(entries);
            }
        }
        return protoMap;
    }
}
