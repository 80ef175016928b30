package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A snapshot of states: their ids in ascending order (always with 0 and the current id), the
 * mapped value of each id that had one, the current id, and the defaults.
 */
class StateSnapshot(
    @JvmField val ids: GrowableIntList,
    @JvmField val values: IntEntryMap,
    @JvmField val currentId: Int,
    @JvmField val defaults: SnapshotDefaults
)
