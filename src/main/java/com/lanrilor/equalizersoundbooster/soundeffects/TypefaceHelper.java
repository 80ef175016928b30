/*
 * Creates a typeface of a given weight and italic style from a family through the platform
 * Typeface.create overload, exposed through a shared instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;

public final class TypefaceHelper {
    public static final TypefaceHelper instance = new TypefaceHelper();

    public final @NotNull Typeface create(@NotNull Typeface family, int weight, boolean italic) {
        Typeface create = Typeface.create(family, weight, italic);
        return create;
    }
}
