/*
 * Pairs a pending list and a done list; DEFAULT is one shared instance made at class load, and
 * each new instance starts with two empty lists.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public final class SharedLists {
    public static final SharedLists DEFAULT;
    
    public final ArrayList pendingItems;

    
    public final ArrayList doneItems;
    static {
        DEFAULT = new SharedLists();
    }
    
    public SharedLists() {
        this.pendingItems = new ArrayList();
        this.doneItems = new ArrayList();
    }
}
