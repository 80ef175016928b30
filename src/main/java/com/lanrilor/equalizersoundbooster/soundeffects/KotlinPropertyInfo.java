/*
 * Kotlin callable that also reports whether it is lateinit or const.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface KotlinPropertyInfo extends kotlin.reflect.KCallable
{
    boolean isLateinit();

    boolean isConst();
}
