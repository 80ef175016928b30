/*
 * Concrete ConstrainedBase whose two constructors both call the superclass constructor with 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public class DefaultConstrainedBase extends ConstrainedBase {
    public DefaultConstrainedBase() {
        super(0);
    }

    public DefaultConstrainedBase(int i) {
        super(0);
    }
}
