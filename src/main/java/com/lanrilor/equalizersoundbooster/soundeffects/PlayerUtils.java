/*
 * Holds playback UI helpers: a clamped progress percentage, an mm:ss time label, and a toggle for
 * a view's system UI visibility flags chosen by SDK level.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Build;
import android.view.View;

public abstract class PlayerUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /**
     * Returns position j as a whole percent of duration j2, truncated and clamped to 0..100, or 0
     * when j2 is not positive; for example, 30000 of 120000 gives 25.
     */
    public static int calcPercent(long j, long j2) {
        int i = 0;
        if (j2 > 0) {
            i = (int) ((((double) j) * 1.0d) / ((double) j2) * 100.0d);
        }
        return Math.min(Math.max(0, i), 100);
    }

    public static String formatTime(long j) {
        StringBuilder stringBuilder = new StringBuilder();
        // Minutes are not reduced modulo 60, so 754000 ms gives 12:34 and 6000000 ms gives 100:00;
        // seconds are the remainder within the minute.
        long j2 = j / 60000;
        long j3 = ((j % 3600000) % 60000) / 1000;
        if (j2 >= 10) {
            stringBuilder.append(j2);
        } else if (j2 > 0) {
            stringBuilder.append(0);
            stringBuilder.append(j2);
        } else {
            stringBuilder.append("00");
        }
        stringBuilder.append(":");
        if (j3 >= 10) {
            stringBuilder.append(j3);
        } else if (j3 > 0) {
            stringBuilder.append(0);
            stringBuilder.append(j3);
        } else {
            stringBuilder.append("00");
        }
        return stringBuilder.toString();
    }

    /**
     * A null view is ignored; true clears all flags, and false applies an SDK-dependent flag set.
     */
    public static void setImmersiveMode(View view, boolean z) {
        if (view != null) {
            int i;
            if (z) {
                i = 0;
            } else if (SDK_INT >= 19) {
                i = 3846;
            } else if (SDK_INT >= 16) {
                i = 5;
            } else {
                i = 1;
            }
            view.setSystemUiVisibility(i);
        }
    }
}
