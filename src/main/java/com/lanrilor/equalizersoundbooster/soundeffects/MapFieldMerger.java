package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.protobuf.MapFieldLite;

/**
 * Merges protobuf map fields, copying the target first when it is immutable.
 */
public final class MapFieldMerger {

    public static MapFieldLite mergeMapFields(Object target, Object source) {
        MapFieldLite targetMap = (MapFieldLite) target;
        MapFieldLite sourceMap = (MapFieldLite) source;
        // An empty source returns target as is, even when it is immutable.
        if (!sourceMap.isEmpty()) {
            // mergeFrom needs a mutable map, so callers must use the returned map, not target.
            if (!targetMap.isMutable()) {
                targetMap = targetMap.mutableCopy();
            }
            targetMap.mergeFrom(sourceMap);
        }
        return targetMap;
    }
}
