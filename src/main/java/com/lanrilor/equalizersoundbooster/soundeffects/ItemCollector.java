/*
 * Pairs a list callback with an initially empty raw list of items for callers to fill.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public final class ItemCollector {
    public final ListCallback callback;
    public final ArrayList items = new ArrayList();

    public ItemCollector(ListCallback listCallback) {
        this.callback = listCallback;
    }
}
