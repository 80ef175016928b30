package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class Pools {
    /**
     * Both pools are created with the same argument, 17.
     */
    public static final ContextHolder2 LARGE_POOL = new ContextHolder2(17);
    public static final ContextHolder2 SMALL_POOL = new ContextHolder2(17);
}
