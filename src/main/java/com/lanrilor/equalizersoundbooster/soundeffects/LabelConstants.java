/*
 * Holds one shared JsonNameOptions built once from the names nm, mm, hd.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class LabelConstants {
    public static final JsonNameOptions labels = JsonNameOptions.of("nm", "mm", "hd");
}
