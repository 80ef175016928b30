/*
 * Lists are handed out by acquire and must come back through release, which empties them before
 * they can be reused.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.List;

/**
 * A small pool of lists reused to collect the failures of several fetchers; kind is the pool size.
 */
public final class FontTypefaceStore {
    public final int kind;
    private final ArrayList<List> free = new ArrayList<>();

    public FontTypefaceStore(int kind) {
        this.kind = kind;
    }

    public final synchronized List acquire() {
        // Takes the most recently released list; when the pool is empty, a new one is made.
        return free.isEmpty() ? new ArrayList() : free.remove(free.size() - 1);
    }

    public final synchronized void release(List list) {
        list.clear();
        // At most kind lists are kept. Example: with kind 2, a third release while two are pooled
        // drops its list.
        if (free.size() < kind) {
            free.add(list);
        }
    }
}
