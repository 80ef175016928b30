/*
 * Refuses every instance request: newInstance always throws UnsupportedOperationException naming
 * the requested class.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NoAllocationInvoker extends OmidValidator {
    @Override
    public final Object newInstance(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
