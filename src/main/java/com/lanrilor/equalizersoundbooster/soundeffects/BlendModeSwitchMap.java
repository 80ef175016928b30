/*
 * Builds a table from each BlendMode's ordinal to a small case number from 1 to 29, so code can
 * branch on a BlendMode with an int switch. The table is filled once in the static initializer,
 * which reads ordinals through BlendModeOrdinals and ApiCompat, and is then published in the
 * public static final field. Any entry no block fills stays 0, which matches none of the case
 * numbers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.BlendMode;

public abstract class BlendModeSwitchMap {
    /**
     * Indexed by mode.ordinal(); the element holds the case number. For example,
     * is[BlendMode.SRC.ordinal()] is 2 and is[BlendMode.DST.ordinal()] is 3.
     */
    public static final int[] $SwitchMap$android$graphics$BlendMode;

    static {
        // Sized from values() at run time, so every ordinal the runtime can produce is in range. A
        // mode with no block below keeps the value 0.
        int[] is = new int[BlendMode.values().length];
        // Each entry has its own try, so a NoSuchFieldError for a constant missing at run time
        // skips only that entry and the remaining blocks still run. Reading the constant into mode
        // touches the field inside the try.
        try {
            BlendMode mode = BlendMode.CLEAR;
            is[BlendModeOrdinals.clearOrdinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.SRC;
            is[BlendModeOrdinals.srcOrdinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.DST;
            is[BlendModeOrdinals.dstOrdinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.SRC_OVER;
            is[BlendModeOrdinals.srcOverOrdinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.DST_OVER;
            is[BlendModeOrdinals.dstOverOrdinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.SRC_IN;
            is[BlendModeOrdinals.srcInOrdinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.DST_IN;
            is[BlendModeOrdinals.dstInOrdinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.SRC_OUT;
            is[BlendModeOrdinals.srcOutOrdinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.DST_OUT;
            is[BlendModeOrdinals.dstOutOrdinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // This block and the next three take their ordinals from ApiCompat instead of
        // BlendModeOrdinals. The case numbers keep rising 10 to 13 in block order.
        try {
            BlendMode mode = BlendMode.SRC_ATOP;
            is[ApiCompat.srcAtopOrdinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.DST_ATOP;
            is[ApiCompat.dstAtopOrdinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.XOR;
            is[ApiCompat.xorOrdinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.PLUS;
            is[ApiCompat.plusOrdinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // From here the case numbers continue at 14 in block order, which need not match enum
        // declaration order. Changing a number here changes what any code comparing against these
        // case numbers sees.
        try {
            BlendMode mode = BlendMode.MODULATE;
            is[BlendModeOrdinals.modulateOrdinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.SCREEN;
            is[BlendModeOrdinals.screenOrdinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.OVERLAY;
            is[BlendModeOrdinals.overlayOrdinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.DARKEN;
            is[BlendModeOrdinals.darkenOrdinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.LIGHTEN;
            is[BlendModeOrdinals.lightenOrdinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.COLOR_DODGE;
            is[BlendModeOrdinals.colorDodgeOrdinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.COLOR_BURN;
            is[BlendModeOrdinals.colorBurnOrdinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.HARD_LIGHT;
            is[BlendModeOrdinals.hardLightOrdinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.SOFT_LIGHT;
            is[BlendModeOrdinals.softLightOrdinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.DIFFERENCE;
            is[BlendModeOrdinals.differenceOrdinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.EXCLUSION;
            is[BlendModeOrdinals.exclusionOrdinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.MULTIPLY;
            is[BlendModeOrdinals.multiplyOrdinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.HUE;
            is[BlendModeOrdinals.hueOrdinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.SATURATION;
            is[BlendModeOrdinals.saturationOrdinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.COLOR;
            is[BlendModeOrdinals.colorOrdinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            BlendMode mode = BlendMode.LUMINOSITY;
            is[BlendModeOrdinals.luminosityOrdinal()] = 29;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every block has run, and class initialization completes before other
        // threads can read the field, so readers always see the finished table.
        $SwitchMap$android$graphics$BlendMode = is;
    }
}
