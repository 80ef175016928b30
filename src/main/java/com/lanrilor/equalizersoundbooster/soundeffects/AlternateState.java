/*
 * value starts null and is set from outside; there is no logic here.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The lookahead pass of a coordinator: value is the scope children are placed in during lookahead.
 */
public class AlternateState {
    public MeasureRequest value;
}
