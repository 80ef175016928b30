/*
 * Table from ViewState2 ordinals to case numbers, GONE 1 and INVISIBLE 2, other constants 0; it is
 * filled in a local array before the final field is set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$Visibility;

    static {
        int[] iArr = new int[ViewState2.values().length];
        try {
            iArr[ViewState2.GONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ViewState2.INVISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$Visibility = iArr;
    }
}
