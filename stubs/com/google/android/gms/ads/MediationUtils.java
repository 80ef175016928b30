// Stand-in for the Google Mobile Ads SDK (not served): picks, among supported sizes, the largest
// that fits in the requested one and is at least half its width and 70 % of its height.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.List;

public final class MediationUtils {
    private MediationUtils() {
    }

    public static AdSize findClosestSize(Context context, AdSize original, List<AdSize> potentials) {
        if (original == null || potentials == null) {
            return null;
        }
        AdSize largest = null;
        for (AdSize potential : potentials) {
            if (potential == null) {
                continue;
            }
            int width = original.getWidth();
            int height = original.getHeight();
            boolean widthFits = width * 0.5 <= potential.getWidth() && width >= potential.getWidth();
            boolean heightFits = height * 0.7 <= potential.getHeight() && height >= potential.getHeight();
            if (widthFits && heightFits && (largest == null
                    || largest.getWidth() * largest.getHeight() < potential.getWidth() * potential.getHeight())) {
                largest = potential;
            }
        }
        return largest;
    }
}
