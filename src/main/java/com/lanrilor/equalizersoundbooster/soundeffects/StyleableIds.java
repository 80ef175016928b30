/*
 * Constant int arrays held as static fields; eleven of the twenty-eight are empty, and each
 * non-empty one lists its values in ascending order. The final modifier fixes only each reference:
 * every reader gets the same array object, so writing an element changes it for all readers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class StyleableIds {

    /**
     * Empty arrays have length zero, so any loop over one runs no passes.
     */
    public static final int[]     STYLEABLE_01 = new int[] {};

    public static final int[]     STYLEABLE_02 = new int[] { 16842931 };

    public static final int[]     STYLEABLE_03 = new int[] { 16843071 };

    public static final int[]     STYLEABLE_04 = new int[] { 2130968654, 2130968661, 2130968858, 2130969195, 2130969777, 2130969930 };


    public static final int[]     STYLEABLE_05 = new int[] {};

    public static final int[]     STYLEABLE_06 = new int[] { 16843033, 2130969742, 2130969913, 2130969914 };

    public static final int[]     STYLEABLE_07 = new int[] { 16843074, 2130969904, 2130969905, 2130969906 };

    public static final int[]     STYLEABLE_08 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

    public static final int[]     STYLEABLE_09 = new int[] {};

    public static final int[]     STYLEABLE_10 = new int[] {};

    public static final int[]     STYLEABLE_11 = new int[] { 2130968628 };

    public static final int[]     STYLEABLE_12 = new int[] { 16843016, 2130968802, 2130968803, 2130968804 };

    public static final int[]     STYLEABLE_13 = new int[] { 16843015, 2130968753, 2130968763, 2130968764 };


    public static final int[]     STYLEABLE_14 = new int[] {};

    /**
     * Declared ahead of STYLEABLE_15; no initializer here reads another field, so declaration
     * order has no effect on any value.
     */
    public static final int[]     STYLEABLE_16 = new int[] { 16843436, 16843437 };

    public static final int[]     STYLEABLE_15 = new int[] {};

    /**
     * Shares the value 16842960 with STYLEABLE_28, at index 1 here but index 0 there.
     */
    public static final int[]     STYLEABLE_17 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

    public static final int[]     STYLEABLE_18 = new int[] {};

    public static final int[]     STYLEABLE_19 = new int[] {};

    public static final int[]     STYLEABLE_20 = new int[] { 16843126, 16843465, 2130969570 };

    public static final int[]     STYLEABLE_21 = new int[] { 2130969572, 2130969579 };

    /**
     * Shares the value 16843126 with STYLEABLE_20, at index 1 here but index 0 there.
     */
    public static final int[]     STYLEABLE_22 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969605 };

    public static final int[]     STYLEABLE_23 = new int[] {};

    public static final int[]     STYLEABLE_24 = new int[] {};

    public static final int[]     STYLEABLE_25 = new int[] {};

    public static final int[]     STYLEABLE_26 = new int[] { 16842752, 16842970, 2130969574, 2130969577, 2130969884 };

    public static final int[]     STYLEABLE_27 = new int[] { 16842964, 2130968663, 2130968664 };

    public static final int[]     STYLEABLE_28 = new int[] { 16842960, 16842994, 16842995 };

}
