/*
 * Holder of one raw ArrayList that callers fill and read directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

/**
 * Holder for a mutable, untyped item list.
 */
public final class ItemListHolder {
    public final ArrayList items = new ArrayList();
}
