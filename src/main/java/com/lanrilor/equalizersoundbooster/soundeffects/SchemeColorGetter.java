/*
 * A Function from a DynamicScheme to one Material dynamic color, picked by colorIndex. Indices 0
 * to 28 each call their own static MaterialDynamicColors method, and every other index, negative
 * or above 28, falls to o000o00o.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorGetter implements Function {
    /**
     * Fixed at construction, so one instance always calls the same method; the constructor does no
     * range check.
     */
    public final int colorIndex;

    public SchemeColorGetter(int i) {
        this.colorIndex = i;
    }

    // Each index selects one dynamic color of the given scheme.
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Every branch, including the default, casts the argument to DynamicScheme, so any other
        // argument type throws ClassCastException before the method is called. The result comes
        // back as Object because the Function is raw, and callers cast it back.
        switch (this.colorIndex) {
            case 0:
                // Each case passes the scheme unchanged to one static method; the mapping from
                // index to method is the only thing that differs between instances.
                return MaterialDynamicColors.o0000OOo((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.o000Oo((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.o000OoO((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.OooO0OO((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.o00000oo((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.Ooooooo((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.o000OOO((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.o000OooO((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.OooO0O0((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.ooOO((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.o0000OO((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.Oooo000((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.o0000O0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.o000O0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.o0000((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.OoooOOo((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.o000O0oo((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.OoooO0((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.o00oO0O((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.o0ooOOo((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.Oooo0o0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.o000o0O0((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.Oooo((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.OooO0Oo((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.Oooo0OO((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.o0000oO((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.o0000OO0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.o00o0O((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.Oooooo((DynamicScheme) obj);
            default:
                // The default branch covers every index outside 0 to 28, such as 29 or -1, so an
                // out-of-range index silently yields this method's result instead of an error.
                return MaterialDynamicColors.o000o00o((DynamicScheme) obj);
        }
    }
}
