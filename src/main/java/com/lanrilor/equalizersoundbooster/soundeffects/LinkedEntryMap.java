/*
 * ViewModel that keeps one insertion-ordered map for its lifetime.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.LinkedHashMap;

public final class LinkedEntryMap extends androidx.lifecycle.ViewModel {
    public final LinkedHashMap map = new LinkedHashMap();
}
