package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Waitable {

    boolean isReady();

    boolean isReadyFor(Dimension dimension);
}
