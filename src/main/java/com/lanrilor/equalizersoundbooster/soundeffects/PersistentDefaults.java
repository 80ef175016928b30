package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class PersistentDefaults {
    /**
     * Shared empty map, returned by default from EffectController.getDefaultOptions.
     */
    public static final EmptyPersistentMap EMPTY_MAP = EmptyPersistentMap.EMPTY;
}
