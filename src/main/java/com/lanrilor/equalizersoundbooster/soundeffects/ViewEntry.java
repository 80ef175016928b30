/*
 * Keeps a reference to a view that does not keep the view alive.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A registered view, held weakly (ViewRegistry).
 */
public class ViewEntry {
    public java.lang.ref.WeakReference<android.view.View> viewRef;
}
