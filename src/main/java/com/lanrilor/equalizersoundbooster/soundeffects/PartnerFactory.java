/*
 * Carries only an int kind fixed at construction; it defines no behaviour of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The OM SDK partner that the ad sessions name (AdColony 4.8.0, the values OmidAndPostTask checks
 * and AdSessionHolder sends).
 */
public final class PartnerFactory {
    public final int kind;

    public PartnerFactory(int kind) {
        this.kind = kind;
    }
}
