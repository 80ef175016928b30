/*
 * Searches a view tree depth-first for a view that has unhandled-key listeners, descending only
 * through views that are keys in viewMap.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyHelper {
    public static final ArrayList pool = new ArrayList();
    public WeakHashMap viewMap;
    public SparseArray keyedViews;
    public WeakReference rootView;

    public final View findUnhandledKeyView(View view) {
        WeakHashMap weakHashMap = this.viewMap;
        // A null map, or a view missing from it, ends the search for that branch at once, so
        // subtrees are explored only under registered views.
        if (weakHashMap == null || !weakHashMap.containsKey(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            // Children are tried from the last index to the first, and the first match returned
            // stops the loop.
            for (int childCount = parent.getChildCount() - 1; childCount >= 0; childCount--) {
                View unhandledKeyView = findUnhandledKeyView(parent.getChildAt(childCount));
                if (unhandledKeyView != null) {
                    return unhandledKeyView;
                }
            }
        }
        // Reached only when no child matched; the view's own list stored under
        // tag_unhandled_key_listeners is checked next.
        ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        if (arrayList != null) {
            int size = arrayList.size() - 1;
            if (size >= 0) {
                // No listener type is supported here, so any registered entry fails.
                arrayList.get(size).getClass();
                throw new ClassCastException();
            }
        }
        return null;
    }
}
