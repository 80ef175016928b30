/*
 * Converts a LocaleList2 into a platform LocaleList, either applying it to a TextPaint or wrapping
 * it in a LocaleSpan. Both methods copy the locale of each LocaleKey in items, in order, into a
 * Locale array and build one LocaleList from it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class LocaleListHelper {
    public static final LocaleListHelper INSTANCE = new LocaleListHelper();

    public final void applyTextLocales(@NotNull android.text.TextPaint paint, @NotNull LocaleList2 localeList2) {
        // collectionSizeOrDefault uses the size when localeList2 is a Collection and 10 otherwise;
        // it only presizes the list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeList2, 10));
        for (LocaleKey localeKey : (List<LocaleKey>) localeList2.items) {
            arrayList.add(localeKey.locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // The platform LocaleList constructor rejects null and repeated locales, so items must
        // hold distinct non-null locales.
        paint.setTextLocales(new LocaleList(Arrays.copyOf(localeArr, localeArr.length)));
    }

    @NotNull
    public final Object toLocaleSpan(@NotNull LocaleList2 localeList2) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeList2, 10));
        for (LocaleKey localeKey : (List<LocaleKey>) localeList2.items) {
            arrayList.add(localeKey.locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        return new LocaleSpan(new LocaleList(Arrays.copyOf(localeArr, localeArr.length)));
    }
}
