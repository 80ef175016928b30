/*
 * Codes read as bits: COMBINED's 3 is SDK's 1 ORed with GLOBAL's 2, and NONE is 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum EffectScope {

    NONE(0x00),
    SDK(0x01),
    GLOBAL(0x02),
    COMBINED(0x03);

    private final int code;

    EffectScope(int n) {
        this.code = n;
    }

    public int getCode() {
        return code;
    }
}
