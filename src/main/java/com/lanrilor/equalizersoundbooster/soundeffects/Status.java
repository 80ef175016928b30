/*
 * Single-constant enum used as a run-state marker in switch mappings.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** Run status; Idle is the one state the switch maps name. */
public enum Status {
    Idle
}
