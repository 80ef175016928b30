/*
 * Wraps an android.os.LocaleList, sending equals, hashCode and toString straight to it. Two
 * wrappers are therefore equal exactly when their locale lists are equal.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        return this.localeList.equals(((LocaleListWrapper) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
