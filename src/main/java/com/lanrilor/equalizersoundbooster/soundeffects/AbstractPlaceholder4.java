/*
 * Declares an empty abstract class with no fields, methods or behavior of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AbstractPlaceholder4 {}
