/*
 * Two distinct format instances, told apart only by reference identity.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class RectangleFormat extends AdFormat3 {
    public static final RectangleFormat FIRST_VARIANT = new RectangleFormat();

    public static final RectangleFormat SECOND_VARIANT = new RectangleFormat();
}
