/*
 * Provides one shared ListUtil instance through the INSTANCE field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NativeViewFactory extends ListUtil {
    public static final NativeViewFactory INSTANCE = new NativeViewFactory();
}
