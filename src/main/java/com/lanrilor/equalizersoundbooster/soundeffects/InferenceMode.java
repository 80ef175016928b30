/*
 * Names two modes, manual and inference, as enum constants with no extra state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum InferenceMode {
    MANUAL,
    INFERENCE
}
