/*
 * Process-wide singleton holding two mutable raw ArrayLists; nothing here synchronizes them, so
 * concurrent use needs outside locking.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public final class Registry {
    public static final Registry INSTANCE = new Registry();
    public final ArrayList listeners = new ArrayList();
    public final ArrayList items = new ArrayList();
}
