/*
 * A plain mutable holder with public fields and no checks; callers set and read them directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One custom attribute of a widget's frame: its name, its type and its int or float value.
 */
public final class CustomValue {
    public String name;
    public int type;
    public int intValue;
    public float floatValue;
}
