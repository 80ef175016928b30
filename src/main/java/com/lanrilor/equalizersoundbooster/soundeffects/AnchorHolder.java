package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Each implementation exposes one anchor slot, its type and a key, and applies them through apply.
 */
public interface AnchorHolder {
    void setAnchor(ConstraintAnchor anchor);

    ConstraintAnchor getAnchor();

    AnchorType getType();

    void apply();

    Object getKey();
}
