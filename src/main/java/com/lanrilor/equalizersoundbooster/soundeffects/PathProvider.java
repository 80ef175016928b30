/*
 * A NamedListener that also supplies an android.graphics.Path.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Path;

public interface PathProvider extends NamedListener
{
    Path getPath();
}
