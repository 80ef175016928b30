/*
 * Keeps a list of ViewEntry records and finds them by view identity. findEntry scans the list in
 * order and returns the first entry whose viewRef yields the same object as the argument, or null
 * if none does.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class ViewRegistry {
    public final ArrayList entries = new ArrayList();

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }

    public final ViewEntry findEntry(View view) {
        ArrayList arrayList = entries;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object next = arrayList.get(i);
            i++;
            ViewEntry entry = (ViewEntry) next;
            // The test is ==, so only the same instance matches, and a null view matches any entry
            // whose reference yields null.
            if (entry.viewRef.get() == view) {
                return entry;
            }
        }
        return null;
    }
}
