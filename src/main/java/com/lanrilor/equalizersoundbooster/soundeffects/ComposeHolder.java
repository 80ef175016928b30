/*
 * Keeps the pinned items of a lazy layout in one observable list that RefCountedResource adds to
 * and removes from.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The items of a lazy layout that are pinned now: a RefCountedResource joins on its first acquire
 * and leaves on its last release. The list is snapshot state, so readers in composition see the
 * changes.
 */
public final class ComposeHolder {
    public final SnapshotStateList activeItems = new SnapshotStateList();
}
