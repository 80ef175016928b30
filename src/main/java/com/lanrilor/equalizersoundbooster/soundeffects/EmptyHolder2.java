/*
 * An empty final class with no fields or methods.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EmptyHolder2 {}
