/*
 * Subclasses pass their int flags up through this single constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of DefaultCoroutineScopeFactory; takes an int flag.
 */
public class CoroutineScopeFactoryBase {
    public CoroutineScopeFactoryBase(int flags) {
    }
}
