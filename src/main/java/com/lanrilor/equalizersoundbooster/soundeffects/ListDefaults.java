/*
 * One shared immutable empty list; every caller gets this same instance and cannot add to it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Collections;
import java.util.List;

/**
 * Default list for list-valued load options: empty.
 */
public final class ListDefaults {
    public static final List DEFAULT = Collections.emptyList();

    private ListDefaults() {
    }
}
