/*
 * Serializable abstract holder whose subclasses report presence through hasValue and contents
 * through getValue.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.Serializable;

public abstract class MaybeValue implements Serializable {
    private static final long serialVersionUID = 0;

    public abstract Object getValue();

    public abstract boolean hasValue();
}
