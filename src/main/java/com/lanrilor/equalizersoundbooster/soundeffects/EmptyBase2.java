/*
 * Abstract class with no fields or methods of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class EmptyBase2 {
}
