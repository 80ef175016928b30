/*
 * Wraps one mutable raw ArrayList that starts empty when constructed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;

    public ItemList() {
        this.items = new ArrayList();
    }
}
