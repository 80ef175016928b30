package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A result that is kept as the last one (MapCacheSnapshotter.lastResult) when it arrives.
 */
interface SnapshotResult
