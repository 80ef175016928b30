/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EmptyHolder {}
