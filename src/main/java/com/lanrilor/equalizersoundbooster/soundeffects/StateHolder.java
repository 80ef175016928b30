package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * EMPTY_STATE is shared by all instances; state starts false per instance.
 */
public final class StateHolder implements StateOwner {
    public static final MutableStateValue EMPTY_STATE = OmidValidator.createMutableState(new PackedValue(0));
    public final MutableStateValue state = OmidValidator.createMutableState(Boolean.FALSE);
}
