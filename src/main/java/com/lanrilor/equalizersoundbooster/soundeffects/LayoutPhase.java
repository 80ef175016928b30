/*
 * Phases a layout node passes through, with lookahead variants, plus idle.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum LayoutPhase {

    Measuring,

    LookaheadMeasuring,

    LayingOut,

    LookaheadLayingOut,

    Idle;
}
