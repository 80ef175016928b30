/*
 * Final class with no fields or methods.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EmptyPlaceholder2 {
}
