package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What a state snapshot is taken from: the pending values by id (an IntEntryMap of PendingValue)
 * and the id of the current one.
 */
class SnapshotSource(@JvmField val entries: IntEntryMap, @JvmField val currentId: Int)
