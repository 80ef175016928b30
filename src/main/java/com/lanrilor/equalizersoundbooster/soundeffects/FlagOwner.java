/*
 * Mutable holder: flag starts false and is written directly, with no synchronization.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Holds one on/off flag that a ResetFlagLambda clears when it runs.
 */
public class FlagOwner {
    public boolean flag;
}
