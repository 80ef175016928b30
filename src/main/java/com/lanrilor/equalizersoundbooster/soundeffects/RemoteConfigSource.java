package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class RemoteConfigSource {

    public static final DefaultConfig DEFAULT = DefaultConfig.INSTANCE;
}
