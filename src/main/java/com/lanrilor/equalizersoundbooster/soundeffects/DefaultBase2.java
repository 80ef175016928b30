/*
 * Subclass of BaseHolder3 whose two constructors both pass 0 upward and ignore any argument.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public class DefaultBase2 extends BaseHolder3 {
    public DefaultBase2() {
        super(0);
    }

    public DefaultBase2(int unused) {
        super(0);
    }
}
