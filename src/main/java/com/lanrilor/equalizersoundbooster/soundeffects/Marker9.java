/*
 * Empty final class with no state and no behavior of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class Marker9 {
}
