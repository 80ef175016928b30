package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One listener in a SyncState's list; UnsafeOps only swaps the list head, so no members are read.
 */
public final class Link {
}
