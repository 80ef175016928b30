package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.LinkedHashMap;

public final class LinkedEntryMap extends BaseViewModel {
    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    public final LinkedHashMap map = new LinkedHashMap();
}
