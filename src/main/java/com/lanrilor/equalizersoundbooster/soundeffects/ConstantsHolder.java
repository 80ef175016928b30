package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Holds a zero constant; loading the class builds one empty ByteBucketSet.
 */
public abstract class ConstantsHolder {
    public static final int ZERO = 0;

    static {
        new ByteBucketSet(0);
    }
}
