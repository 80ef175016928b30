/*
 * ValueHolderBase subclass; both constructors pass 0 to the superclass.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public class ConstrainedBase extends ValueHolderBase {

    public ConstrainedBase() {
        super(0);
    }

    public ConstrainedBase(int i) {
        super(0);
    }
}
