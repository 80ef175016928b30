/*
 * A stateless base class whose only constructor takes an int.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of DefaultBase2; takes an int flag.
 */
public class BaseHolder3 {
    public BaseHolder3(int flags) {
    }
}
