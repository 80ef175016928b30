/*
 * Static int arrays of attribute resource ids with zero, one, three and six entries, plus the
 * LedVisualizeView styleable array.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class StyleableAttrs {
    public static final int[] emptyAttrIds;
    public static final int[] singleAttrIds;
    public static final int[] sixAttrIds;
    public static final int[] threeAttrIds;
    /**
     * Taken from the app's generated R class.
     */
    public static final int[] LedVisualizeView = R.styleable.LedVisualizeView;

    static {
        // These arrays are public and mutable, so any caller can change the shared contents.
        int[] iArr = {2130968701};
        singleAttrIds = iArr;
        emptyAttrIds = new int[0];
        int[] iArr2 = {2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221};
        sixAttrIds = iArr2;
        int[] iArr3 = {2130969662, 2130969982, 2130969983};
        threeAttrIds = iArr3;
    }
}
