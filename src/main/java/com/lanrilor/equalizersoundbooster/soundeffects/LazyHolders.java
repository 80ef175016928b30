package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Static holders whose values come from ValueInitializer kinds 12 and 13.
 */
public abstract class LazyHolders {
    public static final LazyValue FIRST_LAZY = LazyFactory.create(new ValueInitializer(12));
    public static final LazyValue SECOND_LAZY = LazyFactory.create(new ValueInitializer(13));
}
