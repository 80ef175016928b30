/*
 * One abstract getter and no state; each implementer decides where the value comes from.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Something that hands out its current value as a Float.
 */
interface FloatValueProvider {
    fun getFloatValue(): Float
}
