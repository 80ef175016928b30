/*
 * Abstract subclass of PlaceholderBase that adds no members of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AbstractPlaceholder3 extends PlaceholderBase {
}
