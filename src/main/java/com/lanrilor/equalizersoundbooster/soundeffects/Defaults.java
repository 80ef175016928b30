/*
 * Supplies a shared default Options value built from zeros, nulls, an empty list, an empty
 * coroutine context and vertical orientation, together with a unit scale constant.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class Defaults {
    public static final float DEFAULT_SCALE = 1.0F;
    public static final Options DEFAULT_OPTIONS = new Options(
            null,
            0,
            false,
            0.0F,
            new EmptyPlaceholder(),
            0.0F,
            false,
            FlagUtils.forContext(kotlin.coroutines.EmptyCoroutineContext.INSTANCE),
            Dispatcher.create(),
            PackedLongs.pack(0, 0, 15),
            kotlin.collections.CollectionsKt.emptyList(),
            0,
            0,
            0,
            Orientation.Vertical,
            0,
            0
    );
}
