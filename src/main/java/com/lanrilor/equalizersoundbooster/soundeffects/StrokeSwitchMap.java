/*
 * Holds two ordinal-to-case tables: JoinStyle BEVEL 1, MITER 2, ROUND 3, and CapStyle BUTT 1,
 * ROUND 2, UNKNOWN 3. Any other constant's slot stays 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class StrokeSwitchMap {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$JoinStyle = new int[JoinStyle.values().length];
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$CapStyle;

    static {
        // Each entry sits in its own try, so a constant missing at run time skips only that slot
        // and class initialisation still succeeds.
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$JoinStyle[JoinStyle.BEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$JoinStyle[JoinStyle.MITER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$JoinStyle[JoinStyle.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The CapStyle table has no initialiser on its field, so it is created here, after the
        // JoinStyle entries are filled.
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$CapStyle = new int[CapStyle.values().length];
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$CapStyle[CapStyle.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$CapStyle[CapStyle.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$CapStyle[CapStyle.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
