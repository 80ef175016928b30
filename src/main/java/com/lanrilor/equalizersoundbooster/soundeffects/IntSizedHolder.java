/*
 * Final SizedBase subclass whose only constructor passes its int straight to SizedBase.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class IntSizedHolder extends SizedBase {
    public IntSizedHolder(final int sv) {
        super(sv);
    }
}
