/*
 * One static set of four key names, built once through ValueAnimatorHost.of.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class FontTableKeys {
    public static final ValueAnimatorHost KEYS = ValueAnimatorHost.of(
             "fFamily", "fName", "fStyle", "ascent"
    );
}
