/*
 * Wraps one public, mutable, untyped ArrayList that starts out empty.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public final class ItemList2 {
    public final ArrayList items = new ArrayList<>();
}
