package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class ConstantsHolder2 {
    /**
     * Shared default ObjectIntMap instance, constructed with 0.
     */
    public static final ObjectIntMap DEFAULT = new ObjectIntMap(0);
}
