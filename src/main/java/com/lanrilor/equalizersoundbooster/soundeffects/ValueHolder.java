/*
 * Holds a current DataRecord and takes inserts; merge returns null unless overridden.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ValueHolder {
    default DataRecord merge(DataRecord previous, DataRecord current, DataRecord applied) {
        return null;
    }

    DataRecord current();

    void insert(DataRecord dataRecord);
}
