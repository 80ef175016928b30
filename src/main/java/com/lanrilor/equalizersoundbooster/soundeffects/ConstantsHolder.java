package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.collection.MutableScatterSet;

/**
 * Holds a zero constant; loading the class builds one empty MutableScatterSet.
 */
public abstract class ConstantsHolder {
    public static final int ZERO = 0;

    static {
        new MutableScatterSet(0);
    }
}
