/*
 * Enum with two constants, Ltr and Rtl, for text direction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum TextDirection {
   Ltr,
   Rtl;
}
