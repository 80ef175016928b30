/*
 * Declares an abstract class with no members, used only as a base type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class EmptyBase3 {
}
