package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class LazyHolder {

    /**
     * Created once during class initialization and shared by every reader.
     */
    public static final Object lazyValue = LazyFactory.create(LazyMode.NONE, ConfigFactory.DEFAULT);
}
