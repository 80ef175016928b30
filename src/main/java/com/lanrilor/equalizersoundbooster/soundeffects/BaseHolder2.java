/*
 * A stateless base class whose only constructor takes an int.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of DefaultBase; takes an int flag.
 */
public class BaseHolder2 {
    public BaseHolder2(int flags) {
    }
}
