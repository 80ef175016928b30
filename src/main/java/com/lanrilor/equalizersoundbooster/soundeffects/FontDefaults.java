package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class FontDefaults {
    /**
     * Every FontLoader shares this one static cache.
     */
    public static final SizeLimitedCache defaultCache = new SizeLimitedCache((byte) 0, 19);
    public static final FontTypefaceStore defaultSettings = new FontTypefaceStore(10);
}
