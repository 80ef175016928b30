package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class DefaultScopes {
    /**
     * One shared key, created once when the class loads.
     */
    public static final ThemeColorKey defaultScope = StateHelper.createKey(ConfigFactory.DEFAULT);
}
