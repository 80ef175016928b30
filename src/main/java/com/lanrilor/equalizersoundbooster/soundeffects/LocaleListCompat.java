/*
 * Wraps an Android LocaleList behind a LocaleListWrapper and builds one from a comma-separated
 * list of language tags. Equality goes through the wrapper, while hashing and printing read the
 * inner list directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Shared instance returned for null or empty input, built once in the static block from a
     * zero-length locale array.
     */
    public static final LocaleListCompat EMPTY;
    public final LocaleListWrapper localeList;

    static {
        LocaleList localeList;
        localeList = new LocaleList(new Locale[0]);
        EMPTY = new LocaleListCompat(new LocaleListWrapper(localeList));
    }

    public LocaleListCompat(LocaleListWrapper localeListWrapper) {
        this.localeList = localeListWrapper;
    }

    public static LocaleListCompat parse(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // A limit of -1 keeps trailing empty pieces, so "en-US,fr" gives two locales and "en-US,"
        // also gives two entries.
        String[] split = str.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            String str2 = split[i];
            localeArr[i] = Locale.forLanguageTag(str2);
        }
        LocaleList localeList;
        localeList = new LocaleList(localeArr);
        return new LocaleListCompat(new LocaleListWrapper(localeList));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListCompat) && this.localeList.equals(((LocaleListCompat) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.localeList.toString();
    }
}
