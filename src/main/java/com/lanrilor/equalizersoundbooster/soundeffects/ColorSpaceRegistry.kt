/*
 * Empty abstract base whose subclasses must implement compareTo against any other
 * ColorSpaceRegistry.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

abstract class ColorSpaceRegistry : Comparable<ColorSpaceRegistry> {
    companion object
}
