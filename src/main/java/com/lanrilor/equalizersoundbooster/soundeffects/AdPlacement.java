/*
 * Static helpers with no state: one packs a corner-radius pair, one reads a group's size from a
 * flat int table, and one searches an anchor list kept in location order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Packs corner radii the way Compose's CornerRadius does (see FloatMath for reading them back).
 */
public final class AdPlacement {
    private AdPlacement() {
    }

    /** The radius x in the high 32 bits and y in the low 32 bits of one long. */
    public static long cornerRadius(float x, float y) {
        return AppLauncher.scaleFactor(x, y);
    }

    /** A group's size: slot 3 of its five ints in groups. */
    public static int groupSize(int group, int[] groups) {
        // Each group takes five ints, so the size of group 2 sits at groups[13].
        return groups[group * 5 + 3];
    }

    /**
     * Binary search of anchors (kept in location order) for the group index location in a table of
     * effectiveSize groups: the anchor's place, or -(insertion place + 1) when none is there.
     */
    public static int searchAnchor(java.util.ArrayList anchors, int location, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum without overflowing into a negative index.
            int mid = (low + high) >>> 1;
            int midLocation = ((Anchor) anchors.get(mid)).indexFor(effectiveSize);
            if (midLocation < location) {
                low = mid + 1;
            } else if (midLocation > location) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Example: with anchors at 2, 5 and 9, a search for location 6 ends with low at 2, so -3
        // is returned; -(result + 1) gives back the insertion place 2.
        return -(low + 1);
    }
}
