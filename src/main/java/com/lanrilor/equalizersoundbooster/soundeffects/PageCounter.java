/*
 * Subclasses AdSessionHolder and passes its int argument straight to the superclass constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class PageCounter extends AdSessionHolder {
    public PageCounter(int i) {
        super(i);
    }
}
