package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FontLoader extends CoroutineScopeFactory {
    /**
     * Passes 0 to CoroutineScopeFactory and adds no behaviour.
     */
    public FontLoader() {
        super(0);
    }
}
