package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Static holders whose values come from ObjectSupplier ids 12 and 13 (the broadcast manager and
 * the equalizer-select receiver).
 */
public abstract class LazyHolders {
    public static final LazyValue FIRST_LAZY = LazyFactory.create(new ObjectSupplier(12));
    public static final LazyValue SECOND_LAZY = LazyFactory.create(new ObjectSupplier(13));
}
