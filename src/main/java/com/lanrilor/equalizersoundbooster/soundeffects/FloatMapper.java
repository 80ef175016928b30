/*
 * Single-method contract that maps one float value to another.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface FloatMapper {
    float transform(float value);
}
