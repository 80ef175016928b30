/*
 * Plain mutable holder of two ints and a float, with no behavior.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NumericValues {

    public int intValue;

    public float floatValue;

    public int secondIntValue;
}
