/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EmptyHolder3 {
}
