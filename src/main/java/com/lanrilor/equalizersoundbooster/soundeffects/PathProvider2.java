/*
 * Abstract source of a Path built from four float arguments, left to subclasses.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Path;

public abstract class PathProvider2 {
    public abstract Path getPath(float f, float f2, float f3, float f4);
}
