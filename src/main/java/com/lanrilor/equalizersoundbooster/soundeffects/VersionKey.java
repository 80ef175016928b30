/*
 * Orders keys by major, then minor; name and label take no part in the ordering.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class VersionKey implements Comparable {
    public final String label;
    public final int major;
    public final String name;
    public final int minor;

    public VersionKey(int i, int i2, String str, String str2) {
        this.major = i;
        this.minor = i2;
        this.name = str;
        this.label = str2;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        VersionKey other = (VersionKey) obj;
        int i = other.major;
        int i2 = this.major;
        // Subtraction gives the sign: major 3 against 5 gives -2, so this sorts first; equal
        // majors fall through to minor.
        int i3 = i2 - i;
        return i3 == 0 ? this.minor - other.minor : i3;
    }
}
