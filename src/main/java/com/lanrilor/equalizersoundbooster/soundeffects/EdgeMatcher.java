/*
 * Tests a start edge and an end edge against two reference values, with flags choosing which of
 * the four comparisons apply and which outcomes each one accepts.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EdgeMatcher {
    public int flags;
    public int startEdge;
    public int referenceA;
    public int referenceB;
    public int endEdge;

    // Each 3-bit group of flags accepts greater (1), equal (2) or less (4) for one edge comparison.
    public final boolean matches() {
        int flags = this.flags;

        // A group with no bits set skips that comparison, so flags of 0 always match.
        if ((flags & 7) != 0) {
            int compA = startEdge > referenceA ? 1 : (startEdge == referenceA ? 2 : 4);
            if ((flags & compA) == 0) {
                return false;
            }
        }

        if ((flags & 0x70) != 0) {
            int compB = startEdge > referenceB ? 1 : (startEdge == referenceB ? 2 : 4);
            // The outcome bit is shifted into the group's position; flags 0x30 accept startEdge >=
            // referenceB, since greater gives 0x10 and equal gives 0x20.
            if ((flags & (compB << 4)) == 0) {
                return false;
            }
        }

        if ((flags & 0x700) != 0) {
            // The two upper groups repeat the same checks for endEdge.
            int compC = endEdge > referenceA ? 1 : (endEdge == referenceA ? 2 : 4);
            if (((flags & (compC << 8))) == 0) {
                return false;
            }
        }

        if ((flags & 0x7000) != 0) {
            int compD = endEdge > referenceB ? 1 : (endEdge == referenceB ? 2 : 4);
            if ((flags & (compD << 12)) == 0) {
                return false;
            }
        }

        // Reached only when every active group accepted its comparison.
        return true;
    }
}
