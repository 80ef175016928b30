/*
 * Both constructors pass 0 to BaseHolder2, whatever int is given.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public class DefaultBase extends BaseHolder2 {
    public DefaultBase() {
        this(0);
    }

    public DefaultBase(int i) {
        super(0);
    }
}
