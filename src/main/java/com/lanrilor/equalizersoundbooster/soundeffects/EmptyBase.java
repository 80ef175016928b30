/*
 * Abstract class with no members; it can only be instantiated through a subclass.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class EmptyBase {
}
