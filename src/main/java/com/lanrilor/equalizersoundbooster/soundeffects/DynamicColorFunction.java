/*
 * Adapts MaterialDynamicColors accessors to a java.util.function.Function. Each instance is fixed
 * at construction to one accessor through an index. Applying it to a DynamicScheme returns that
 * accessor's result for the scheme, so one class can stand in for many per-color lambdas.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Selects which accessor apply calls. It is final, so one instance always resolves the same
     * color for every scheme it receives.
     */
    public final int index;

    public DynamicColorFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        // The raw Function signature accepts any object, but anything other than a DynamicScheme
        // fails here with ClassCastException before the switch runs.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Indices 0 through 28 each route to their own accessor. This switch is the only mapping
        // from index to color, so reordering or renumbering cases silently changes the color every
        // existing instance returns.
        switch (i) {
            case 0:
                return MaterialDynamicColors.o000O0Oo(dynamicScheme);
            case 1:
                return MaterialDynamicColors.o000o0oo(dynamicScheme);
            case 2:
                return MaterialDynamicColors.o000OoOO(dynamicScheme);
            case 3:
                return MaterialDynamicColors.OooOO0O(dynamicScheme);
            case 4:
                return MaterialDynamicColors.o0000Oo(dynamicScheme);
            case 5:
                return MaterialDynamicColors.o00000(dynamicScheme);
            case 6:
                return MaterialDynamicColors.OooOO0(dynamicScheme);
            case 7:
                return MaterialDynamicColors.o000O0O(dynamicScheme);
            case 8:
                return MaterialDynamicColors.o000o0o0(dynamicScheme);
            case 9:
                return MaterialDynamicColors.OooOo0O(dynamicScheme);
            case 10:
                return MaterialDynamicColors.OoooOoO(dynamicScheme);
            case 11:
                return MaterialDynamicColors.o00O0O(dynamicScheme);
            case 12:
                return MaterialDynamicColors.o000OO0o(dynamicScheme);
            case 13:
                return MaterialDynamicColors.o000Ooo(dynamicScheme);
            case 14:
                return MaterialDynamicColors.o0000O00(dynamicScheme);
            case 15:
                return MaterialDynamicColors.o000o00O(dynamicScheme);
            case 16:
                return MaterialDynamicColors.OooOo00(dynamicScheme);
            case 17:
                return MaterialDynamicColors.o000O0oO(dynamicScheme);
            case 18:
                return MaterialDynamicColors.OoooOoo(dynamicScheme);
            case 19:
                return MaterialDynamicColors.o000o0o(dynamicScheme);
            case 20:
                return MaterialDynamicColors.o0000OoO(dynamicScheme);
            case 21:
                return MaterialDynamicColors.o0ooOoO(dynamicScheme);
            case 22:
                return MaterialDynamicColors.o0OoO0o(dynamicScheme);
            case 23:
                return MaterialDynamicColors.OooO0oO(dynamicScheme);
            case 24:
                return MaterialDynamicColors.o000O00(dynamicScheme);
            case 25:
                return MaterialDynamicColors.Oooo0o(dynamicScheme);
            case 26:
                return MaterialDynamicColors.Ooooo0o(dynamicScheme);
            case 27:
                return MaterialDynamicColors.o00000Oo(dynamicScheme);
            case 28:
                return MaterialDynamicColors.o00000o0(dynamicScheme);
            // Any index outside 0–28 lands here, including negatives and anything 29 or above. For
            // example, new DynamicColorFunction(29) and new DynamicColorFunction(-1) both return
            // this same accessor's value. An out-of-range index therefore never throws; it quietly
            // yields this color.
            default:
                return MaterialDynamicColors.OoooOO0(dynamicScheme);
        }
    }
}
